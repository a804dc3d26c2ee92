/*
 * Converts a ThreeDAttachment GraphQL fragment to and from Apollo responses. RESPONSE_FIELDS is
 * the field table that both directions share: the marshaller writes typename, id and url by index,
 * and invoke reads them back by the same indexes, so the table order and those indexes must stay
 * in step.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment

data class GraphThreeDAttachment(
    val __typename: String = "ThreeDAttachment",
    val id: String, val url: String
) : GraphqlFragment {
    /**
     * Writes the fields in table order. The id and url fields go through custom-type writing,
     * which uses the ID and WEBURL scalar types.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The casts hold because indexes 1 and 2 are built with forCustomType, and writeCustom
        // needs a CustomTypeField.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, url)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forCustomType("url", "url", null, false, CustomType.WEBURL, null)
        )
        /**
         * This is the query text for the fragment, and its field list must match RESPONSE_FIELDS.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment GraphThreeDAttachment on ThreeDAttachment {\n" + "  __typename\n" + "  id\n" + "  url\n" + "}"

        fun Mapper(): ResponseFieldMapper<GraphThreeDAttachment> = ResponseFieldMapper { responseReader ->
            GraphThreeDAttachment.invoke(responseReader)
        }

        /**
         * Each field is declared non-optional, so the !! makes a missing value throw at once
         * rather than build a partial object.
         */
        operator fun invoke(reader: ResponseReader): GraphThreeDAttachment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val url = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            return GraphThreeDAttachment(__typename, id, url)
        }
    }

  /**
   * This exposes the companion invoke as a plain function value, for callers that expect a
   * (ResponseReader) -> GraphThreeDAttachment.
   */
  internal val ThreeDAttachmentFragmentReader: (ResponseReader) -> GraphThreeDAttachment =
      GraphThreeDAttachment.Companion::invoke
}
