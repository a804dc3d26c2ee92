/*
 * Converts a broker agency object between Apollo JSON and GraphBrokerAgency, in both directions.
 * fromJson matches each key the reader offers against RESPONSE_FIELDS, stores the value in a
 * nullable local, and builds the result once the loop ends. toJson writes every field back in one
 * fixed order. The nested brokerCustomization object is delegated to BrokerCardAdapter, wrapped so
 * that it accepts null.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object BrokerProfileAdapter : Adapter<GraphBrokerAgency> {
    /**
     * Index order must match the when branches in fromJson: selectName returns the position of the
     * matched key in this list, so inserting or reordering a name shifts every later branch. For
     * example, 'salesCount' is index 9 and is read as an Int.
     */
    val RESPONSE_FIELDS = listOf(
        "__typename",
        "id",
        "email",
        "city",
        "name",
        "phoneNumber",
        "streetAddress",
        "brokerCustomization",
        "offersSellingPrices",
        "salesCount",
        "websiteUrl",
        "isActive",
        "brokersCount",
        "developer",
        "isKronofogden",
    )

    /**
     * Fields may arrive in any order; each stays in its local until the loop ends, and only then
     * are the required ones checked.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerAgency {
        var __typename: String? = null
        var id: String? = null
        var email: String? = null
        var city: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var streetAddress: String? = null
        var brokerCustomization: GraphBrokerAgency.BrokerCustomization? = null
        // Booleans and counts start as null rather than false or 0, so an absent key can still be
        // detected after the loop.
        var offersSellingPrices: Boolean? = null
        var salesCount: Int? = null
        var websiteUrl: String? = null
        var isActive: Boolean? = null
        var brokersCount: Int? = null
        var developer: Boolean? = null
        var isKronofogden: Boolean? = null

        // Any result other than 0–14 ends the loop, and any field not read by then stays null.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // email, phoneNumber and websiteUrl use the nullable reader and are never
                    // checked after the loop, so a JSON null and an absent key both leave them
                    // null.
                    email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    city = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                6 -> {
                    streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                7 -> {
                    // The nullable wrapper lets a JSON null through as null; otherwise obj() reads
                    // the nested object through BrokerCardAdapter.
                    brokerCustomization = BrokerCardAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                8 -> {
                    offersSellingPrices = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                9 -> {
                    salesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                10 -> {
                    websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                11 -> {
                    isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                12 -> {
                    brokersCount = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                13 -> {
                    developer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                14 -> {
                    // isKronofogden is the last index, 14; adding another name would need a new
                    // branch here and a matching write in toJson.
                    isKronofogden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A required field still null after the loop goes to missingField, which throws and names
        // the absent key. For example, JSON without 'salesCount' fails here even if every other
        // field parsed.
        return GraphBrokerAgency(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            email = email,
            city = city ?: missingField(reader, "city"),
            name = name ?: missingField(reader, "name"),
            phoneNumber = phoneNumber,
            streetAddress = streetAddress ?: missingField(reader, "streetAddress"),
            brokerCustomization = brokerCustomization,
            offersSellingPrices = offersSellingPrices ?: missingField(reader, "offersSellingPrices"),
            salesCount = salesCount ?: missingField(reader, "salesCount"),
            websiteUrl = websiteUrl,
            isActive = isActive ?: missingField(reader, "isActive"),
            brokersCount = brokersCount ?: missingField(reader, "brokersCount"),
            developer = developer ?: missingField(reader, "developer"),
            isKronofogden = isKronofogden ?: missingField(reader, "isKronofogden")
        )
    }

    /**
     * Writes names without opening or closing an object, so the caller must already have begun the
     * enclosing object, as obj() does for the nested brokerCustomization value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerAgency) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("streetAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("brokerCustomization")
        // A null brokerCustomization is written as JSON null through the nullable wrapper.
        BrokerCardAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.brokerCustomization)
        writer.name("offersSellingPrices")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.offersSellingPrices)
        writer.name("salesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
        writer.name("websiteUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
        writer.name("isActive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("brokersCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.brokersCount)
        writer.name("developer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.developer)
        writer.name("isKronofogden")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isKronofogden)
    }
}
