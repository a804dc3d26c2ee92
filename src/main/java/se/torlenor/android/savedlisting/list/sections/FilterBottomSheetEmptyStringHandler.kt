/*
 * String callback that ignores its argument, given to the filter bottom sheet preview.
 */
package se.torlenor.android.savedlisting.list.sections

internal object FilterBottomSheetEmptyStringHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
