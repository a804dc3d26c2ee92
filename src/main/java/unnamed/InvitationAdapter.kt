/*
 * Converts InvitationMetadata to and from GraphQL response JSON using Apollo's reader and writer.
 * fromJson collects each field by its position in RESPONSE_NAMES, then checks that every field
 * arrived before building the object. toJson writes the same six fields in that list's order.
 * expiresAt goes through whichever adapter is registered for DateTimeScalar, and invitedBy is
 * delegated to CollaboratorAdapter as a nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object InvitationAdapter : Adapter<InvitationMetadata> {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson. Reordering one without the other sends values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename",
      "code",
      "expiresAt",
      "id",
      "invitedBy",
      "link")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvitationMetadata {
    var typename: String? = null
    var code: String? = null
    var expiresAt: Double? = null
    var id: String? = null
    var invitedBy: InvitationMetadata.InvitedBy? = null
    var link: String? = null
    while (true) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and any result
      // outside 0 to 5 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> expiresAt =
            customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader,
            customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps CollaboratorAdapter so that it reads the nested JSON object for this field.
        4 -> invitedBy =
            CollaboratorAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so reaching the constructor means all six locals are non-null,
    // and smart casts pass them as non-null arguments.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (code == null) {
      missingField(reader, "code")
    }
    if (expiresAt == null) {
      missingField(reader, "expiresAt")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (invitedBy == null) {
      missingField(reader, "invitedBy")
    }
    if (link == null) {
      missingField(reader, "link")
    }
    return InvitationMetadata(
      __typename = typename,
      code = code,
      expiresAt = expiresAt,
      id = id,
      invitedBy = invitedBy,
      link = link,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvitationMetadata,
  ) {
    // Each name is followed directly by its value. This method writes no beginObject or endObject,
    // so the enclosing object must be opened and closed by its caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("expiresAt")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer,
        customScalarAdapters, value.expiresAt)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("invitedBy")
    CollaboratorAdapter.obj().toJson(writer, customScalarAdapters, value.invitedBy)
    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
