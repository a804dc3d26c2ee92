/*
 * Maps a throwable to an Error for account flows. The shared handler's result wins when it
 * recognises the throwable; otherwise a generic creation or reset error is returned, so the result
 * is never null.
 */
package se.torlenor.android.account

import se.torlenor.android.account.network.errors.AccountCreationError
import se.torlenor.android.account.network.errors.PasswordResetError
import se.torlenor.android.core.network.Error
import se.torlenor.android.core.errorhandling.ErrorHandler as TorlenorErrorHandler

object ErrorHandler {

    fun handleAccountCreationError(throwable: Throwable): Error {
        return TorlenorErrorHandler.handleDefaultErrors(throwable) ?: AccountCreationError()
    }

    fun handlePasswordResetError(throwable: Throwable): Error {
        return TorlenorErrorHandler.handleDefaultErrors(throwable) ?: PasswordResetError()
    }
}
