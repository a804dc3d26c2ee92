/*
 * Describes a named, versioned item with a key and whether it is enabled.
 */
package unnamed

interface ReleaseInfo {
    val name: String
    val key: String
    val description: String
    val version: String
    val isDeactivated: Boolean?
    fun isEnabled(): Boolean
}
