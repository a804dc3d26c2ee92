/*
 * Shows the user's saved properties as markers on a map inside a parent SavedRootFragment, with a
 * bottom sheet whose horizontal pager lists the selected marker's properties. The fragment is the
 * passive view of SavedPropertyMapPresenter: onCreate attaches it, and the presenter calls back
 * renderMarkers, reload, updatePropertyMapItem and launchPropertyDetails. Resume, map creation and
 * tab selection each ask the presenter to fetchNewData. Most map work is wrapped in getMapAsync,
 * so it runs only once the GoogleMap exists. Inherited fields such as mapContainer,
 * bottomSheetBehavior, activeMarker and mapMarginBottom are shared by the sheet callback, the
 * app-bar helpers and marker selection.
 */
package se.torlenor.android.savedproperty.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import se.torlenor.android.R;
import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.navigation.OnBackPressed;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.property.map.CommonMapFragment;
import se.torlenor.android.common.ui.customviews.ErrorView;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.models.MarkerMeta;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.databinding.FragmentSavedPropertyMapBinding;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.savedroot.SavedRootFragment;
import se.torlenor.android.v2.PropertyDetailsActivityV2;

@AndroidEntryPoint
public class SavedPropertyMapFragment extends CommonMapFragment
        implements View.OnClickListener, SavedPropertyMapView, OnBackPressed {

    @Inject
    public SavedPropertyMapPresenter presenter;

    @Inject
    public User user;

    @Inject
    public ImageUrlFactory imageUrlFactory;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle;
     * isReady checks exactly this.
     */
    public FragmentSavedPropertyMapBinding binding;

    public static SavedPropertyMapFragment newInstance() {
        return new SavedPropertyMapFragment();
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public void trackScreenView() {
    }

    @Override
    public boolean isReady() {
        // Ready only between onCreateView and onDestroyView while the fragment is attached to an
        // activity.
        return (binding != null) && (isAdded());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the presenter observes the lifecycle and holds this view
        // before any binding exists; the order is observer, attachView, then initialize.
        getLifecycle().addObserver(presenter);
        presenter.attachView(this);
        presenter.initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_property_map, container, false);
        View view = binding.getRoot();
        TextView changeToList = view.findViewById(R.id.btn_saved_properties_change_to_list);
        changeToList.setOnClickListener(this);
        mapContainer = view.findViewById(R.id.map_container);

        // Remembers the layout's bottom margin as the target that expandAppBarLayout animates back
        // to; onResume recomputes it from the parent's app-bar state.
        mapMarginBottom = ((CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams()).bottomMargin;
        viewpagerContainer = view.findViewById(R.id.property_map_item_viewpager_container);
        propertyMapItemViewPager = view.findViewById(R.id.property_map_item_pager);
        propertyMapItemViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        propertyMapItemViewPagerIndicator = view.findViewById(R.id.property_map_item_pager_indicator);
        initAdapter();

        bottomSheetLayout = view.findViewById(R.id.layout_bottom_sheet);
        // With skipCollapsed and zero peek height the sheet starts hidden and is set up to move
        // between hidden and expanded without a collapsed stop.
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setPeekHeight(0);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        // The sheet callback needs the GoogleMap to pad it, so it is attached only when the map is
        // ready.
        getMapAsync(this::attachBottomSheetCallback);

        return view;
    }

    /**
     * Keeps the map's bottom padding in step with the sheet and expands or collapses the parent's
     * app bar depending on which transition the sheet just made.
     */
    private void attachBottomSheetCallback(final GoogleMap map) {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                // State reported on the previous callback; it starts hidden to match the sheet's
                // initial state.
                public int previousState = BottomSheetBehavior.STATE_HIDDEN;
                // Set when an expanded sheet is dragged, so the settle that follows is handled as
                // a dismissal; cleared when the sheet reaches hidden.
                public boolean dismissPending = false;
                // True when the previous reported state was SETTLING; STATE_DRAGGING does not set
                // it.
                public boolean wasDragging = false;

                @Override
                public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
                    // Padding follows the visible part of the sheet: a 600px sheet at offset 0.5
                    // gives 300px of bottom padding.
                    int mapPadding = (int) (bottomSheet.getHeight() * slideOffset);
                    setMapPadding(map, mapPadding);
                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // A settle straight from expanded, with no drag pending, brings the app bar
                    // back; a settle straight from hidden, as the sheet opens, collapses it to
                    // give the map room.
                    if (isExpandedToSettling(previousState, newState, wasDragging, dismissPending)) {
                        expandAppBarLayout();
                    } else if (isHiddenToSettling(previousState, newState, wasDragging)) {
                        collapseAppBarLayout();
                    }

                    // A drag of the expanded sheet marks a pending dismissal, which blocks the
                    // expanded-to-settling branch and enables the settling-to-hidden one below.
                    if (isExpandedToDragging(previousState, newState)) {
                        dismissPending = true;
                    }

                    if (isSettlingToHidden(previousState, newState, dismissPending)) {
                        expandAppBarLayout();
                    }

                    // Every arrival at hidden deselects the current marker and ends any pending
                    // dismissal.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        deselectMarker(activeMarker);
                        dismissPending = false;
                    }

                    previousState = newState;
                    // Recorded after all checks, so each call compares against the state from the
                    // previous call.
                    wasDragging = newState == BottomSheetBehavior.STATE_SETTLING;
                }
            });
        }
    }

    public final boolean isExpandedToDragging(final int previousState, final int newState) {
        return previousState == BottomSheetBehavior.STATE_EXPANDED && newState == BottomSheetBehavior.STATE_DRAGGING;
    }

    /**
     * Matches only the last step of a user dismissal: expanded, dragged, settled, then hidden.
     */
    public final boolean isSettlingToHidden(final int previousState, final int newState, final boolean dismissPending) {
        return dismissPending && previousState == BottomSheetBehavior.STATE_SETTLING && newState == BottomSheetBehavior.STATE_HIDDEN;
    }

    public final boolean isHiddenToSettling(final int previousState, final int newState, final boolean wasDragging) {
        return previousState == BottomSheetBehavior.STATE_HIDDEN && newState == BottomSheetBehavior.STATE_SETTLING && !wasDragging;
    }

    /**
     * Both flags come from the sheet callback's own fields and keep a user drag from being handled
     * like a plain close.
     */
    public final boolean isExpandedToSettling(final int previousState, final int newState, final boolean wasDragging, final boolean dismissPending) {
        return previousState == BottomSheetBehavior.STATE_EXPANDED && newState == BottomSheetBehavior.STATE_SETTLING && !wasDragging && !dismissPending;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the inflated views once the view is gone; isReady reports false from here on.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
        // The parent must be a SavedRootFragment or null, since any other parent type throws
        // ClassCastException here. The map's margin becomes space_largest when the parent's app
        // bar is expanded and zero otherwise, and that value is the new mapMarginBottom target.
        SavedRootFragment parent = ((SavedRootFragment) getParentFragment());
        if (parent != null) {
            CoordinatorLayout.LayoutParams mapParam = (CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams();
            mapParam.bottomMargin = (int) getResources().getDimension(parent.isAppLayoutExpanded ? R.dimen.space_largest : R.dimen.zero);
            mapContainer.setLayoutParams(mapParam);

            mapMarginBottom = ((CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams()).bottomMargin;
        }
        // Unless the sheet is showing a property, the app bar is reopened, which also animates the
        // map margin back.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
            expandAppBarLayout();
        // Data is refetched on every resume, in addition to the fetches after map creation and tab
        // selection.
        presenter.fetchNewData();
    }

    @Override
    public void setTabSelected(boolean selected) {
    }

    /**
     * Expands the parent's app bar and, if the map margin differs from mapMarginBottom, animates
     * it over 300 ms from zero up to that target: with a 48px target it is 24px at half time. It
     * starts from zero, the value collapseAppBarLayout leaves, not from the current margin.
     */
    public final void expandAppBarLayout() {
        SavedRootFragment parent = ((SavedRootFragment) getParentFragment());
        if (parent != null) {
            parent.expandAppBarLayout();

            CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams();

            if (param.bottomMargin != mapMarginBottom) {
                Animation bottomMarginAnimation = new Animation() {
                    @Override
                    public void applyTransformation(float interpolatedTime, Transformation t) {
                        param.bottomMargin = (int) (mapMarginBottom * interpolatedTime);
                        mapContainer.setLayoutParams(param);
                    }
                };
                bottomMarginAnimation.setDuration(300);
                mapContainer.startAnimation(bottomMarginAnimation);
            }
        }
    }

    /**
     * Collapses the app bar and drops the map's bottom margin to zero at once with no animation;
     * mapMarginBottom is left untouched as the value to restore.
     */
    public final void collapseAppBarLayout() {
        SavedRootFragment parent = ((SavedRootFragment) getParentFragment());
        if (parent != null) {
            parent.collapseAppBarLayout();

            CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams();
            param.bottomMargin = 0;
            mapContainer.setLayoutParams(param);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab selection clears the selected marker, reapplies the user's map type and
        // refetches, once the map is ready.
        getMapAsync(this::refreshMapAfterTabSelect);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMapAsync(this::refreshMapAfterCreate);
    }

    /**
     * Same steps as refreshMapAfterTabSelect, run when the hosting activity is created.
     */
    private void refreshMapAfterCreate(GoogleMap mGoogleMap) {
        this.activeMarker = null;
        applyMapType(mGoogleMap);
        presenter.fetchNewData();
    }

    private void refreshMapAfterTabSelect(GoogleMap mGoogleMap) {
        this.activeMarker = null;
        applyMapType(mGoogleMap);
        presenter.fetchNewData();
    }

    public final void applyMapType(GoogleMap mGoogleMap) {
        // The stored preference is turned into a GoogleMap map-type constant by the inherited
        // mapType.
        mGoogleMap.setMapType(mapType(user.getMapType()));
    }

    @Override
    public void renderMarkers(final @NotNull LinkedHashSet<Property> properties, final int origin, final boolean setMapPosition) {
        // Presenter entry point; the redraw is deferred until the map is ready.
        getMapAsync(googleMap -> redrawMarkers(properties, origin, setMapPosition, googleMap));
    }

    private void redrawMarkers(final @NotNull LinkedHashSet<Property> properties, final int origin, final boolean setMapPosition, final GoogleMap googleMap) {
        // clear removes every marker on the map first, so renders never pile markers up; the
        // inherited drawMarkers then draws the new set, and the camera moves only when
        // setMapPosition is true.
        googleMap.clear();
        drawMarkers(properties, origin);
        if (setMapPosition)
            setInitialMapPosition(properties);
    }

    private boolean onMarkerClick(Marker marker) {
        selectMarker(marker);
        // Returning true consumes the click and skips the map's default of moving to the marker
        // and showing its info window; the is_large_map resource decides this, so it can differ by
        // screen configuration.
        return getResources().getBoolean(R.bool.is_large_map);
    }

    private void onMapClick(LatLng latLng) {
        // A tap on empty map closes an open property card; with no card open it does nothing.
        if (isPropertyMapItemOpen()) {
            deselectMarker(activeMarker);
            closePropertyMapItem();
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    public void setInitialMapPosition(LinkedHashSet<Property> properties) {
        getMapAsync(googleMap -> configureMap(properties, googleMap));
    }

    /**
     * Fits the camera to every property that has coordinates, padded by map_padding. The flag
     * matters because LatLngBounds.Builder.build throws when nothing was included, so with no
     * coordinates the camera stays where it is. It also installs the click listeners and sets up
     * location and UI controls.
     */
    private void configureMap(final LinkedHashSet<Property> properties, final GoogleMap map) {
        boolean coordinatesFound = false;
        LatLngBounds.Builder coordinatesBuilder = LatLngBounds.builder();

        for (Property property : properties) {
            if (property.hasCoordinates()) {
                coordinatesBuilder.include(new LatLng(property.getCoordinates().getLatitude(), property.getCoordinates().getLongitude()));
                coordinatesFound = true;
            }
        }
        if (coordinatesFound)
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(coordinatesBuilder.build(), (int) getResources().getDimension(R.dimen.map_padding)));

        map.setOnMarkerClickListener(this::onMarkerClick);
        map.setOnMapClickListener(this::onMapClick);

        // The my-location dot is shown only with coarse location permission, and the my-location
        // button and zoom controls stay off either way.
        if (ContextCompat.checkSelfPermission(binding.getRoot().getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        // Padding starts at zero; onSlide raises it as the sheet opens.
        setMapPadding(map, 0);
    }

    public final void setMapPadding(final GoogleMap map, int mapPadding) {
        // Only the bottom is padded, so map controls and camera fits stay above the sheet.
        map.setPadding(0, 0, 0, mapPadding);
    }

    @Override
    public void showSpinner() {
        binding.mapSpinner.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpinner() {
        // INVISIBLE rather than GONE, so the spinner keeps its space in the layout.
        binding.mapSpinner.spinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_saved_properties_change_to_list) {
            // The presenter performs the switch to the list view using this fragment's
            // FragmentManager.
            presenter.onChangeToList(getFragmentManager());
        }
    }

    @Override
    public void onServiceUnavailableError() {
        FragmentActivity activity = getActivity();
        // Forwarded only when the host activity implements ErrorView; otherwise nothing reports
        // the error from here.
        if (activity instanceof ErrorView) {
            ((ErrorView) activity).onServiceUnavailableError();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open property card and consumes the press; false lets the caller
        // handle it.
        if (isPropertyMapItemOpen()) {
            closePropertyMapItem();
            return true;
        }
        return false;
    }

    @Override
    public <T extends ListItem> void onItemClick(@NotNull T item, int position) {
        // Only PropertyItem clicks open details, and the presenter receives only the item's id.
        if (item instanceof PropertyItem) {
            PropertyItem propertyItem = (PropertyItem) item;
            presenter.onPropertyDetailsClick(propertyItem.getId());
        }
    }

    @Override
    public void launchPropertyDetails(@NotNull final PropertyDetailsSource source, @NotNull final String id) {
        Intent intent = PropertyDetailsActivityV2.getCallingIntentWithDataSource(binding.getRoot().getContext(), source, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void toggleFavorite(@NotNull PropertyItem property, boolean saved) {
        super.toggleFavorite(property, saved);
    }

    @Override
    public <T extends ListItem> void onFavoriteItemClick(@NotNull T item, int position, @NotNull ImageView view) {
        super.onFavoriteItemClick(item, position, view);
    }

    @Override
    public void updatePropertyMapItem(@NotNull PropertySavedStateChanges.State propertySavedState) {
        // Every adapter item is cast to PropertyItem, so the adapter must hold only PropertyItems
        // or this throws ClassCastException. The item with a matching property id gets the new
        // saved flag and is refreshed, and unsaving it also closes the property card.
        if (propertyListAdapter != null) {
            for (ListItem item : propertyListAdapter.getItems()) {
                PropertyItem propertyItem = (PropertyItem) item;
                if (propertyItem.getProperty().getPropertyId().equals(propertySavedState.getPropertyId())) {
                    propertyItem.setSaved(propertySavedState.isSaved());
                    propertyListAdapter.updateItem(propertyItem);
                    if(!propertySavedState.isSaved()) {
                        closePropertyMapItem();
                    }
                }
            }
        }
    }

    @Override
    public void reload(@NotNull LinkedHashSet<Property> properties) {
        // The card stays open only if the active marker's first item is still among the reloaded
        // properties; that first item's id stands for the whole marker, so the marker's item list
        // must not be empty.
        if (activeMarker != null) {
            MarkerMeta meta = ((MarkerMeta) activeMarker.getTag());
            if (meta != null) {
                List<PropertyItem> markerItems = meta.getItems();
                String id = markerItems.get(0).getId();

                boolean selected = false;
                for (Property property : properties) {
                    if (property.getPropertyId().equals(id)) {
                        selected = true;
                    }
                }

                if (!selected) {
                    closePropertyMapItem();
                }
            }
        }
    }

    @Override
    public void onMapChange(CameraPosition cameraPosition, LatLngBounds bounds) {
    }

    /**
     * The presenter maps the marker to its items, and the inherited overload shows them in the
     * pager.
     */
    public void drawPropertyMapItem(Marker marker) {
        drawPropertyMapItem(presenter.getItemsFromMarker(marker));
    }

    /**
     * The old marker is deselected before activeMarker is replaced, so it loses its selected look
     * before the new one gains it; the card is drawn before the marker's selected style.
     */
    public void selectMarker(Marker marker) {
        deselectMarker(this.activeMarker);
        drawPropertyMapItem(marker);
        drawSelectMarker(marker);
        this.activeMarker = marker;
    }
}
