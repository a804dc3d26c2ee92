package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object ListingFilterAdapter3 {
    fun writeTo(writer: JsonWriter, value: BrokerAgencyStatisticQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // id is always written first.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // months is written only when it is a Optional.Present. Any other p value leaves the field out entirely
        // instead of writing null.
        if (value.months is Optional.Present) {
            writer.name("months")
            NullableIntAdapter.present<Int?>().toJson(writer, customScalarAdapters, value.months as Optional.Present<Int?>)
        }
    }
}
