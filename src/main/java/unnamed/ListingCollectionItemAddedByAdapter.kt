/*
 * Converts the addedBy object of a listing collection item between JSON and its Kotlin type, which
 * pairs __typename with collaborator fragment data read from the same JSON object. Reading first
 * scans for __typename, rewinds, then lets the fragment adapter read the object again. Writing
 * emits __typename and then the fragment's fields into that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingCollectionItemAddedByAdapter: Adapter<ListingCollectionItemFragment.AddedBy> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionItemFragment.AddedBy {
      var typename: kotlin.String? = null
      // Index 0 is __typename; any other result stops the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of this object so the fragment adapter sees
      // every field, including the ones the loop above passed over.
      reader.rewind()
      val collaboratorFragment = CollaboratorFragmentJsonAdapter.fromJson(reader, customScalarAdapters)

      // Checked after the fragment read; missingField throws when __typename was absent.
      if (typename == null) missingField(reader, "__typename")

      return ListingCollectionItemFragment.AddedBy(
        __typename = typename,
        collaboratorFragment = collaboratorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionItemFragment.AddedBy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, without a nested field
      // name.
      CollaboratorFragmentJsonAdapter.toJson(writer, customScalarAdapters, value.collaboratorFragment)
    }
  }
