/*
 * Adapts a no-argument callback so that invoking it calls the view model's editSearchFilter.
 */
package se.torlenor.android.v2.resultlist.soldproperty

internal class EditSearchFilterFunction(private val viewModel: SoldListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.editSearchFilter()
    }
}
