/*
 * Lists error kinds; its single value covers an unexplained server failure when adding a name.
 */
package se.torlenor.android.collections.details.collaboratorname

enum class ErrorType {
    ADD_NAME_UNKNOWN_SERVER_ERROR
}
