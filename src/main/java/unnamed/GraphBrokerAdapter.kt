/*
 * Converts a broker record between GraphQL JSON and the GraphBroker model. fromJson walks the
 * reader name by name, matching each against RESPONSE_KEYS by index and delegating to scalar or
 * nested-object adapters. It then builds the model, failing through missingField for required
 * fields that never appeared. toJson writes the same eleven fields in the same order, using the
 * same adapter for each field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object GraphBrokerAdapter : Adapter<GraphBroker> {
  /**
   * selectName returns an index into this list, and the when branches in fromJson are keyed to
   * those positions, so inserting or reordering a name shifts every branch.
   */
  public val RESPONSE_KEYS = listOf(
    "__typename",
    "id",
    "name",
    "phoneNumber",
    "textMessageNumber",
    "email",
    "hasActiveProfile",
    "profileImage",
    "awards",
    "salesCount",
    "primaryBrokerAgency"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBroker {
    // A null local means the field has not been read yet; for the nullable fields, null also stays
    // a legitimate final value.
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var textMessageNumber: String? = null
    var email: String? = null
    var hasActiveProfile: Boolean? = null
    var profileImage: GraphBroker.ProfileImage? = null
    var awards: List<GraphBroker.Award>? = null
    var salesCount: Int? = null
    var primaryBrokerAgency: GraphBroker.PrimaryBrokerAgency? = null
    // The loop runs until selectName yields an index outside 0–10, which the else branch turns
    // into a break.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> textMessageNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> hasActiveProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> profileImage = ProfileImageAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // awards goes through obj(true).list() with no nullable wrapper, so the list itself must
        // be present and non-null, while an empty list is accepted.
        8 -> awards = TypenameScalarAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        9 -> salesCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper accepts a JSON null, so primaryBrokerAgency ends up null whether it
        // was absent or explicitly null.
        10 -> primaryBrokerAgency =
            PrimaryBrokerAgencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields fall through ?: to missingField, which throws using the reader's state;
    // name, phoneNumber, textMessageNumber, email and primaryBrokerAgency pass through as null.
    return GraphBroker(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      name = name,
      phoneNumber = phoneNumber,
      textMessageNumber = textMessageNumber,
      email = email,
      hasActiveProfile = hasActiveProfile ?: missingField(reader, "hasActiveProfile"),
      profileImage = profileImage ?: missingField(reader, "profileImage"),
      awards = awards ?: missingField(reader, "awards"),
      salesCount = salesCount ?: missingField(reader, "salesCount"),
      primaryBrokerAgency = primaryBrokerAgency)
  }

  /**
   * Only names and values are written here, never beginObject or endObject, so the caller must
   * already have opened the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBroker) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("textMessageNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.textMessageNumber)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("hasActiveProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveProfile)
    writer.name("profileImage")
    ProfileImageAdapter.obj(false).toJson(writer, customScalarAdapters, value.profileImage)
    writer.name("awards")
    TypenameScalarAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)
    writer.name("salesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
    writer.name("primaryBrokerAgency")
    // The nullable wrapper writes a JSON null for a missing agency rather than omitting the key,
    // so all eleven keys are always emitted.
    PrimaryBrokerAgencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryBrokerAgency)
  }
}
