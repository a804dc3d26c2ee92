/*
 * Reads and writes a teaser listing's municipality object, which has the fields __typename, id,
 * fullName and type. fromJson loops over the object, and selectName returns each field name's
 * index in RESPONSE_NAMES; any other result ends the loop. The string fields go through
 * StringAdapter, and type goes through LocationTypeAdapter. toJson writes the same four names in
 * that order, but it does not open or close the object itself.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.LocationType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * ResponseAdapter that lowers generated models into a simple object structure ready for
 * serialization.
 */
internal object GraphTeaserListingMunicipalityAdapter : Adapter<GraphTeaserListing.Municipality> {
  /**
   * Each name's position in this list is its branch number in fromJson's when, so reordering the
   * list means renumbering those branches.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "fullName", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTeaserListing.Municipality {
    var typename: String? = null
    var id: String? = null
    var fullName: String? = null
    var type: LocationType? = null

    loop@ while (true) {
      // Fields may arrive in any order, and a name that appears twice overwrites its earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = LocationTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four fields are required. missingField throws on the first one absent, so GraphTeaserListing.Municipality
    // never receives a null.
    if (typename == null) missingField(reader, "__typename")
    if (id == null) missingField(reader, "id")
    if (fullName == null) missingField(reader, "fullName")
    if (type == null) missingField(reader, "type")
    return GraphTeaserListing.Municipality(
      __typename = typename,
      id = id,
      fullName = fullName,
      type = type
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTeaserListing.Municipality) {
    // Only names and values are written here, so the caller must already have begun the enclosing
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("type")
    LocationTypeAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
