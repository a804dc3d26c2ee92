package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencyAdapter3 : ResponseAdapter2<BrokerAgencyUpcomingListingsQuery.Data2> {

    private val responseNames = listOf("brokerAgency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyUpcomingListingsQuery.Data2 {
        var _brokerAgency: BrokerAgencyUpcomingListingsQuery.BrokerAgency2? = null

        // Reads keys until selectName returns no match; an absent brokerAgency key leaves the
        // field null rather than failing, because it is nullable.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _brokerAgency = BrokerAgency2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return BrokerAgencyUpcomingListingsQuery.Data2(
            brokerAgency = _brokerAgency,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyUpcomingListingsQuery.Data2) {
        // The key is always written, as JSON null when brokerAgency is null.
        writer.name("brokerAgency")
        BrokerAgency2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
    }
}
