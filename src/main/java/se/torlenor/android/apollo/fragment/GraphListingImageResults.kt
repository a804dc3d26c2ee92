/*
 * Converts a GraphQL fragment on ListingImageResults between response data and Kotlin objects, in
 * both directions. The companion invoke reads typename, total and the images list through a
 * ResponseReader and builds each Image from its own item reader. Each Image's Fragments part then
 * reads the GraphImage fragment from that same reader. marshaller walks the same tree in the same
 * field order to write it out. Every field is read with a non-null assertion, so a missing value
 * throws instead of yielding a partial object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphListingImageResults(
  val __typename: String = "ListingImageResults",
  val total: Int,
  val images: List<Image>
) : GraphqlFragment {
  /**
   * Writes fields by index into RESPONSE_FIELDS, so the array order and these indices must stay in
   * step with invoke.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], total)
    // A null list handed to the lambda writes no items; otherwise each image writes itself as a
    // nested object.
    writer.writeList(RESPONSE_FIELDS[2], images) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  companion object {
    /**
     * The images selection spreads GraphImage, which is the fragment Image.Fragments reads back.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphListingImageResults on ListingImageResults {\n" +
        "  __typename\n" +
        "  total\n" +
        "  images {\n" +
        "    __typename\n" +
        "    ... GraphImage\n" +
        "  }\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("images", "images", null, false, null)
        )

    fun Mapper(): ResponseFieldMapper<GraphListingImageResults> = ResponseFieldMapper{ invoke(it) }

    /**
     * Reading order mirrors RESPONSE_FIELDS; the map with it!! rejects any null list element, so
     * images never holds nulls.
     */
    operator fun invoke(reader: ResponseReader): GraphListingImageResults = with(reader) {
      GraphListingImageResults(
        readString(RESPONSE_FIELDS[0])!!,
        
        readInt(RESPONSE_FIELDS[1])!!,
        
        readList<Image>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Image> { objectReader -> Image(objectReader) }
        }!!.map { it!! }
      )
    }
  }

  data class Image(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)      
      // The fragment's fields are written into the same writer as the typename rather than as a
      // nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper{ invoke(it) }

      operator fun invoke(reader: ResponseReader): Image = with(reader) {
        Image(
          readString(RESPONSE_FIELDS[0])!!,
          
          Fragments(reader)
        )
      }
    }

    data class Fragments(
      val graphImage: GraphImage
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphImage.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper{ invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          Fragments(
            readFragment<GraphImage>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphImage.invoke(fragmentReader)
            }!!
          )
        }
      }
    }
  }
}
