/*
 * Parses and writes ForSaleResponse.Data, which has three top-level fields, each handled by its
 * own nested adapter. `searchUpcomingListings` and `searchResultPageArticles` are required, while
 * `soldByUs` may be null. fromJson fills local variables by name index until selectName stops
 * matching, and toJson always writes all three keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object SearchResultsAdapter : Adapter<ForSaleResponse.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "searchUpcomingListings",
    "soldByUs",
    "searchResultPageArticles",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForSaleResponse.Data {
    var searchUpcomingListings: ForSaleResponse.SearchUpcomingListings? = null
    var soldByUs: ForSaleResponse.SoldByUs? = null
    var searchResultPageArticles: List<ForSaleResponse.SearchResultPageArticle>? = null
    while (true) {
      // The indices follow RESPONSE_NAMES: 0 is the upcoming listings, 1 is soldByUs and 2 is the
      // articles.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          searchUpcomingListings =
              SearchResultAdapter4.obj().fromJson(reader, customScalarAdapters)
        // The nullable() wrapper lets a JSON null through, and obj(true) here and below turns on
        // buffering, unlike the plain obj() used for the listings.
        1 ->
          soldByUs = TypenameFieldAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
        // Each array element goes through ArticleAdapter, and the list is required, though an
        // empty array still passes as an empty list.
        2 -> searchResultPageArticles =
            ArticleAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // soldByUs is passed on as read, so a missing key and an explicit null both give null.
    return ForSaleResponse.Data(
      searchUpcomingListings = searchUpcomingListings ?: missingField(reader,
          "searchUpcomingListings"),
      soldByUs = soldByUs,
      searchResultPageArticles = searchResultPageArticles ?: missingField(reader,
          "searchResultPageArticles")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ForSaleResponse.Data
  ) {
    writer.name("searchUpcomingListings")
    SearchResultAdapter4.obj().toJson(writer, customScalarAdapters,
        value.searchUpcomingListings)

    // The key is written even when the value is null.
    writer.name("soldByUs")
    TypenameFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.soldByUs)

    writer.name("searchResultPageArticles")
    ArticleAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.searchResultPageArticles)
  }
}
