/*
 * Sorts errors into invalid credentials or anything else.
 */
package se.torlenor.android.account.data

enum class OryError {
    InvalidCredentials,
    /**
     * Catch-all for every failure that is not invalid credentials.
     */
    Other
}
