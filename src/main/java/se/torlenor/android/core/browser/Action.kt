/*
 * Groups one string constant under Action so callers can reference it by name.
 */
package se.torlenor.android.core.browser

object Action {
    const val INVALID_URL = "Invalid url"
}
