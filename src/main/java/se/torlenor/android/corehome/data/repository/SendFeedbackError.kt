/*
 * Lists the failures when sending feedback about a home.
 */
package se.torlenor.android.corehome.data.repository

enum class SendFeedbackError {
    LOGIN_REQUIRED,
    HOME_NOT_FOUND,
    OPERATION_FAILED,
    UNKNOWN_SERVER_ERROR
}
