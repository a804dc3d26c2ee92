/*
 * Reads and writes the invitedBy object of an invitation as JSON through Apollo. fromJson walks
 * the field names in selectionNames and decodes each value by its index. It then requires
 * __typename and email before building InvitationMetadata.InvitedBy. toJson writes the same three
 * fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object CollaboratorAdapter : Adapter<InvitationMetadata.InvitedBy> {
  /**
   * Order matters here. selectName returns an index into this list, and fromJson maps 0, 1 and 2
   * to __typename, firstName and email.
   */
  public val selectionNames: List<String> = listOf("__typename", "firstName", "email")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvitationMetadata.InvitedBy {
    var typename: String? = null
    var firstName: String? = null
    var email: String? = null
    // Any index other than 0 to 2 ends the loop, and a name that appears twice overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Only __typename and email are required, so firstName may stay null. __typename is checked
    // first, so when both are absent the reported field is __typename.
    if (typename == null) {
      missingField(reader, "__typename")
    } else if (email == null) {
      missingField(reader, "email")
    }
    return InvitationMetadata.InvitedBy(typename, firstName, email)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvitationMetadata.InvitedBy,
  ) {
    // Only name/value pairs are written here and no object is opened, so the enclosing object must
    // already be begun.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.firstName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.email)
  }
}
