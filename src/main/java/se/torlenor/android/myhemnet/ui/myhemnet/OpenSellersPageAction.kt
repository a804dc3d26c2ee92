/*
 * No-argument callback that asks the sellers-page view model to open the sellers page.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class OpenSellersPageAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.sellersPageViewModel.openSellersPage()
    }
}
