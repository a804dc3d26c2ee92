/*
 * Exposes one shared Apollo object type named LocationAutocompleteHit, created when the companion
 * is first initialized.
 */
package unnamed

class LocationAutocompleteHitType {
    companion object {
        val type = com.apollographql.apollo.api.ObjectType.Builder("LocationAutocompleteHit").build()
    }
}
