/*
 * A function that accepts any value, including null, and always returns null.
 */
package se.torlenor.android.resultlist.ui

internal object NullVoidFunction : (Any?) -> Nothing? {
    override fun invoke(v: Any?) = null
}
