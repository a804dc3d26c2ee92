/*
 * Lists the failures when unfollowing a home: login or server error.
 */
package se.torlenor.android.corehome.data.repository

enum class UnfollowHomeError {
    LOGIN_REQUIRED,
    UNKNOWN_SERVER_ERROR
}
