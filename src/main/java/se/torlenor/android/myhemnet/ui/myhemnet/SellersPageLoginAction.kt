package se.torlenor.android.myhemnet.ui.myhemnet

internal class SellersPageLoginAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.sellersPageViewModel.showSellersPageLogin(
            fragment.viewModel.currentPage,
            fragment.itemImpressionContext,
            fragment.sellersPageContext
        )
        // Both lists are reloaded after login, listings with the same true flag as
        // RefreshSavedListingsAction.
        fragment.viewModel.getSavedSearches()
        fragment.viewModel.getSavedListings(true)
    }
}
