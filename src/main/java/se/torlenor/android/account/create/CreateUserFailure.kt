/*
 * Exception carrying create-user errors, with their messages joined by ", " as its message.
 */
package se.torlenor.android.account.create

import se.torlenor.android.account.network.dtos.CreateUserError

class CreateUserFailure(
    val createUserErrors: List<CreateUserError>
) : Exception(
    createUserErrors.joinToString(separator = ", ") {
        it.message
    }
)
