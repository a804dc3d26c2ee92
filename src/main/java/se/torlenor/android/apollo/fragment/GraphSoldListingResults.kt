/*
 * Converts the sold-listings GraphQL fragment between Apollo's response reader and writer and
 * Kotlin data classes. Reading starts at invoke, which reads the type name and total, then builds
 * each listing through Listing.invoke, which in turn calls Fragments.invoke to parse the nested
 * GraphSoldPropertyListing. Writing mirrors this through nested marshaller calls. Each level
 * indexes its own RESPONSE_FIELDS array by position, so reads and writes must keep that order.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphSoldListingResults(
  val __typename: String = "SoldListingResults",
  val total: Int,
  val listings: List<Listing>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], total)
    // A null list writes no items, and each listing is written as an object through its own
    // marshaller.
    writer.writeList(RESPONSE_FIELDS[2], listings) { value, listItemWriter ->
      value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("listings", "listings", null, false, null))

    /**
     * trimMargin strips everything up to each leading pipe, leaving the query text that nests the
     * GraphSoldPropertyListing spread under listings.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GraphSoldListingResults on SoldListingResults {
        |  __typename
        |  total
        |  listings {
        |    __typename
        |    ...GraphSoldPropertyListing
        |  }
        |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<GraphSoldListingResults> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): GraphSoldListingResults = reader.run {
      // Every field is declared non-optional, so the !! operators throw NullPointerException if
      // the total, the list or any list item is null.
      GraphSoldListingResults(__typename = readString(RESPONSE_FIELDS[0])!!, total =
          readInt(RESPONSE_FIELDS[1])!!, listings = readList(RESPONSE_FIELDS[2]) { r ->
          r.readObject { Listing.invoke(it) } }!!.map { it!! })
    }
  }

  data class Listing(
    val __typename: String = "SoldPropertyListing",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written straight into this listing's writer, not under a
      // separate key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Listing = reader.run {
        // Fragments reads from this same reader, so the fragment's fields come from the listing
        // object itself.
        Listing(__typename = readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(this))
      }
    }

    data class Fragments(
      val graphSoldPropertyListing: GraphSoldPropertyListing
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphSoldPropertyListing.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If readFragment returns null, the !! operator throws.
          Fragments(graphSoldPropertyListing = readFragment(RESPONSE_FIELDS[0]) { r ->
              GraphSoldPropertyListing.invoke(r)
            }!!)
        }
      }
    }
  }
}
