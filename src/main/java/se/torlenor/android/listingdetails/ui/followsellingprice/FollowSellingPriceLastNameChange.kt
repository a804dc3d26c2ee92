/*
 * Turns each last-name text change into a FormAction.LastName event passed to onEvent.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

internal class FollowSellingPriceLastNameChange(private val onEvent: (FormAction) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onEvent.invoke(FormAction.LastName(it))
    }
}
