/*
 * Converts the deactivatedAt field of a listing variant to and from JSON for Apollo. The value is
 * a DateTimeScalar custom scalar read as a Double, using whatever adapter customScalarAdapters has
 * registered for that type. Because it is wrapped in nullable, JSON null becomes a Kotlin null.
 * Unlike the required __typename adapters, a missing key is therefore not an error.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object DeactivatedAtAdapter : Adapter<ListingQueryData.OnDeactivatedBeforeOpenHousePropertyListing> {
        private val FIELD_NAMES = listOf(
                "deactivatedAt"
        )
    
        @Suppress("UNUSED_VARIABLE")
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): ListingQueryData.OnDeactivatedBeforeOpenHousePropertyListing {
            // Stays null if the key is absent or holds JSON null, and either case reaches the
            // constructor unchanged.
            var _field0: Double? = null
    
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The scalar adapter is looked up on each read rather than cached, so it
                    // always follows the customScalarAdapters passed in.
                    0 -> _field0 = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
    
            
            return ListingQueryData.OnDeactivatedBeforeOpenHousePropertyListing(
                deactivatedAt = _field0
            )
        }
    
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ListingQueryData.OnDeactivatedBeforeOpenHousePropertyListing
        ) {
            writer.name("deactivatedAt")
            // The key is always written, and a null value is written as JSON null.
            customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.deactivatedAt)
        }
    }
