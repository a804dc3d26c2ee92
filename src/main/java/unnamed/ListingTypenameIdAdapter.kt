/*
 * Converts a listing between JSON and ProjectUnitFragment.Listing. Reading first takes __typename
 * and id by name, then passes the same object to GraphListingCardAdapter to build the listing
 * card. Writing emits the two fields and then lets that adapter write its own fields into the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingTypenameIdAdapter : Adapter<ProjectUnitFragment.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitFragment.Listing {
      var typename: String? = null
      var id: String? = null

      // selectName gives the position of the current name in RESPONSE_NAMES, so 0 means __typename
      // and 1 means id. Any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // GraphListingCardAdapter reads the same object again for listingCard, so the reader must start
      // over. Without the rewind it would begin at the end.
      reader.rewind()

      val listingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
      // If __typename or id never appeared, missingField fails the read instead of building a
      // Listing.
      return ProjectUnitFragment.Listing(
        typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        listingCard = listingCard
      )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: ProjectUnitFragment.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No begin or end object is written here, so the card's fields follow __typename and id
      // inside the caller's object.
      GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.listingCard)
    }
  }
