/*
 * Adapts text-field edits into TextChanged form actions for onFormUpdate.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

internal fun ContactTextChangedHandler(
    onFormUpdate: (FormAction) -> Unit,
): (String) -> Unit = { onFormUpdate(FormAction.TextChanged(it)) }
