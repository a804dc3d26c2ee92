/*
 * Reads and writes the data of RevokeListingCollectionInvitationMutation. Its one field,
 * revokeListingCollectionInvitation, goes through RevokeInvitationResultAdapter wrapped by
 * obj(true). fromJson keeps the field null until its name is selected, and if it is still null
 * after the loop, missingField raises an error naming it.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object RevokeListingCollectionInvitationAdapter :
    Adapter<RevokeListingCollectionInvitationMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("revokeListingCollectionInvitation")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RevokeListingCollectionInvitationMutation.Data {
    var revokeListingCollectionInvitation: RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation? = null
    while (true) {
      // 0 is the position of revokeListingCollectionInvitation in RESPONSE_NAMES, and anything
      // else ends the loop. A repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> revokeListingCollectionInvitation = RevokeInvitationResultAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (revokeListingCollectionInvitation == null) {
      com.apollographql.apollo.api.missingField(reader, "revokeListingCollectionInvitation")
    }
    return RevokeListingCollectionInvitationMutation.Data(
      revokeListingCollectionInvitation = revokeListingCollectionInvitation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: RevokeListingCollectionInvitationMutation.Data
  ) {
    writer.name("revokeListingCollectionInvitation")
    RevokeInvitationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.revokeListingCollectionInvitation)
  }
}
