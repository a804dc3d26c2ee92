/*
 * Immutable value with a numeric id, a name and a subscription flag.
 */
package unnamed

data class Topic(
    val id: Int,
    val name: String,
    val subscribed: Boolean
)
