package se.torlenor.android.myhemnet.data

import com.apollographql.apollo.ApolloClient
import se.torlenor.android.apollo.type.ChangePasswordErrorType

/**
 * Changes the signed-in user's password (ChangePasswordViewModel).
 */
interface ChangePasswordService {
    suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResult
}

/**
 * The new API token when the change went through, else the reasons it did not.
 */
data class ChangePasswordResult(
    val token: String?,
    val errors: List<ChangePasswordErrorType>,
) {
    val isSuccess: Boolean get() = errors.isEmpty() && token != null
}

class ChangePasswordGraphService(
    private val apolloClient: ApolloClient,
) : ChangePasswordService {

    /**
     * A response without data throws, so a failed request is never taken for a rejected password.
     */
    override suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResult {
        val result = apolloClient.mutation(ChangePasswordMutation(currentPassword, newPassword)).execute()
            .data?.changePassword
            ?: throw IllegalStateException("Couldn't parse ChangePasswordMutation response")
        return ChangePasswordResult(
            token = result.apiToken,
            errors = result.errors.map { ChangePasswordErrorType.fromRawValue(it.type) },
        )
    }
}
