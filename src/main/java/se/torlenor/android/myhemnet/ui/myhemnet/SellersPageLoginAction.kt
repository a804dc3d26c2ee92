/*
 * Shows the sellers-page login with the current page, item impression context and sellers-page
 * context, then reloads saved searches and calls getSavedListings with true, in that order.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class SellersPageLoginAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.sellersPageViewModel.showSellersPageLogin(
            fragment.viewModel.getCurrentPage(),
            fragment.getItemImpressionContext(),
            fragment.getSellersPageContext()
        )
        fragment.viewModel.loadSavedSearches()
        fragment.viewModel.getSavedListings(true)
    }
}
