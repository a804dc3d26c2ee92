/*
 * Pairs a district's id with its full name, compared by value.
 */
package unnamed

data class District(
    val id: String,
    val fullName: String
)
