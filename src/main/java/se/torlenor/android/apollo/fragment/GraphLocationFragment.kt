/*
 * Converts a GraphQL Location fragment to and from a Kotlin value. invoke reads the fields in the
 * order of RESPONSE_FIELDS, and marshaller writes them back through the same array. Reading,
 * writing and FRAGMENT_DEFINITION share this order, so any field change must be made in all three.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.LocationType

data class GraphLocationFragment(
    val __typename: String = "Location",
    val fullName: String,
    val id: String,
    val type: LocationType
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], fullName)
        // id is declared with CustomType.ID, so it uses the custom-type writer and needs the cast
        // to CustomTypeField.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        // The enum is written as its rawValue string, which invoke reads back through
        // LocationType.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("fullName", "fullName", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forEnum("type", "type", null, false, null)
        )

        val FRAGMENT_DEFINITION: String = "fragment GraphLocationFragment on Location {\n" +
            "  __typename\n" +
            "  fullName\n" +
            "  id\n" +
            "  type\n" +
            "}"
        /**
         * Each !! throws a NullPointerException if the response lacks that field. The __typename
         * read from the response replaces the constructor default.
         */
        operator fun invoke(responseReader: ResponseReader): GraphLocationFragment =
                GraphLocationFragment(
                    responseReader.readString(RESPONSE_FIELDS[0])!!,
                    responseReader.readString(RESPONSE_FIELDS[1])!!,
                    responseReader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    LocationType.safeValueOf(responseReader.readString(
                            RESPONSE_FIELDS[3])!!)
                )

        /**
         * Wraps invoke so that Apollo can build the fragment from a reader.
         */
        fun Mapper(): ResponseFieldMapper<GraphLocationFragment> = ResponseFieldMapper { invoke(it) }
    }
}
