/*
 * Zero-argument function object that does nothing, supplied as a contextual toolbar preview
 * action.
 */
package se.torlenor.android.savedlisting.list.sections

internal object ContextualToolbarNoOpAction : () -> Unit {
    override fun invoke() {}
}
