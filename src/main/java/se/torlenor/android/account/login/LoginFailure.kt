/*
 * Exception that carries an authentication error and reuses its message.
 */
package se.torlenor.android.account.login

import se.torlenor.android.account.network.dtos.AuthenticateUserError

class LoginFailure(val authenticateUserError: AuthenticateUserError) :
    Exception(authenticateUserError.message)
