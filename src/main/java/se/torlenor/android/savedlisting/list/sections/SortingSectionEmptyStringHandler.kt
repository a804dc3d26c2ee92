/*
 * String callback that ignores its argument, given to the sorting section preview.
 */
package se.torlenor.android.savedlisting.list.sections

internal object SortingSectionEmptyStringHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
