/*
 * Passes each page from loadSearchResults to the presenter. It clears isLoading once the page is
 * handled or the request fails, which lets requestNextBatch start the next load.
 */
package se.torlenor.android.property.list;

import se.torlenor.android.core.presenter.PresenterBase;
import se.torlenor.android.property.list.models.FullPropertySearchResult;

public class SearchResultObserver extends PresenterBase<PropertyList>.PresenterObserver<FullPropertySearchResult> {

    private final PropertyListPresenter presenter;

    public SearchResultObserver(PropertyListPresenter propertyListPresenter) {
        propertyListPresenter.super();
        this.presenter = propertyListPresenter;
    }

    @Override
    public void onNext(FullPropertySearchResult fullPropertySearchResult) {
        super.onNext(fullPropertySearchResult);
        presenter.handleSearchResult(fullPropertySearchResult);
        // The flag is cleared only after the page is handled, so no new batch can start while the
        // list is being built.
        presenter.isLoading = false;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.hideSpinner();
        presenter.isLoading = false;
    }
}
