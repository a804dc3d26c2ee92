package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema type of a listing search's result, as the compiled selections name it. */
class ListingSearchResult {
    companion object {
        val type = ObjectType.Builder("ListingSearchResult").build()
    }
}
