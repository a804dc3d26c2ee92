/*
 * Holds the Article fields chosen by a GraphQL fragment and converts them to and from an Apollo
 * response. RESPONSE_FIELDS lists six descriptors. invoke reads them by index through a
 * ResponseReader, and Mapper hands invoke to Apollo as a ResponseFieldMapper. marshaller writes
 * each property back with the descriptor at the same index. Reordering the array, the reads or the
 * writes on their own would pair a value with the wrong field.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphArticle(
    val __typename: String = "Article",
    val path: String,
    val categoryNameHtml: String,
    val titleHtml: String,
    val listingImageUrl: String,
    val sponsored: Boolean
) : GraphqlFragment {
    override fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], path)
        it.writeString(RESPONSE_FIELDS[2], categoryNameHtml)
        it.writeString(RESPONSE_FIELDS[3], titleHtml)
        // Index 4 is built with forCustomType, so this cast holds. The WEBURL value is carried as
        // a plain String both here and in invoke.
        it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, listingImageUrl)
        it.writeBoolean(RESPONSE_FIELDS[5], sponsored)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("path", "path", null, false, null),
            ResponseField.forString("categoryNameHtml", "categoryNameHtml", null, false, null),
            ResponseField.forString("titleHtml", "titleHtml", null, false, null),
            ResponseField.forCustomType(
                "listingImageUrl", "listingImageUrl", null, false,
                CustomType.WEBURL, null
            ),
            ResponseField.forBoolean("sponsored", "sponsored", null, false, null)
        )

        val FRAGMENT_DEFINITION: String =
            "fragment GraphArticle on Article {\n  __typename\n  path\n  categoryNameHtml\n  titleHtml\n  listingImageUrl\n  sponsored\n}"

        /**
         * Every field is declared non-nullable, so each read uses !! and a missing value throws
         * NullPointerException instead of building a partial GraphArticle.
         */
        operator fun invoke(reader: ResponseReader): GraphArticle {
            return GraphArticle(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                path = reader.readString(RESPONSE_FIELDS[1])!!,
                categoryNameHtml = reader.readString(RESPONSE_FIELDS[2])!!,
                titleHtml = reader.readString(RESPONSE_FIELDS[3])!!,
                listingImageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                sponsored = reader.readBoolean(RESPONSE_FIELDS[5])!!
            )
        }

        fun Mapper(): ResponseFieldMapper<GraphArticle> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
    }
}
