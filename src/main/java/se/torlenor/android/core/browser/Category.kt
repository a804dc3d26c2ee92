/*
 * Groups one string constant under Category so callers can reference it by name.
 */
package se.torlenor.android.core.browser

object Category {
    const val OPEN_WEB_CONTENT = "OpenWebContent"
}
