/*
 * Forwards a no-argument invocation to the model's onOpenSearchFilterClicked method.
 */
package se.torlenor.android.resultlist.forsale

internal class OpenSearchFilterHandler(
    private val model: ForSaleListViewModel
) : () -> Unit {
    override fun invoke() {
        model.onOpenSearchFilterClicked()
    }
}
