/*
 * Exposes an entity type descriptor named Entitlement, built once in the companion.
 */
package unnamed

class EntitlementType {

    companion object {
        val entitlementType = EntityType.Builder("Entitlement").build()
    }
}
