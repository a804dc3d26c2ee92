package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object BrokerProfileAdapter3 : ResponseAdapter2<GraphBroker> {
  /**
   * Branch numbers in fromJson are indexes into this list; reordering or inserting keys requires
   * renumbering those branches.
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
    // Any result other than 0 to 10 ends the loop; a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // name, phoneNumber, textMessageNumber and email accept JSON null and may be absent; they
        // stay null either way.
        2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> textMessageNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Non-null adapter: a JSON null here fails instead of producing null.
        6 -> hasActiveProfile = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> profileImage = Adapters._obj(ProfileImageAdapter, false).fromJson(reader, customScalarAdapters)
        8 -> awards = Adapters._list_2(Adapters._obj(TypenameScalarAdapter, true)).fromJson(reader, customScalarAdapters)
        9 -> salesCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // The only object field that may be null or absent; it skips missingField.
        10 -> primaryBrokerAgency =
            Adapters._nullable(Adapters._obj(PrimaryBrokerAgencyAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields absent from the response fail through missingField, which names the field.
    return GraphBroker(
      typename = typename ?: missingField(reader, "__typename"),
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBroker) {
    // Every key is written, optional nulls included, in the same order as RESPONSE_KEYS.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phoneNumber")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("textMessageNumber")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.textMessageNumber)
    writer.name("email")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("hasActiveProfile")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveProfile)
    writer.name("profileImage")
    Adapters._obj(ProfileImageAdapter, false).toJson(writer, customScalarAdapters, value.profileImage)
    writer.name("awards")
    Adapters._list_2(Adapters._obj(TypenameScalarAdapter, true)).toJson(writer, customScalarAdapters, value.awards)
    writer.name("salesCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
    writer.name("primaryBrokerAgency")
    Adapters._nullable(Adapters._obj(PrimaryBrokerAgencyAdapter, true)).toJson(writer, customScalarAdapters, value.primaryBrokerAgency)
  }
}
