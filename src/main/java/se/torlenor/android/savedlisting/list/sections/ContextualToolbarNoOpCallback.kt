/*
 * Another zero-argument function object that does nothing, used as a toolbar preview callback.
 */
package se.torlenor.android.savedlisting.list.sections

internal object ContextualToolbarNoOpCallback : () -> Unit {
    override fun invoke() {}
}
