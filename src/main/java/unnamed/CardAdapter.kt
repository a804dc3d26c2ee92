/*
 * Converts a ToplistingAd between JSON and its model in both directions. fromJson gathers the
 * three fields by name in any arrival order, then builds the object, and missingField fails the
 * read when one is absent; toJson writes them in a fixed order. The card is handled by
 * CollectionItemAdapter through the same obj(true) wrapper both ways, so reading and writing stay
 * symmetric.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object CardAdapter : Adapter<AndroidResultListQuery.ToplistingAd> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidResultListQuery.ToplistingAd {
      var __typename: String? = null
      var id: String? = null
      var card: AndroidResultListQuery.ToplistingCard? = null

      while (true) {
        // selectName returns the position of the matched name in FIELD_NAMES, so the branch
        // numbers must follow that list's order; any other result ends the loop.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> card = CollectionItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AndroidResultListQuery.ToplistingAd(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          card = card ?: missingField(reader, "card")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidResultListQuery.ToplistingAd) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("card")
      CollectionItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.card)
    }

    private val FIELD_NAMES = listOf(
      "__typename",
      "id",
      "card")
}
