/*
 * Keeps saved flags in the shown list up to date. For each emitted change, it finds every
 * PropertyItem in the presenter's accumulated listItems with the same property id, sets the flag
 * on its Property and asks the view to redraw that item.
 */
package se.torlenor.android.property.list;

import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.core.presenter.PresenterBase;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.property.PropertySavedStateChanges;

public class SavedStateObserver extends PresenterBase<PropertyList>.PresenterObserver<PropertySavedStateChanges.State> {

    private final PropertyListPresenter presenter;

    public SavedStateObserver(PropertyListPresenter propertyListPresenter) {
        // The qualified super call binds this inner-class observer to the presenter.
        propertyListPresenter.super();
        this.presenter = propertyListPresenter;
    }

    @Override
    public void onNext(PropertySavedStateChanges.State state) {
        super.onNext(state);

        for (ListItem listItem : presenter.listItems) {
            if (listItem instanceof PropertyItem) {
                PropertyItem propertyItem = (PropertyItem) listItem;
                
                // Matching continues through the whole list, so the same property appearing in
                // more than one item is updated in each.
                if (propertyItem.getProperty().getPropertyId().equals(state.getPropertyId())) {
                    propertyItem.getProperty().setSaved(state.isSaved());
                    PropertyListPresenter.viewOf(presenter).notifyPropertyChanged(propertyItem);
                }
            }
        }
    }
}
