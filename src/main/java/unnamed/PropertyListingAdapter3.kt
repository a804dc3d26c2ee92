/*
 * Converts PersonName.PropertyListing to and from JSON. fromJson reads __typename and id, then
 * parses the ActivePropertyListing fragment when the type matches. It returns the listing only
 * when id is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object PropertyListingAdapter3 : Adapter<PersonName.PropertyListing> {

  private val RESPONSE_KEYS = listOf(
    "__typename",
    "id",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonName.PropertyListing {
    var __typename: String? = null
    var id: String? = null
    var asActivePropertyListing: PersonName.ActivePropertyListing? = null
    while (true) {
      // The loop ends at the first selectName result that is neither 0 nor 1.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      ErrorReporter.fail("__typename was not found")
    }
    // When the typename matches ActivePropertyListing, rewind restarts the reader at the start of
    // the object, so HousingDetailsAdapter sees every field and not only those left after the
    // loop.
    if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      asActivePropertyListing = HousingDetailsAdapter.fromJson(reader, customScalarAdapters)
    }

    // A missing id means no object is returned, even if __typename and the fragment were read.
    if (id != null) {
      return PersonName.PropertyListing (
        __typename = __typename,
        id = id,
        asActivePropertyListing = asActivePropertyListing,
      )
    }

    // Reports the missing required field; does not return.
    com.apollographql.apollo.api.missingField(reader, "id")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonName.PropertyListing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment's fields are written into the same JSON object as the two keys above; when the
    // fragment is null, nothing more is written.
    value.asActivePropertyListing?.let { HousingDetailsAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
