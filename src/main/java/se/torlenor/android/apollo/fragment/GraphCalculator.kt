/*
 * Models a GraphQL fragment on the Calculator type. FRAGMENT_DEFINITION asks the server for five
 * fields. invoke reads those fields from a ResponseReader into this data class, and marshaller
 * writes them back out. Both directions index the shared RESPONSE_FIELDS array by position, so its
 * entries, the reads and the writes must stay in the same order. Only id may be null, and the
 * other four fields are read with !!.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphCalculator(
    val __typename: String = "Calculator",
    val id: Int?,
    val imageUrl: String,
    val name: String,
    val url: String
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        // The cast routes imageUrl through the adapter for CustomType.WEBURL instead of plain
        // string writing, and it only holds while index 2 is built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], url)
    }

    companion object {
        /**
         * The nullable flag here is true only for id, which matches the one nullable constructor
         * parameter.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forCustomType("imageUrl", "imageUrl", null, false, CustomType.WEBURL, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
        )

        /**
         * This text must list the same fields as RESPONSE_FIELDS; otherwise the reader looks for
         * keys the server was never asked to return.
         */
        val FRAGMENT_DEFINITION: String = "fragment GraphCalculator on Calculator {\n" +
                "  __typename\n" +
                "  id\n" +
                "  imageUrl\n" +
                "  name\n" +
                "  url\n" +
                "}"

        /**
         * Each call builds a new mapper that just delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<GraphCalculator> = ResponseFieldMapper { responseReader ->
            GraphCalculator.invoke(responseReader)
        }

        /**
         * If __typename, imageUrl, name or url comes back null, !! throws a NullPointerException
         * here, while a null id is stored as null.
         */
        operator fun invoke(reader: ResponseReader): GraphCalculator = GraphCalculator(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1]),
            imageUrl = (reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!),
            name = reader.readString(RESPONSE_FIELDS[3])!!,
            url = reader.readString(RESPONSE_FIELDS[4])!!
        )
    }
}
