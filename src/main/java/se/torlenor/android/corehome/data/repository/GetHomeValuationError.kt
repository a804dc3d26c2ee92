/*
 * Lists the failures when loading a home valuation, only two outcomes.
 */
package se.torlenor.android.corehome.data.repository

enum class GetHomeValuationError {
    LOGIN_REQUIRED,
    UNKNOWN_SERVER_ERROR
}
