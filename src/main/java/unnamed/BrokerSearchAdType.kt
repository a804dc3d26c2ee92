/*
 * Exposes one shared Apollo object type named BrokerSearchAd, created when the companion is first
 * initialized.
 */
package unnamed

class BrokerSearchAdType {
    companion object {
        val type = com.apollographql.apollo.api.ObjectType.Builder("BrokerSearchAd").build()
    }
}
