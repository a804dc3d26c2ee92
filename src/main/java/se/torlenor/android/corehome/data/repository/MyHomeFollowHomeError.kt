/*
 * Lists the failures when following a home, including duplicates and too many.
 */
package se.torlenor.android.corehome.data.repository

enum class MyHomeFollowHomeError {
    LOGIN_REQUIRED,
    OPERATION_FAILED,
    UNKNOWN_SERVER_ERROR,
    ALREADY_FOLLOWED,
    TOO_MANY_FOLLOWED_HOMES
}
