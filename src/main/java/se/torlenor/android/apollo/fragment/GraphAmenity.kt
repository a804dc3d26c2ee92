/*
 * Holds the Amenity fields chosen by a GraphQL fragment and converts them to and from an Apollo
 * response. invoke reads the four fields through a ResponseReader by index into RESPONSE_FIELDS.
 * Mapper hands invoke to Apollo, and marshaller writes each property back with the descriptor at
 * the same index, so the array order must stay in step with both.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.AmenityKind

data class GraphAmenity(
    val __typename: String = "Amenity",
    val isAvailable: Boolean?,
    val kind: AmenityKind,
    val title: String
) : GraphqlFragment {
    override fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], isAvailable)
        // The enum goes out as its rawValue string and comes back in through
        // AmenityKind.safeValueOf on that string.
        it.writeString(RESPONSE_FIELDS[2], kind.rawValue)
        it.writeString(RESPONSE_FIELDS[3], title)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
            ResponseField.forEnum("kind", "kind", null, false, null),
            ResponseField.forString("title", "title", null, false, null)
        )

        val FRAGMENT_DEFINITION: String =
            "fragment GraphAmenity on Amenity {\n  __typename\n  isAvailable\n  kind\n  title\n}"

        /**
         * isAvailable is the only field declared nullable, so it alone is read without !!. A null
         * in any other field throws NullPointerException while parsing.
         */
        operator fun invoke(reader: ResponseReader): GraphAmenity {
            return GraphAmenity(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                isAvailable = reader.readBoolean(RESPONSE_FIELDS[1]),
                kind = AmenityKind.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                title = reader.readString(RESPONSE_FIELDS[3])!!
            )
        }

        fun Mapper(): ResponseFieldMapper<GraphAmenity> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
    }
}
