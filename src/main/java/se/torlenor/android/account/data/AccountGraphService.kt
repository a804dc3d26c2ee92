/*
 * Exposes the account service over a GraphQL client: each public method builds one query or
 * mutation, executes it, and maps the response's data node into the app's result types through the
 * private extension mappers. Every method throws IllegalStateException when the expected node is
 * missing, so callers never receive a null result. Only getUser goes through retryWithTimeout, and
 * its attempt block throws AuthenticationException for a returned user whose e-mail is unverified.
 */
package se.torlenor.android.account.data

import se.torlenor.android.account.network.AccountService
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.AuthenticateUserMutation
import se.torlenor.android.apollo.CreateUserMutation
import graphql.DeleteUserMutation
import graphql.GetCurrentUserQuery
import graphql.OAuth2LogoutUserMutation
import kotlin.time.Duration.Companion.seconds
import se.torlenor.android.account.data.dtos.AuthenticateUserError
import se.torlenor.android.account.data.dtos.AuthenticateUserResult
import se.torlenor.android.account.data.dtos.CreateUserError
import se.torlenor.android.account.data.dtos.UserCreateResult
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.core.network.retryWithTimeout
import user.UserProfile

class AccountGraphService(
    private val apolloClient: ApolloClient,
) : AccountService {
    private fun AuthenticateUserMutation.AuthenticateUser.toAuthenticateUser(): AuthenticateUserResult {
        val authToken = apiToken
        // Null entries in the server's error list are dropped, so a list of one null and one real
        // error yields a single AuthenticateUserError, with messageId kept as the enum's raw
        // string.
        val errors = this.errors.mapNotNull { error ->
            error?.let {
                AuthenticateUserError(
                    path = it.path,
                    messageId = it.messageId.rawValue
                )
            }
        }
        // The token and the errors are returned together, and the caller must decide which one
        // applies.
        return AuthenticateUserResult(apiToken = authToken, errors = errors)
    }

    /**
     * Missing text fields become empty strings, and isBrokerUser is true as soon as the brokers
     * list has at least one element.
     */
    private fun GetCurrentUserQuery.CurrentUser.toUser(): UserProfile = UserProfile(
        name = name ?: "", // TODO: Null check necessary???
        uuid = uuid ?: "", // TODO: Null check necessary???
        email = (email ?: ""), // TODO: Null check necessary???
        phoneNumber = phoneNumber ?: "", // TODO: Null check necessary???
        isBrokerUser = brokers.isNotEmpty(),
        avatarUrl = avatarUrl ?: "", // TODO: Null check necessary???
        isEmailVerified = isEmailVerified
    )

    private fun CreateUserMutation.CreateUser.toUserCreateResult(): UserCreateResult {
        val authToken = apiToken
        // Null error entries are dropped in the same way as in the authentication mapper.
        val errors = this.errors.mapNotNull { error ->
            error?.let {
                CreateUserError(
                    path = it.path,
                    messageId = it.messageId.rawValue
                )
            }
        }
        return UserCreateResult(apiToken = authToken, errors = errors)
    }

    /**
     * A response with no data or no authenticateUser node, such as one carrying only GraphQL
     * errors, ends in IllegalStateException rather than a null result.
     */
    override suspend fun authenticateUser(
        email: String,
        password: String
    ): AuthenticateUserResult = apolloClient.mutation(
        AuthenticateUserMutation(
            email = email,
            password = password
        )
    )
        .execute()
        .data
        ?.authenticateUser
        ?.toAuthenticateUser() ?: throw IllegalStateException("Couldn't parse AuthenticateUserMutation response")

    override suspend fun createUser(
        email: String,
        password: String
    ): UserCreateResult = apolloClient.mutation(
        CreateUserMutation(email = email, password = password)
    )
        .execute()
        .data
        ?.createUser
        ?.toUserCreateResult() ?: throw IllegalStateException("Couldn't parse CreateUserMutation response")

    /**
     * The server's success flag is returned as is, and a missing success value also throws.
     */
    override suspend fun deleteUser(): Boolean = apolloClient.mutation(
        DeleteUserMutation()
    )
        .execute()
        .data
        ?.deleteUser
        ?.success ?: throw IllegalStateException("Couldn't parse DeleteUserMutation response")

    /**
     * The block returns the whole response so the data can be unwrapped after the retries finish.
     */
    override suspend fun getUser(): UserProfile = retryWithTimeout(
        retryCount = 6,
        timeout = 3.seconds,
    ) {
        apolloClient.query(GetCurrentUserQuery()).execute().also { response ->
            // A returned user whose e-mail is not verified fails the attempt
            val currentUser = response.data?.currentUser
            // A null currentUser passes this check and only fails later, with
            // IllegalStateException, once the response is unwrapped.
            if (currentUser != null && !currentUser.isEmailVerified) {
                throw AuthenticationException()
            }
        }
    }.data
        ?.currentUser
        ?.toUser() ?: throw IllegalStateException("Couldn't parse GetCurrenteUserQuery response")

    override suspend fun oAuth2LogoutUser(
        sid: String,
        refreshToken: String,
        pushDeviceId: String?
    ): Boolean = apolloClient.mutation(
        OAuth2LogoutUserMutation(
            sid = sid,
            refreshToken = refreshToken,
            pushDeviceId = Optional.presentIfNotNull(pushDeviceId)
        )
    )
        .execute()
        .data
        ?.oAuth2LogoutUser
        ?.success
        ?: throw IllegalStateException("Couldn't parse OAuth2LogoutUserMutation response")
}
