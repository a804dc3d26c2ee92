/*
 * Immutable user record with identity, contact details, home flag and login state.
 */
package unnamed

data class UserModel(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val hasHome: Boolean,
    val phoneNumber: String,
    val isLoggedIn: Boolean,
)
