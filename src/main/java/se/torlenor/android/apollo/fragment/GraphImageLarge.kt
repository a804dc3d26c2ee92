/*
 * Same shape as GraphImage3X, but the url argument asks for the ITEMGALLERY_L format. The
 * marshaller writes the fields and invoke reads them back through one shared field table.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphImageLarge(
  val __typename: String = "ListingImage",
  val url: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], url)
  }

  companion object {
    /**
     * Both entries carry the response name as key and as field name. Only url takes an argument
     * map, and its format value must match FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("url", "url", mapOf<String, Any>("format" to "ITEMGALLERY_L"), true, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment GraphImageLarge on ListingImage {\n  __typename\n  url(format: ITEMGALLERY_L)\n}"

    fun Mapper(): ResponseFieldMapper<GraphImageLarge> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): GraphImageLarge {
      // Throws if __typename comes back null, since it is marked non-optional. url is passed
      // through even when null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val url = reader.readString(RESPONSE_FIELDS[1])
      return GraphImageLarge(__typename, url)
    }
  }
}
