/*
 * Writes the variables of CreateListingCollectionInvitationMutation as JSON name/value pairs, and
 * collectionId is always written.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

internal object CollectionInputAdapter {
    fun writeValue(
        writer: JsonWriter,
        value: CreateListingCollectionInvitationMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("collectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
        // When fetchFullCollection is Present, its value is written as given. When it is Absent,
        // it is left out unless withDefaultValues is true, and then the default false is written.
        // For example, Absent with withDefaultValues=true yields fetchFullCollection: false.
        if (value.fetchFullCollection is Optional.Present<*>) {
            writer.name("fetchFullCollection")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchFullCollection as Optional.Present<Boolean>)
        } else if (withDefaultValues) {
            writer.name("fetchFullCollection")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
