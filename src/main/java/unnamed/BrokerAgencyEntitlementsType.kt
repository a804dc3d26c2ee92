/*
 * Holds one Apollo ObjectType for the GraphQL type named BrokerAgencyEntitlements, built once in
 * the companion.
 */
package unnamed

public class BrokerAgencyEntitlementsType {
    public companion object Companion {
        public val type: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("BrokerAgencyEntitlements").build()
    }
}
