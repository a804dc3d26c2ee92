/*
 * Sends a reset-password mutation for an email through Apollo, suspends until the response arrives
 * and returns the server's message.
 */
package se.torlenor.android.account.network

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.fragments.ResetPasswordMutation

class ResetPasswordGraphService(
    private val apolloClient: ApolloClient
) : ResetPasswordService {
    override suspend fun resetPassword(email: String): String {
        return try {
            // A missing data, resetPassword field or message throws IllegalStateException, which
            // is not an ApolloException, so it passes the catch unchanged.
            apolloClient.mutate(ResetPasswordMutation(email)).await().data?.resetPassword?.message ?: throw IllegalStateException("Could parse reset password response")
        }
        catch (e: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
