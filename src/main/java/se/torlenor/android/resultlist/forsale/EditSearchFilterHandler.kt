/*
 * Forwards a no-argument invocation to the model's editSearchFilter call.
 */
package se.torlenor.android.resultlist.forsale

internal class EditSearchFilterHandler(
    private val model: ForSaleListViewModel
) : () -> Unit {
    override fun invoke() {
        model.editSearchFilter()
    }
}
