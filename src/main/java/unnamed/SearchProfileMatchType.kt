package unnamed

class SearchProfileMatchType {
    companion object {
        /**
         * Created once with the type name SearchProfileMatch and shared by every caller.
         */
        val type: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("SearchProfileMatch").a()
    }
}
