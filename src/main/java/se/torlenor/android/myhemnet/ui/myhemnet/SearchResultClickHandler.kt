/*
 * Forwards a tapped search result string unchanged to the fragment's openSearchResult.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class SearchResultClickHandler(private val fragment: MyTorlenorFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.openSearchResult(it)
    }
}
