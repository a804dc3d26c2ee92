/*
 * Holds the data of a GraphQL fragment on ListingProduct and converts it to and from Apollo's
 * response format. Reading goes through invoke, which Mapper wraps, and writing goes through
 * marshaller. Both index the same RESPONSE_FIELDS array, so the positions must stay in step.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.ListingProductCode

data class GraphListingProduct(
        val __typename: String = "ListingProduct",
        val code: ListingProductCode
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its rawValue string, the same form invoke reads back.
            writer.writeString(RESPONSE_FIELDS[1], code.rawValue)
        }
    }

    companion object {
        /**
         * Index 0 is __typename and index 1 is code; both are declared non-nullable, which is why
         * invoke asserts with !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("code", "code", null, false, null))

        val FRAGMENT_DEFINITION: String = "fragment GraphListingProduct on ListingProduct {\n" +
                "  __typename\n" +
                "  code\n" +
                "}"

        operator fun invoke(reader: ResponseReader): GraphListingProduct {
            // If the field comes back null, !! throws a NullPointerException.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // safeValueOf turns the raw string back into a ListingProductCode.
            val code = ListingProductCode.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
            return GraphListingProduct(
                    __typename = __typename,
                    code = code
            )
        }

        /**
         * Gives Apollo a ResponseFieldMapper that delegates each read to invoke.
         */
        fun Mapper(): ResponseFieldMapper<GraphListingProduct> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
    }
}
