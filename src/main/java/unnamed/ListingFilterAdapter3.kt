package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.p

object ListingFilterAdapter3 {
    fun writeTo(writer: JsonWriter, value: BrokerAgencyStatisticQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // id is always written first.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // months is written only when it is a p.c. Any other p value leaves the field out entirely
        // instead of writing null.
        if (value.months is p.c) {
            writer.name("months")
            Adapters._present<Int?>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.months as p.c<Int?>)
        }
    }
}
