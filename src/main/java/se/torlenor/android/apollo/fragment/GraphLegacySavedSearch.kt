/*
 * Turns one GraphQL LegacySavedSearch object from a response into an immutable value, and writes
 * it back out in the same shape. Reading goes through the companion invoke, which reads each field
 * in RESPONSE_FIELDS order and then descends into Search. Search's Fragments part hands that same
 * object's fields to GraphListingSearch. Writing mirrors this: marshaller emits the scalar fields,
 * then search.marshaller emits its __typename followed by the fragment's fields, so read and write
 * must agree on every index.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphLegacySavedSearch(
    val __typename: String = "LegacySavedSearch",
    val id: String,
    val name: String?,
    val notifyByEmail: Boolean,
    val notifyByPush: Boolean,
    val numberOfNewListings: Int,
    val totalListings: Int,
    val search: Search
) : GraphqlFragment {
    /**
     * Writes fields in the same index order that invoke reads them, and index 7's nested writer
     * comes from Search.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 was built with forCustomType using CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeBoolean(RESPONSE_FIELDS[3], notifyByEmail)
        writer.writeBoolean(RESPONSE_FIELDS[4], notifyByPush)
        writer.writeInt(RESPONSE_FIELDS[5], numberOfNewListings)
        writer.writeInt(RESPONSE_FIELDS[6], totalListings)
        writer.writeObject(RESPONSE_FIELDS[7], search.marshaller())
    }

    data class Search(
        val __typename: String = "ListingSearch",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer as __typename, so the listing-search fields
            // sit flat inside the search object rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val graphListingSearch: GraphListingSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingSearch.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                /**
                 * Parses the fragment from the same reader the enclosing Search uses, and the !!
                 * throws NullPointerException if readFragment yields null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphListingSearch =
                        reader.readFragment<GraphListingSearch>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GraphListingSearch(fragmentReader)
                        }!!
                    return Fragments(graphListingSearch)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Search {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, so fragment fields come from the search
                // object itself, matching the spread inside search in FRAGMENT_DEFINITION.
                val fragments = Fragments(reader)
                return Search(__typename, fragments)
            }
        }
    }

    companion object {
        /**
         * The fourth argument of each entry marks whether the field is optional. Only name passes
         * true, which is why name alone is read without !!.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forBoolean("notifyByEmail", "notifyByEmail", null, false, null),
            ResponseField.forBoolean("notifyByPush", "notifyByPush", null, false, null),
            ResponseField.forInt("numberOfNewListings", "numberOfNewListings", null, false, null),
            ResponseField.forInt("totalListings", "totalListings", null, false, null),
            ResponseField.forObject("search", "search", null, false, null)
        )

        /**
         * Wraps invoke so it can be passed wherever a ResponseFieldMapper is expected; Search and
         * Fragments use the same pattern.
         */
        fun Mapper(): ResponseFieldMapper<GraphLegacySavedSearch> = ResponseFieldMapper { invoke(it) }

        /**
         * Query text selecting exactly the fields listed in RESPONSE_FIELDS, plus the
         * GraphListingSearch spread inside search.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment GraphLegacySavedSearch on LegacySavedSearch {\n  __typename\n  id\n  name\n  notifyByEmail\n  notifyByPush\n  numberOfNewListings\n  totalListings\n  search {\n    __typename\n    ...GraphListingSearch\n  }\n}"

        operator fun invoke(reader: ResponseReader): GraphLegacySavedSearch {
            // Each !! turns a missing non-optional field into a NullPointerException, so a
            // response lacking, say, totalListings fails here instead of producing a partial
            // object.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            // Optional per RESPONSE_FIELDS[2], so a null name passes through unchanged.
            val name = reader.readString(RESPONSE_FIELDS[2])
            val notifyByEmail = reader.readBoolean(RESPONSE_FIELDS[3])!!
            val notifyByPush = reader.readBoolean(RESPONSE_FIELDS[4])!!
            val numberOfNewListings = reader.readInt(RESPONSE_FIELDS[5])!!
            val totalListings = reader.readInt(RESPONSE_FIELDS[6])!!
            // The lambda receives a reader scoped to the search object and builds Search from it.
            val search = reader.readObject<Search>(RESPONSE_FIELDS[7]) { searchReader ->
                Search(searchReader)
            }!!
            return GraphLegacySavedSearch(
                __typename, id, name, notifyByEmail, notifyByPush, numberOfNewListings, totalListings,
                search
            )
        }
    }
}
