package unnamed

class SearchSortOrder {
    companion object {
        /**
         * Built once when the companion loads, under the name AltResultEntityNotFound.
         */
        val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("AltResultEntityNotFound").a()
    }
}
