/*
 * Applies each emitted search filter to the presenter, which starts a search from page one, unless
 * it equals the filter already in use.
 */
package se.torlenor.android.property.list;

import se.torlenor.android.core.models.SearchFilter;
import se.torlenor.android.core.presenter.PresenterBase;

public class SearchFilterObserver extends PresenterBase<PropertyList>.PresenterObserver<SearchFilter> {

    private final PropertyListPresenter presenter;

    public SearchFilterObserver(PropertyListPresenter propertyListPresenter) {
        propertyListPresenter.super();
        this.presenter = propertyListPresenter;
    }

    @Override
    public void onNext(SearchFilter searchFilter) {
        super.onNext(searchFilter);
        // Equal filters are skipped, so a repeated emission of the current filter does not restart
        // the search.
        if (!searchFilter.equals(presenter.searchFilter)) {
            presenter.applySearchFilter(searchFilter);
        }
    }
}
