package unnamed

internal class ToplistHitType {
    companion object {
        /**
         * Created once with the type name ToplistHit and shared by every caller.
         */
        val type: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("ToplistHit").a()
    }
}
