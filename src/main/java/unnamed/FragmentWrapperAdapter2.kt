/*
 * Apollo adapter for an active invitation: it reads __typename, then rewinds and reads the same
 * JSON object again to get the invitation metadata fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
public object FragmentWrapperAdapter2 : Adapter<ActiveInvitationFragment.ActiveInvitation>
    {
  private val responseNames = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActiveInvitationFragment.ActiveInvitation {
    var typename: String? = null

    // Only __typename is picked out on this first pass; any other result ends the loop.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the start of the object, so InvitationAdapter sees every
    // field, including those already passed over.
    reader.rewind()

    // The metadata is parsed before the __typename check, so a missing __typename is reported only
    // after this second pass.
    val invitationMetadata = InvitationAdapter.fromJson(reader, customScalarAdapters)

    return typename?.let { ActiveInvitationFragment.ActiveInvitation(
      typename = it,
      invitationMetadata = invitationMetadata
    )} ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[0])
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActiveInvitationFragment.ActiveInvitation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Writes the metadata fields straight into the same object after __typename, with no wrapping
    // name, mirroring how they were read.
    InvitationAdapter.toJson(writer, customScalarAdapters, value.invitationMetadata)
  }
}
