/*
 * Handles the empty-state page's button clicks by asking the attached view to open the
 * create-account or login screen. It also reports screen views to the saved-search tracker.
 */
package se.torlenor.android.savedsearch.list

import javax.inject.Inject

import se.torlenor.android.common.ui.customviews.EmptyStateView
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.savedsearch.SavedSearchTracker

class SavedSearchesEmptyStatePresenter @Inject constructor(private val savedSearchTracker: SavedSearchTracker) : PresenterBase<EmptyStateView>() {

    /**
     * Click listeners
     */
    fun onClickCreateAccount() {
        view.startCreateUserActivity()
    }

    fun onClickLogin() {
        view.startLoginActivity()
    }

    fun trackScreenView() {
        savedSearchTracker.emptyStateScreenView()
    }
}
