/*
 * Handles the pull-to-refresh result. It rebuilds the list only when the top listing differs or
 * the ordered property ids changed; otherwise the current items stay as they are. Either way it
 * dismisses the refresh indicator when the view is ready.
 */
package se.torlenor.android.property.list;

import se.torlenor.android.core.presenter.PresenterBase;
import se.torlenor.android.property.list.models.FullPropertySearchResult;

public class RefreshObserver extends PresenterBase<PropertyList>.PresenterObserver<FullPropertySearchResult> {

    private final PropertyListPresenter presenter;

    public RefreshObserver(PropertyListPresenter propertyListPresenter) {
        // PresenterObserver is an inner class, so its constructor needs an enclosing presenter,
        // given through the qualified super call.
        propertyListPresenter.super();
        this.presenter = propertyListPresenter;
    }

    @Override
    public void onNext(FullPropertySearchResult fullPropertySearchResult) {
        super.onNext(fullPropertySearchResult);

        if (presenter.isNotTopListing(fullPropertySearchResult.getTopListing()) || presenter.resultsChanged(fullPropertySearchResult.getPropertySearchResult().getProperties())) {
            presenter.handleSearchResult(fullPropertySearchResult);
        }

        if (presenter.viewIsReady()) {
            PropertyListPresenter.viewOf(presenter).dismissRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Clears the spinner and the loading flag so that paging can continue after a failed
        // refresh.
        super.onError(e);
        presenter.hideSpinner();
        presenter.isLoading = false;
    }
}
