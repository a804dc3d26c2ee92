/*
 * Holds the outcome of an authentication attempt as an optional result and an optional error, plus
 * a flag that is true exactly when a result is present. The three constructors fill all three
 * fields. equals and hashCode use every field, so two states match only when flag, result and
 * error all match.
 */
package unnamed

import java.util.Objects
import androidx.credentials.provider.AuthenticationError

class AuthenticationState {
    val authenticationResult: AuthenticationType?
    val authenticationError: AuthenticationError?
    val hasAuthenticationResult: Boolean

    /**
     * Both arguments may be null here, so a state can hold both values, neither or just one. The
     * flag follows the result alone: for example, (null, error) gives false.
     */
    constructor(authenticationResult: AuthenticationType?, authenticationError: AuthenticationError?) {
        this.authenticationResult = authenticationResult
        this.authenticationError = authenticationError
        hasAuthenticationResult = authenticationResult != null
    }

    constructor(authenticationError: AuthenticationError) {
        this.authenticationError = authenticationError
        this.authenticationResult = null
        hasAuthenticationResult = false
    }

    constructor(authenticationResult: AuthenticationType) {
        this.authenticationError = null
        this.authenticationResult = authenticationResult
        hasAuthenticationResult = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationState) return false

        if (hasAuthenticationResult != other.hasAuthenticationResult) return false
        if (authenticationResult != other.authenticationResult) return false
        if (authenticationError != other.authenticationError) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(hasAuthenticationResult, authenticationResult, authenticationError)
    }
}
