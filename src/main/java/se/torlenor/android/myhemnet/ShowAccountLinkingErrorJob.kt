/*
 * Asks the fragment's view model to show the account linking error.
 */
package se.torlenor.android.myhemnet

class ShowAccountLinkingErrorJob(
  private val fragment: MyTorlenorFragment,
) {
  suspend fun run() {
    fragment.viewModel.showAccountLinkingError()
  }
}
