/*
 * Maps the NearbyService enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

import se.torlenor.android.apollo.type.NearbyService
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NearbyServiceAdapter : Adapter<NearbyService> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyService {
        // nextString()!! throws on a null result; the raw string is then turned into an enum entry
        // by safeValueOf.
        return NearbyService.safeValueOf(rawValue = reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyService) {
        writer.value(value.rawValue)
    }
}
