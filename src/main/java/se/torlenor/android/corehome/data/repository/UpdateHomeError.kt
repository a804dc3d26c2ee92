/*
 * Lists the failures when updating a home's stored details.
 */
package se.torlenor.android.corehome.data.repository

enum class UpdateHomeError {
    LOGIN_REQUIRED,
    HOME_NOT_FOUND,
    OPERATION_FAILED,
    UNKNOWN_SERVER_ERROR
}
