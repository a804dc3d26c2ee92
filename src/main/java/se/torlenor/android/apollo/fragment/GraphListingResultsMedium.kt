/*
 * Converts a GraphQL listing-results fragment between response data and Kotlin objects. The
 * companion's invoke reads the typename, the total and the listings from a ResponseReader,
 * building each Listing, whose Fragments holder wraps a GraphPropertyListingMedium. marshaller
 * walks the same tree in the other direction, writing through the same RESPONSE_FIELDS arrays, so
 * reading and writing share field definitions and indexes. Each Mapper wraps its invoke for
 * callers that expect a ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * [GraphListingResultsMedium]
 * ```
 * fragment GraphListingResultsMedium on ListingResults {
 *  __typename
 *  total
 *  listings {
 *   __typename
 *   ...GraphPropertyListingMedium
 * }
 *}
 *```
 */
data class GraphListingResultsMedium(
    val __typename: String = "ListingResults",
    val total: Int,
    val listings: List<Listing>
) : GraphqlFragment {
    /**
     * Fields are written in RESPONSE_FIELDS order: typename, then total, then the listings.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], total)
        // Each listing is written as a nested list object through its own marshaller, and a null
        // list writes no items.
        writer.writeList(RESPONSE_FIELDS[2], listings) { value, listItemWriter ->
            if (value != null) {
                for (item in value) {
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
    }

    companion object {
        /**
         * invoke and marshaller look up entries by index, so reordering this array would pair
         * values with the wrong field; the false argument marks every field as non-optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("total", "total", null, false, null),
            ResponseField.forList("listings", "listings", null, false, null)
        )

        /**
         * Query text for this fragment, matching the fields read and written in this class.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment GraphListingResultsMedium on ListingResults {\n" +
                "  __typename\n" +
                "  total\n" +
                "  listings {\n" +
                "    __typename\n" +
                "    ...GraphPropertyListingMedium\n" +
                "  }\n" +
                "}"

        operator fun invoke(reader: ResponseReader): GraphListingResultsMedium {
            // The !! makes a missing typename, total or listings list throw a NullPointerException
            // instead of building a partial object.
            val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
            val total: Int = reader.readInt(RESPONSE_FIELDS[1])!!
            // Each element is read as an object and built by Listing's invoke; the trailing map
            // with !! turns List<Listing?> into List<Listing>, so a null entry throws.
            val listings: List<Listing> = reader.readList<Listing>(RESPONSE_FIELDS[2]) { listItemReader ->
                listItemReader.readObject<Listing> { listingReader ->
                    Listing(listingReader)
                }
            }!!.map { it!! }
            return GraphListingResultsMedium(
                __typename = __typename,
                total = total,
                listings = listings
            )
        }

        fun Mapper(): ResponseFieldMapper<GraphListingResultsMedium> =
            ResponseFieldMapper { invoke(it) }
    }

    /**
     * One listing entry holds its typename plus the data of the fragment spread into it.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer right after the typename, at the listing's
            // own level, not as a nested object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Listing {
                // Only index 0 of this array is read here and in marshaller.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the listing's own reader, because the spread fragment's
                // fields sit beside the listing's typename.
                val fragments: Fragments = Fragments(reader)
                return Listing(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Listing> =
                ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(
            val graphPropertyListingMedium: GraphPropertyListingMedium
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphPropertyListingMedium.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment hands the reader to GraphPropertyListingMedium's invoke, and the !!
                 * makes a null result throw instead of leaving the fragment empty.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphPropertyListingMedium: GraphPropertyListingMedium =
                        reader.readFragment<GraphPropertyListingMedium>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GraphPropertyListingMedium(fragmentReader)
                        }!!
                    return Fragments(
                        graphPropertyListingMedium = graphPropertyListingMedium
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
