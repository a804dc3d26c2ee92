/*
 * Lists the failures when loading followed homes; there is no not-found case.
 */
package se.torlenor.android.corehome.data.repository

enum class GetFollowedHomesError {
    LOGIN_REQUIRED,
    OPERATION_FAILED
}
