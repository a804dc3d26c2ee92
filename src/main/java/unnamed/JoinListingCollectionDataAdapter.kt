/*
 * Maps the data of the join-listing-collection mutation to and from JSON. Its single required
 * field, joinListingCollection, is read and written through JoinListingCollectionAdapter wrapped
 * by obj(true), which buffers the nested object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object JoinListingCollectionDataAdapter : Adapter<JoinListingCollectionMutation.Data> {
    private val FIELD_NAMES = listOf("joinListingCollection")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): JoinListingCollectionMutation.Data {
      var joinListingCollection: JoinListingCollectionMutation.JoinListingCollection? = null

      // Each pass handles one matched name, and the loop ends on any result other than 0.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> joinListingCollection = JoinListingCollectionAdapter.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField does not return, so an absent field stops parsing and the constructor always
      // gets a non-null value.
      if (joinListingCollection == null) missingField(reader, "joinListingCollection")
      return JoinListingCollectionMutation.Data(
          joinListingCollection = joinListingCollection
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JoinListingCollectionMutation.Data
    ) {
      writer.name("joinListingCollection")
      // This uses the same obj(true) wrapper as fromJson, so reading and writing share one shape
      // for the nested object.
      JoinListingCollectionAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.joinListingCollection)
    }
  }
