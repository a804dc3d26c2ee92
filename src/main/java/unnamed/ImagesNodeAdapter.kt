/*
 * Reads and writes ImagesQuery.Node, whose JSON object carries __typename plus two fragments.
 * Reading scans for __typename, then rewinds before each fragment so that ListingImageAdapter and
 * GraphReimaginedImagesAdapter each parse the same object from its start. Writing emits __typename
 * followed by both fragments' fields in one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ImagesNodeAdapter : Adapter<ImagesQuery.Node> {
  @JvmField
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Node {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)

    // Rewound again so the second fragment also starts at the object's first field rather than
    // where ListingImageAdapter stopped.
    reader.rewind()
    val imageFragment = GraphReimaginedImagesAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes missingField throw.
    return ImagesQuery.Node(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphImage = graphImage,
      imageFragment = imageFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    GraphReimaginedImagesAdapter.toJson(writer, customScalarAdapters, value.imageFragment)
  }
}
