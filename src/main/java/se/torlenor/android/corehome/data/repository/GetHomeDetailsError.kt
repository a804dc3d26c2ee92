/*
 * Lists the failures when loading home details: login or server error.
 */
package se.torlenor.android.corehome.data.repository

enum class GetHomeDetailsError {
    LOGIN_REQUIRED,
    UNKNOWN_SERVER_ERROR
}
