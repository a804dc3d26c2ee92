/*
 * Loads the user's saved listings, turns each into a Property, indexes them by id, applies
 * highlighting and pushes them to the map view as a list and as markers. savedProperties and
 * propertiesById are shared state: applySavedProperties refills both on a load result, and
 * PropertySavedStateObserver updates entries in place on saved-state events. initialize sets
 * initialRender true, and whichever render happens first clears it. onResume subscribes to
 * saved-state changes. onChangeToList hides the map fragment and shows or adds the list fragment.
 */
package se.torlenor.android.savedproperty.map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import se.torlenor.android.R;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.models.MarkerMeta;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.core.network.dtos.SavedListing;
import se.torlenor.android.core.network.dtos.SavedPropertiesResult;
import se.torlenor.android.core.presenter.PresenterBase;
import se.torlenor.android.core.searchresult.LegacyTorlenorHighlighter;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.savedproperty.GetSavedProperties;
import se.torlenor.android.savedproperty.SavedPropertiesTracker;
import se.torlenor.android.savedproperty.list.SavedPropertyListFragment;

public class SavedPropertyMapPresenter extends PresenterBase<SavedPropertyMapView> {

    @Inject
    public User user;

    @Inject
    public LegacyTorlenorHighlighter legacyTorlenorHighlighter;

    @Inject
    public PropertySearchResultModelMapper searchResultModelMapper;

    @Inject
    public PropertySavedStateChanges propertySavedStateChanges;
    
    public GetSavedProperties getSavedProperties;
    public SavedPropertiesTracker savedPropertiesTracker;

    /**
     * Keeps the order of the result's listings. It is cleared and refilled on every load result,
     * not merged.
     */
    public LinkedHashSet<Property> savedProperties = new LinkedHashSet<>();

    /**
     * Rebuilt from savedProperties on each load. If two properties share an id, the one iterated
     * last wins.
     */
    public HashMap<String, Property> propertiesById = new HashMap<>();

    public boolean initialRender;

    @Inject
    public SavedPropertyMapPresenter(GetSavedProperties getSavedProperties, SavedPropertiesTracker savedPropertiesTracker) {
        this.getSavedProperties = getSavedProperties;
        this.savedPropertiesTracker = savedPropertiesTracker;
    }

    // Gives the observers access to the protected view.
    public static SavedPropertyMapView viewOf(SavedPropertyMapPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void initialize() {
        super.initialize();
        initialRender = true;
    }

    public void fetchNewData() {
        loadSavedProperties();
    }

    /**
     * Shows the spinner only when a view is attached. It asks for up to 1000 listings from offset
     * 0, using the user's chosen sort type and auth token. The returned disposable is handed to
     * addInteractorDisposable, and the result arrives in SavedPropertiesObserver.
     */
    public final void loadSavedProperties() {
        if (viewIsReady()) {
            view.showSpinner();
        }

        addInteractorDisposable(getSavedProperties.execute(new GetSavedProperties.RequestValues(
                user.getSelectedSavedListingsSortingType(),
                1000,
                0,
                user.getUserAuthToken()
        ), new SavedPropertiesObserver(this)));
    }

    /**
     * Order matters: map, then index, then highlight, then render, so the view receives the
     * highlighted set. With no view ready, the data is still stored but nothing is drawn.
     * initialRender then stays true, so the next render still counts as the first.
     */
    public final void applySavedProperties(SavedPropertiesResult result) {
        savedProperties.clear();
        for (SavedListing savedListing : result.getSavedListings()) {
            savedProperties.add(searchResultModelMapper.mapItem(savedListing.getListing()));
        }

        indexPropertiesById(savedProperties);
        legacyTorlenorHighlighter.applyHighlighting(savedProperties);

        if (viewIsReady()) {
            view.reload(savedProperties);
            view.renderMarkers(savedProperties, user.getMapIcon(), initialRender);
            initialRender = false;
        }
    }

    public final void indexPropertiesById(Set<Property> properties) {
        propertiesById.clear();
        for (Property property : properties) {
            propertiesById.put(property.getPropertyId(), property);
        }
    }

    public void mapChangeObserver() {
        // Passes null as request values. This is called from onResume, so it runs each time the
        // presenter resumes.
        addInteractorDisposable(propertySavedStateChanges.execute(null, new PropertySavedStateObserver(this)));
    }

    public void onPropertyDetailsClick(String propertyUrl) {
        view.launchPropertyDetails(PropertyDetailsSource.ORGANIC, propertyUrl);
        savedPropertiesTracker.propertyDetailsClicked(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        mapChangeObserver();
    }

    /**
     * Does nothing unless isActive(). The map fragment is hidden and has onPause called directly.
     * An existing list fragment is shown and resumed; otherwise a new one is added to
     * saved_container under the tag looked up here, so a later switch finds it instead of adding
     * another.
     */
    public void onChangeToList(FragmentManager manager) {
        if (isActive()) {
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment map = manager.findFragmentByTag("savedPropertyMapFragment");
            if (map != null) {
                transaction.hide(map);
                map.onPause();
            }

            Fragment propertyListFragment = manager.findFragmentByTag("savedPropertyListFragment");
            if (propertyListFragment != null) {
                transaction.show(propertyListFragment);
                propertyListFragment.onResume();
            } else {
                transaction.add(R.id.saved_container, SavedPropertyListFragment.newInstance(),
                        "savedPropertyListFragment");
            }

            transaction.commit();
        }
    }

    /**
     * Returns a new list, so callers may modify it freely. The list is empty when the marker has
     * no tag; a tag of any type other than MarkerMeta throws ClassCastException at the cast.
     */
    public List<ListItem> getItemsFromMarker(Marker marker) {
        MarkerMeta markerMeta = (MarkerMeta) marker.getTag();
        List<ListItem> listItems = new ArrayList<>();

        if (markerMeta != null) {
            listItems.addAll(markerMeta.getItems());
        }

        return listItems;
    }
}
