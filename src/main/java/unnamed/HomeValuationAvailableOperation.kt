package unnamed

public class HomeValuationAvailableOperation {
     public companion object {
        /**
         * Created once, when the companion is initialized, and shared by every reference.
         */
        public val type: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("MyHomeFollowedHomeValuationAvailable").a()
    }
}
