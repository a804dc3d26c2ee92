/*
 * Maps the GraphRecommendation GraphQL fragment between response data and a Kotlin data class, in
 * both directions. Reading goes through the companion invoke, which takes each field from a
 * ResponseReader by RESPONSE_FIELDS index. It hands the nested search object to SearchReader, then
 * on to Search and Fragments, and turns the sort string into ListingSearchSorting. Writing goes
 * through marshaller, which emits the same fields by the same indexes and lets the nested search
 * and its fragment write into the shared writer. Each level has its own private RESPONSE_FIELDS
 * array, so an index only means something inside the class that declares it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.type.ListingSearchSorting

data class GraphRecommendation(
  val __typename: String = "SearchRecommendation",
  /**
   * Recommendation title
   */
  val title: String,
  /**
   * Recommendation subtitle
   */
  val subtitle: String,
  val search: Search,
  /**
   * Sorting method.
   */
  val sort: ListingSearchSorting,
  /**
   * String identifier used for tracking purposes
   */
  val trackingIdentifier: String
) : GraphqlFragment {
  /**
   * Field indexes here must match RESPONSE_FIELDS, and sort is written back as its rawValue
   * string, the same form invoke reads it in.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeString(RESPONSE_FIELDS[2], subtitle)
    writer.writeObject(RESPONSE_FIELDS[3], search.marshaller())
    writer.writeString(RESPONSE_FIELDS[4], sort.rawValue)
    writer.writeString(RESPONSE_FIELDS[5], trackingIdentifier)
  }

  data class Search(
    val __typename: String = "ListingSearch",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer, so GraphListingSearch's fields sit beside
      // __typename in the one search object rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphListingSearch: GraphListingSearch
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphListingSearch.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a missing fragment throw NullPointerException instead of producing a
          // Fragments with no data.
          val graphListingSearch = readFragment(RESPONSE_FIELDS[0], GraphListingSearchReader)!!
          Fragments(
            graphListingSearch = graphListingSearch)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Search = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the fragment's fields are taken from the
        // search object itself.
        val fragments = Fragments(reader = this)
        Search(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * GraphQL source for this fragment, whose selection order matches RESPONSE_FIELDS below.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphRecommendation on SearchRecommendation {\n  __typename\n  title\n  subtitle\n  search {\n    __typename\n    ...GraphListingSearch\n  }\n  sort\n  trackingIdentifier\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null), ResponseField.forString("subtitle",
        "subtitle", null, false, null), ResponseField.forObject("search", "search", null, false, null),
        ResponseField.forEnum("sort", "sort", null, false, null),
      ResponseField.forString("trackingIdentifier", "trackingIdentifier", null, false, null))

    operator fun invoke(reader: ResponseReader): GraphRecommendation = reader.run {
      // Each !! throws NullPointerException when the response lacks a field, in line with the
      // non-optional flags set in RESPONSE_FIELDS.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val title = readString(RESPONSE_FIELDS[1])!!
      val subtitle = readString(RESPONSE_FIELDS[2])!!
      // The nested search object is decoded by SearchReader, which forwards to Search.invoke.
      val search = readObject(RESPONSE_FIELDS[3], SearchReader)!!
      // sort is declared as an enum field but read as its raw string, then converted by
      // ListingSearchSorting.safeValueOf.
      val sort = readString(RESPONSE_FIELDS[4])!!
      val trackingIdentifier = readString(RESPONSE_FIELDS[5])!!
      GraphRecommendation(
        __typename = __typename,
        title = title,
        subtitle = subtitle,
        search = search,
        sort = ListingSearchSorting.safeValueOf(sort),
        trackingIdentifier = trackingIdentifier
      )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper for callers that expect the mapper interface.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<GraphRecommendation> = ResponseFieldMapper { invoke(it) }
  }
}
