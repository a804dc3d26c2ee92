/*
 * Implements AccountService over GraphQL with an ApolloClient. Each call sends one mutation or
 * query, awaits it in a coroutine, and maps the response data into the app's result types.
 * Authentication and user creation both return the server's api token together with any non-null
 * errors, each converted to an error DTO holding the message and the raw error type. A response
 * without data throws IllegalStateException, and an Apollo failure is rethrown as a plain
 * Exception.
 */
package se.torlenor.android.account.network

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.account.models.UserModel
import se.torlenor.android.account.network.dtos.AuthenticateUserError
import se.torlenor.android.account.network.dtos.AuthenticateUserResult
import se.torlenor.android.account.network.dtos.CreateUserError
import se.torlenor.android.account.network.dtos.UserCreateResult
import se.torlenor.android.apollo.AuthenticateUserMutation
import se.torlenor.android.apollo.CreateUserMutation
import se.torlenor.android.apollo.GetCurrenteUserQuery

class AccountGraphService(private val apolloClient: ApolloClient) : AccountService {

    /**
     * Null entries in the server's error list are skipped, so errors [A, null, B] yield two
     * AuthenticateUserError values. apiToken is passed on as received, so a rejected login still
     * returns a result that carries its errors.
     */
    private fun AuthenticateUserMutation.AuthenticateUser.toAuthenticateUser(): AuthenticateUserResult {
        val graphErrors: MutableList<AuthenticateUserError> = mutableListOf()
        this.errors.forEach {
            if (it != null) {
                graphErrors.add(AuthenticateUserError(it.message, it.type.rawValue))
            }
        }

        return AuthenticateUserResult(this.apiToken, graphErrors)
    }

    /**
     * The token is only copied into the model's authKey; the query built in getUser takes no
     * arguments from it.
     */
    private fun GetCurrenteUserQuery.Me.toUser(apiToken: String): UserModel {
        val userModel = UserModel()
        userModel.email = this.email
        userModel.id = this.id
        userModel.authKey = apiToken
        return userModel
    }

    /**
     * Uses the same null-skipping conversion as toAuthenticateUser, applied to the create-user
     * payload.
     */
    private fun CreateUserMutation.CreateUser.toUserCreateResult(): UserCreateResult {
        val graphErrors: MutableList<CreateUserError> = mutableListOf()
        this.errors.forEach {
            if (it != null) {
                graphErrors.add(CreateUserError(it.message, it.type.rawValue))
            }
        }

        return UserCreateResult(this.apiToken, graphErrors)
    }

    override suspend fun authenticateUser(
        email: String,
        password: String
    ): AuthenticateUserResult {

        try {
            val response =
                apolloClient.mutate(AuthenticateUserMutation(email, password)).await()
            // A missing data field throws IllegalStateException, which the ApolloException catch
            // below does not intercept, so it reaches the caller unchanged.
            val authUser =
                response.data?.authenticateUser ?: throw IllegalStateException(
                    "Could parse authenticate user response"
                )

            return authUser.toAuthenticateUser()
        } catch (apolloException: ApolloException) {
            // For any Apollo failure, callers see only this generic Exception type and fixed
            // message.
            throw Exception("graph apollo exception")
        }
    }

    override suspend fun createUser(email: String, password: String): UserCreateResult {
        try {
            val response =
                apolloClient.mutate(CreateUserMutation(email, password)).await()
            val authUser =
                response.data?.createUser ?: throw IllegalStateException(
                    "Could parse create user response"
                )

            return authUser.toUserCreateResult()
        } catch (apolloException: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }

    override suspend fun getUser(apiToken: String): UserModel {
        try {
            val response =
                apolloClient.query(GetCurrenteUserQuery()).await()

            val meResponse =
                response.data?.me ?: throw IllegalStateException(
                    "Could parse get current user response"
                )
            return meResponse.toUser(apiToken)
        } catch (apolloException: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
