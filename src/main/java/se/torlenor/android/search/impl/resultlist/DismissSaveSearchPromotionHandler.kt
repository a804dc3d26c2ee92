/*
 * Forwards a call with no arguments to the view model's save-search promotion dismissal.
 */
package se.torlenor.android.search.impl.resultlist

class DismissSaveSearchPromotionHandler(
    private val model: ResultListViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.dismissSaveSearchPromotionCard()
    }
}
