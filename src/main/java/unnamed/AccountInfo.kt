/*
 * Groups an id, an optional name and a map of untyped extra values.
 */
package unnamed

data class AccountInfo(
    val id: String,
    val name: String?,
    val extraInfo: Map<String, Any>,
)
