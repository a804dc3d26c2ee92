/*
 * Maps a ListingImage's url, requested in the PROPERTY_CARD3X format, to and from Apollo
 * responses. The marshaller and the companion invoke share one field table.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphImage3X(
  val __typename: String = "ListingImage",
  val url: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], url)
  }

  companion object {
    /**
     * Index 0 is __typename and index 1 is url. The marshaller and invoke look fields up by these
     * positions, so a reorder here must be matched in both.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("url", "url", mapOf<String, Any>("format" to "PROPERTY_CARD3X"), true, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment GraphImage3X on ListingImage {\n  __typename\n  url(format: PROPERTY_CARD3X)\n}"

    fun Mapper(): ResponseFieldMapper<GraphImage3X> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): GraphImage3X {
      // The non-null assertion throws if the reader returns null for __typename. A null url is
      // kept as null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val url = reader.readString(RESPONSE_FIELDS[1])
      return GraphImage3X(__typename, url)
    }
  }
}
