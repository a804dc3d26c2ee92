/*
 * Presenter for the service-unavailable prompt that turns view events into tracker calls and
 * passes a close on to a listener the caller sets. The view attaches itself and calls initialize,
 * then reports showing through trackPromptShown and closing through dismissPrompt.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import javax.inject.Inject;

import se.torlenor.android.core.presenter.PresenterBase;

public class ServiceUnavailablePresenter extends PresenterBase<ServiceUnavailableView> {

    public ServiceUnavailableTracker tracker;

    public ServiceUnavailableView.PromptClosedListener closedListener;

    @Inject
    public ServiceUnavailablePresenter(ServiceUnavailableTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * With no listener set, a close is neither forwarded nor tracked; otherwise the listener runs
     * before the tracker records the dismissal.
     */
    public void dismissPrompt() {
        if (closedListener != null) {
            closedListener.promptClosed();
            tracker.promptDismissed();
        }
    }

    public void trackPromptShown() {
        tracker.displayedServiceUnavailableModal();
    }

    public void setClosedListener(ServiceUnavailableView.PromptClosedListener closedListener) {
        this.closedListener = closedListener;
    }
}
