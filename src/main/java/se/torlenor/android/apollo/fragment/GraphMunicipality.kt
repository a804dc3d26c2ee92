/*
 * Converts a GraphQL Municipality fragment, made of its typename, full name and id, between a
 * response and a Kotlin value. marshaller and invoke both reach fields by position in
 * RESPONSE_FIELDS. FRAGMENT_DEFINITION lists the same three fields in the same order, so all three
 * must change together.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphMunicipality(
    val __typename: String = "Municipality",
    val fullName: String,
    val id: String
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], fullName)
        // id is declared with CustomType.ID, so it goes through writeCustom with the field cast to
        // CustomTypeField.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("fullName", "fullName", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
        )

        val FRAGMENT_DEFINITION: String = "fragment GraphMunicipality on Municipality {\n" +
            "  __typename\n" +
            "  fullName\n" +
            "  id\n" +
            "}"
        /**
         * Any null field makes its !! throw a NullPointerException. The __typename read from the
         * response overrides the constructor default of "Municipality".
         */
        operator fun invoke(responseReader: ResponseReader): GraphMunicipality =
            GraphMunicipality(
                responseReader.readString(RESPONSE_FIELDS[0])!!,
                responseReader.readString(RESPONSE_FIELDS[1])!!,
                responseReader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            )

        /**
         * Adapts invoke to the ResponseFieldMapper interface that Apollo readers expect.
         */
        fun Mapper(): ResponseFieldMapper<GraphMunicipality> = ResponseFieldMapper { invoke(it) }
    }
}
