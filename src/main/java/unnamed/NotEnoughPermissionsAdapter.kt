/*
 * Apollo JSON adapter for the not-enough-permissions result of the
 * RevokeListingCollectionInvitationMutation, holding one nullable message string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter

object NotEnoughPermissionsAdapter : Adapter<RevokeListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions> {
  /**
   * The order matters: selectName reports matches by position, and fromJson treats position 0 as
   * the message.
   */
  val RESPONSE_FIELD_NAMES = listOf(
      "notEnoughPermissionsMessage"
    )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions {
    var _notEnoughPermissionsMessage:String? = null
    while (true) {
      when(reader.selectName(RESPONSE_FIELD_NAMES)) {
        // Reads the message when the matched index is 0. Any other index exits the loop, and a
        // missing field leaves the message null.
        0 -> _notEnoughPermissionsMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RevokeListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions(
      notEnoughPermissionsMessage = _notEnoughPermissionsMessage
    )
  }

  /**
   * Emits just the name/value pair and no surrounding braces, so a caller must already have begun
   * an object on this writer.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokeListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions) {
    writer.name("notEnoughPermissionsMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notEnoughPermissionsMessage)
  }
}
