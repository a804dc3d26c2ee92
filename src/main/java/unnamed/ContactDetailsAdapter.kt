/*
 * Converts a profile's contact details between Apollo JSON and the ProfileMe model in both
 * directions. fromJson takes fields in whatever order the reader yields them, matching each name
 * against responseNames and leaving optional fields null when they are absent. toJson writes the
 * same four fields back in a fixed order, writing null for an empty optional value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object ContactDetailsAdapter : Adapter<AndroidGetProfileQuery.ProfileMe> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * map each index to a field.
   */
  val responseNames: List<String> = listOf(
    "__typename",
    "firstName",
    "lastName",
    "mobilePhoneNumber",
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AndroidGetProfileQuery.ProfileMe {
    var typename: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobilePhoneNumber: String? = null
    while (true) {
      // Any index outside 0..3 ends the loop, so fields not yet read keep their null defaults.
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mobilePhoneNumber = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required; if it never appeared, missingField throws instead of a
    // ProfileMe being built.
    return AndroidGetProfileQuery.ProfileMe(
      __typename = typename ?: missingField(reader, "__typename"),
      firstName = firstName,
      lastName = lastName,
      mobilePhoneNumber = mobilePhoneNumber,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetProfileQuery.ProfileMe,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("mobilePhoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePhoneNumber)
  }
}
