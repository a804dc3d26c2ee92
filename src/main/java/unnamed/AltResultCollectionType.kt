package unnamed

class AltResultCollectionType {
    companion object {
        /**
         * Created once in the companion and shared by every reader of type.
         */
        val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("AltResultCollectionLimitReached").a()
    }
}
