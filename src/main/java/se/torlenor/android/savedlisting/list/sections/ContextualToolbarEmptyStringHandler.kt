/*
 * String callback that ignores its argument, given to the contextual toolbar preview.
 */
package se.torlenor.android.savedlisting.list.sections

internal object ContextualToolbarEmptyStringHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
