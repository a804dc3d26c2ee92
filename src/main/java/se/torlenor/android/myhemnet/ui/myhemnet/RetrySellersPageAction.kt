/*
 * No-argument callback that asks the sellers-page view model to retry loading the sellers page.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class RetrySellersPageAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.sellersPageViewModel.retryLoadingSellersPage()
    }
}
