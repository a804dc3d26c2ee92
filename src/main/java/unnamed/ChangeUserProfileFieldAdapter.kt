// Written for the build: the response adapter of ChangeUserProfileMutation.ChangeUserProfile, which
// ChangeUserProfileAdapter names and the tree did not hold; `user` is read by ProfileDataAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the changeUserProfile payload as one JSON object with a required __typename, a
 * nullable user object and a required list whose entries may each be null.
 */
object ChangeUserProfileFieldAdapter : Adapter<ChangeUserProfileMutation.ChangeUserProfile> {
  /**
   * selectName returns a field's index in this list, so the order here must match the branch
   * numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "user", "errorMessages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserProfileMutation.ChangeUserProfile {
    var typename: String? = null
    var user: ChangeUserProfileMutation.User2? = null
    var errorMessages: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads user as a nested object through ProfileDataAdapter, and nullable() lets a
        // JSON null become a null user instead of failing.
        1 -> user = ProfileDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> errorMessages = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // user may stay null, but a missing __typename or errorMessages makes missingField fail
    // instead of building the result; an empty errorMessages list is accepted.
    return ChangeUserProfileMutation.ChangeUserProfile(
        typename = typename ?: missingField(reader, "__typename"),
        user = user,
        errorMessages = errorMessages ?: missingField(reader, "errorMessages"),
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order, and a null user is written as JSON null, so this
   * output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserProfileMutation.ChangeUserProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("user")
    ProfileDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    writer.name("errorMessages")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.errorMessages)
  }
}
