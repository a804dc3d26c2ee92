package unnamed

public class BrokerAgencyEntitlementsType {
    public companion object Companion {
        /**
         * Built once, on first access to the companion, from the schema name
         * "BrokerAgencyEntitlements".
         */
        public val type: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("BrokerAgencyEntitlements").a()
    }
}
