/*
 * Keeps the presenter's saved properties in step with saved-state change events. For each event it
 * updates the saved flag of every matching property in the set and in the id index. If the view is
 * ready, it then redraws the markers and the matching map item.
 */
package se.torlenor.android.savedproperty.map;

import se.torlenor.android.core.models.Property;
import se.torlenor.android.core.presenter.PresenterBase;
import se.torlenor.android.property.PropertySavedStateChanges;

public class PropertySavedStateObserver extends PresenterBase<SavedPropertyMapView>.PresenterObserver<PropertySavedStateChanges.State> {
    public final SavedPropertyMapPresenter presenter;

    public PropertySavedStateObserver(SavedPropertyMapPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(PropertySavedStateChanges.State propertyState) {
        super.onNext(propertyState);

        // Scans the whole set rather than looking the id up in propertiesById, because
        // renderMarkers is fed the set and so the set's objects must carry the new flag.
        for (Property property : presenter.savedProperties) {
            if (property.getPropertyId().equals(propertyState.getPropertyId())) {
                property.setSaved(propertyState.isSaved());
                // Re-puts the same object under its id, so the index keeps pointing at the updated
                // property.
                presenter.propertiesById.put(property.getPropertyId(), property);
            }
        }

        if (presenter.viewIsReady()) {
            SavedPropertyMapPresenter.viewOf(presenter).renderMarkers(presenter.savedProperties, presenter.user.getMapIcon(), presenter.initialRender);
            SavedPropertyMapPresenter.viewOf(presenter).updatePropertyMapItem(propertyState);
            // Cleared after the first render on either path (load result or saved-state change),
            // so only the first renderMarkers call receives true.
            presenter.initialRender = false;
        }
    }
}
