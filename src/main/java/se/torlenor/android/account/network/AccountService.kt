package se.torlenor.android.account.network

import se.torlenor.android.account.models.UserModel
import se.torlenor.android.account.network.dtos.AuthenticateUserResult
import se.torlenor.android.account.network.dtos.UserCreateResult

/**
 * Interface for account services
 */
interface AccountService {

    /**
     * Tries to authenticate a user with the given [email] and the given [password],
     * returning either successful data or a list of errors explaining why it failed.
     */
    suspend fun authenticateUser(email: String, password: String): AuthenticateUserResult


    /**
     * Creates a user with the given [email] and the given [password],
     * returning either successful data or a list of errors explaining why it failed.
     */
    suspend fun createUser(email: String, password: String): UserCreateResult


    /**
     * Returns the current user of this client
     */
    suspend fun getUser(apiToken: String): UserModel
}
