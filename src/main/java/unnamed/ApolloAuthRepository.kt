/*
 * Implements SessionGateway over an Apollo GraphQL client. Each method sends one query or mutation
 * and walks the nullable response down to a single field, and error() throws IllegalStateException
 * when any step is null. Only getCurrentUser goes through retryWithTimeout and maps its result
 * into a UserModel; the other methods return a raw Boolean or String.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import kotlin.time.Duration.Companion.seconds
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.core.network.retryWithTimeout

internal class ApolloAuthRepository(private val apolloClient: ApolloClient): SessionGateway {

    override suspend fun refreshSession(sid: String, refreshToken: String?): Boolean {
        // Sends the logout mutation built from sid and refreshToken and returns its success flag.
        // A missing data, operationResult or success value becomes an exception, not false.
        return apolloClient.mutation(OAuth2LogoutUserMutation(sid, refreshToken))
            .execute()
            .data
            ?.operationResult
            ?.success
            ?: error("Couldn't parse OAuth2LogoutUserMutation response")
    }

    override suspend fun getCurrentUser(): UserModel? {
        return retryWithTimeout(6, 3.seconds) {
            apolloClient.query(AndroidGetCurrentUserQuery())
                .execute()
                .apply {
                    // Only an explicit false throws here. A null data, me or isLoggedIn passes
                    // through to the error() call after the retry.
                    if (data?.me?.isLoggedIn == false) {
                        throw AuthenticationException()
                    }
                }
        }
            .data
            ?.me
            ?.toUser()
            ?: error("Couldn't parse GetCurrentUserQuery response")
    }

    override suspend fun getAccessToken(): String {
        return apolloClient.query(GetCioIdQuery())
            .execute()
            .data
            ?.operationResult
            ?.cio
            ?.id
            ?: error("Couldn't parse GetCioIdQuery response")
    }

    override suspend fun isSignedIn(): Boolean {
        return apolloClient.mutation(DeleteUserMutation())
            .execute()
            .data
            ?.operationResult
            ?.success
            ?: error("Couldn't parse DeleteUserMutation response")
    }

    /**
     * Missing strings become empty strings. hasHome is true when homes has at least one
     * entry.
     */
    private fun AndroidGetCurrentUserQuery.Me.toUser() = UserModel(
        id = id ?: "",
        email = email ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        hasHome = homes.isNotEmpty(),
        phoneNumber = mobilePhoneNumber ?: "",
        isLoggedIn = isLoggedIn
    )

}
