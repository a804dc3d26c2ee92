/*
 * Writes the variables of a RemoveListingCollectionCollaboratorMutation as bare JSON name/value
 * pairs, so the caller must already have opened the enclosing object in the writer.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object CollaboratorInvitationInputAdapter {
    fun write(
        writer: JsonWriter,
        value: RemoveListingCollectionCollaboratorMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("collectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
        writer.name("collaboratorId")
        StringAdapter.toJson(writer, customScalarAdapters, value.collaboratorId)
        // A present Optional writes its own value. An absent one writes the default false only
        // when withDefaultValues is true. Otherwise the fetchFullCollection name is left out
        // entirely, while both ids are always written.
        if (value.fetchFullCollection is Optional.Present) {
            writer.name("fetchFullCollection")
            BooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.fetchFullCollection)
        } else if (withDefaultValues) {
            writer.name("fetchFullCollection")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
