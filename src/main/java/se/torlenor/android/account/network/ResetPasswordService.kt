/*
 * Declares a suspending password reset by email that returns a message string, which may be null.
 */
package se.torlenor.android.account.network

interface ResetPasswordService {
    suspend fun resetPassword(email: String): String?
}
