/*
 * Defines an Apollo GraphQL query for one broker agency's statistics: totals sold, sale times,
 * prices and a per housing-form breakdown, optionally limited to a number of months. The query
 * object supplies its operation id, name, document text and root field. It hands variable writing
 * to a private serializer and parses responses through ADAPTER. The nested data classes Data,
 * BrokerAgency, Statistic, Price, Detail and Price1 mirror the selection set in TEMPLATE field for
 * field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * id fills $id. Because months is Optional, an Absent value leaves the variable out of the request
 * entirely, which is not the same as sending null.
 */
class BrokerAgencyStatisticQuery(
    val id: String,
    val months: com.apollographql.apollo.api.Optional<Int>,
) : com.apollographql.apollo.api.Query<BrokerAgencyStatisticQuery.Data> {

    override fun id(): String = "e102d70f45123abc611da7a5d741c5c3304582daee702c3f7514a898801a4ecb"

    override fun name(): String = "AndroidGetBrokerAgencyStatistic"

    override fun adapter(): Adapter<Data> = ADAPTER
    override fun document(): String = Companion.document()
    override fun rootField(): CompiledField = DATA_FIELD
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        BrokerAgencyStatisticQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
    /**
     * equals and hashCode both use only id and months, so two queries with equal variables are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerAgencyStatisticQuery) return false

        if (id != other.id) return false
        if (months != other.months) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + months.hashCode()
        return result
    }

    override fun toString(): String = "AndroidGetBrokerAgencyStatisticQuery(id=$id, months=$months)"

    data class BrokerAgency(
        val __typename: String,
        val statistic: Statistic,
        val id: String,
    )

    data class Statistic(
        val __typename: String,
        val totalSold: Int,
        val saleTimeDays: Int?,
        val hidePrice: Boolean,
        val price: Price?,
        val details: List<Detail>,
    )

    data class Price(
        val __typename: String,
        val formatted: String,
    )

    /**
     * Unlike in Statistic, a Detail's price and saleTimeDays are non-null. Price1 has the same
     * fields as Price but is a separate type.
     */
    data class Detail(
        val __typename: String,
        val housingFormGroup: HousingFormGroup,
        val hidePrice: Boolean,
        val price: Price1,
        val saleTimeDays: Int,
        val totalSold: Int,
    )

    data class Price1(
        val __typename: String,
        val formatted: String,
    )

    data class Data(
        val __typename: String,
        val brokerAgency: BrokerAgency?,
    ) : com.apollographql.apollo.api.Query.Data
    /** id always; months only when present. */
    private object BrokerAgencyStatisticQueryVariablesAdapter {
        fun serializeVariables(
            writer: JsonWriter,
            value: BrokerAgencyStatisticQuery,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // For example, Optional.Present(6) writes "months": 6 and Absent writes no key;
            // present() unwraps the Optional before IntAdapter writes the Int.
            if (value.months is com.apollographql.apollo.api.Optional.Present) {
                writer.name("months")
                IntAdapter.present().toJson(writer, customScalarAdapters, value.months)
            }
        }
    }

    private object Data2Adapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var __typename: String? = null
            var brokerAgency: BrokerAgency? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "brokerAgency"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The agency object is read through StatisticAdapter. nullable() turns a JSON
                    // null into a null brokerAgency, and obj() handles the braces.
                    1 -> brokerAgency = StatisticAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, and missingField throws if it never appeared; brokerAgency
            // may stay null.
            return Data(__typename = __typename ?: missingField(reader, "__typename"), brokerAgency = brokerAgency)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("brokerAgency")
            StatisticAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
        }
    }

    companion object {

        /**
         * The obj() wrapper reads and writes the object braces around Data2Adapter's name/value
         * pairs.
         */
        val ADAPTER: Adapter<Data> = Data2Adapter.obj()

        /**
         * Root field named "data" on the query type, built with no arguments or selections
         * attached.
         */
        val DATA_FIELD: CompiledField = CompiledField.Builder(
            "data", ObjectTypes.queryType
        ).build()

        /**
         * \$ keeps the GraphQL variable names literal. $id goes to brokerAgency and $months to
         * statistic, and the selection order matches the data class fields.
         */
        private val TEMPLATE: String =
            "query AndroidGetBrokerAgencyStatistic(\$id: ID!, \$months: Int) { " + "__typename " + "brokerAgency(id: \$id) { " + "__typename statistic(months: \$months) { " + "__typename totalSold saleTimeDays hidePrice price { " + "__typename formatted } details { " + "__typename housingFormGroup hidePrice price { " + "__typename formatted } saleTimeDays totalSold } } id } }"

        fun document(): String {
            return TEMPLATE
        }
    }

}

