/*
 * Lists the failures when loading one followed home.
 */
package se.torlenor.android.corehome.data.repository

enum class GetFollowedHomeError{
    LOGIN_REQUIRED,
    HOME_NOT_FOUND,
    OPERATION_FAILED
}
