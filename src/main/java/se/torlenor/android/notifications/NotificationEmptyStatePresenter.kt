/*
 * Presenter for the empty-state view that turns clicks into navigation calls on the attached view
 * and passes screen views on to the tracker.
 */
package se.torlenor.android.notifications

import javax.inject.Inject
import se.torlenor.android.common.ui.customviews.EmptyStateView
import se.torlenor.android.core.presenter.PresenterBase

class NotificationEmptyStatePresenter @Inject constructor(
    private val tracker: NotificationsTracker
) : PresenterBase<EmptyStateView>() {

    fun onClickCreateAccount() {
        view.startCreateUserActivity()
    }

    fun onClickLogin() {
        view.startLoginActivity()
    }

    /**
     * Called from the fragment's trackScreenView.
     */
    fun trackScreenView() {
        tracker.notificationsEmptyStateScreenView()
    }
}
