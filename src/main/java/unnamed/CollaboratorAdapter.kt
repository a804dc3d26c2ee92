package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object CollaboratorAdapter : ResponseAdapter2<InvitationMetadata.InvitedBy> {
  /**
   * selectName returns an index into this list, so its order must match the branches below.
   */
  public val selectionNames: List<String> = listOf("__typename", "firstName", "email")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvitationMetadata.InvitedBy {
    var typename: String? = null
    var firstName: String? = null
    var email: String? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> email = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // missingField throws, which lets typename and email pass as non-null below; firstName may
    // stay null.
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
    // There is no beginObject or endObject here, so the writer must already be inside an object.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    writer.name("firstName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.firstName)
    writer.name("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.email)
  }
}
