/*
 * Forwards a call with no arguments to the view model's upcoming-teaser dismissal.
 */
package se.torlenor.android.search.impl.resultlist

class DismissUpcomingTeaserHandler(
    private val model: ResultListViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.dismissUpcomingTeaserCard()
    }
}
