/*
 * Converts a listing broker between JSON and GraphListingBroker for Apollo. fromJson reads fields
 * in any order, matching each name by its index in fieldNames, and builds the object once the loop
 * ends. toJson writes the same ten fields in fieldNames order. Profile image and award values go
 * through their own adapters wrapped by obj() and list(), so both directions must keep those
 * wrappers in step.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GraphListingBrokerAdapter : Adapter<GraphListingBroker> {
  /**
   * The when branches in fromJson use each name's position here, so inserting or reordering a name
   * shifts every index after it.
   */
  val fieldNames = listOf("__typename", "id", "name", "phoneNumber", "textMessageNumber", "email", "hasActiveProfile", "profileImage", "awards", "salesCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingBroker {
    // Every field starts null so that an absent field can be detected. If a name appears twice,
    // the later value overwrites the earlier one.
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var textMessageNumber: String? = null
    var email: String? = null
    var hasActiveProfile: Boolean? = null
    var profileImage: GraphListingBroker.ProfileImage? = null
    var awards: List<GraphListingBroker.Award>? = null
    var salesCount: Int? = null

    while (true) {
      // Any result other than 0 through 9 falls to else and ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // name, phoneNumber, textMessageNumber and email use the nullable adapter and stay
        // optional in the result.
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> textMessageNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> hasActiveProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> profileImage = GraphListingBrokerProfileImageAdapter.obj().fromJson(reader, customScalarAdapters)
        // Awards are a JSON array of objects, and obj(true) requests the buffered object adapter
        // for each element.
        8 -> awards = AwardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        9 -> salesCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the four nullable strings may be missing. Any other absent field makes missingField
    // throw, since it returns Nothing. For example, an object lacking salesCount fails here even
    // if every other field was read.
    return GraphListingBroker(
        __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name,
        phoneNumber = phoneNumber,
        textMessageNumber = textMessageNumber,
        email = email,
        hasActiveProfile = hasActiveProfile ?: missingField(reader, "hasActiveProfile"),
        profileImage = profileImage ?: missingField(reader, "profileImage"),
        awards = awards ?: missingField(reader, "awards"),
        salesCount = salesCount ?: missingField(reader, "salesCount")
    )
  }

  /**
   * Writes field names and values only; opening and closing the surrounding JSON object is left to
   * the caller, such as an obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingBroker) {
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
    GraphListingBrokerProfileImageAdapter.obj().toJson(writer, customScalarAdapters, value.profileImage)
    writer.name("awards")
    // Uses the same obj(true).list() chain as fromJson, so awards written here can be read back by
    // it.
    AwardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)
    writer.name("salesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
  }
}
