/*
 * Holds an Apollo object type named Compatibility, built once when the companion loads.
 */
package unnamed

internal class CompatibilityHolder {
    companion object {
        val compatibility = com.apollographql.apollo.api.ObjectType.Builder("Compatibility")
            .build()
    }
}
