/*
 * Holds optional first name, last name and phone number, each defaulting to null.
 */
package unnamed

data class Profile(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
)
