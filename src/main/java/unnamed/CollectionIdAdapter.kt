/*
 * Writes the variables of RevokeListingCollectionInvitationMutation as named JSON fields into the
 * writer's current object. collectionId is always written. fetchFullCollection is written when it
 * is set, or as a default when defaults are requested.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object CollectionIdAdapter {
  fun toJson(
    writer: JsonWriter,
    value: RevokeListingCollectionInvitationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("collectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
    when (value.fetchFullCollection) {
      is Optional.Present ->  {
        writer.name("fetchFullCollection")
        // present() adapts the Boolean adapter to the Optional.Present wrapper held in the
        // property.
        BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchFullCollection)
      }
      else ->  if (withDefaultValues) {
        writer.name("fetchFullCollection")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
      }
    }
  }
}
