/*
 * Shows grouped property markers on a Google map and a pager of property cards for a chosen
 * marker, as an abstract base that leaves onMapChange to subclasses. Callers ask for the map
 * through getMapAsync. The first request starts one load from the embedded SupportMapFragment, and
 * queued callbacks run once the map reports it has finished loading and isReady() holds.
 * drawMarkers builds marker icons and metadata on a single background thread, then posts them to
 * the main thread, where each marker is tagged with a MarkerMeta that the select, deselect and
 * info-term redraws read back. Favorite taps go through FavoriteViewModel, with a detour through
 * login under request code 308 when the user is signed out, and a LiveData observer refreshes the
 * changed card.
 */
package se.torlenor.android.common.property.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import se.torlenor.android.R;
import se.torlenor.android.account.login.LoginActivity;
import se.torlenor.android.common.extensions.ExtensionsKt;
import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory;
import se.torlenor.android.common.ui.extensions.ContextExtensionsKt;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.models.MarkerMeta;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.domain.dtos.HousingForm;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.property.list.PropertyListAdapter;
import se.torlenor.android.property.list.favorite.FavoriteItemClick;
import se.torlenor.android.property.list.favorite.FavoriteViewModel;

@AndroidEntryPoint
public abstract class CommonMapFragment extends Hilt_CommonMapFragment implements ItemClickListener, FavoriteItemClick {

    @Inject
    public User user;

    @Inject
    public PropertyMapMarkerFactory propertyMapMarkerFactory;

    @Inject
    public ImageUrlFactory imageUrlFactory;

    public FavoriteViewModel favoriteViewModel;

    /**
     * Callbacks waiting for the map. Only getMapAsync adds to this list, and applyGoogleMap runs
     * and empties it in the order the callbacks were added.
     */
    public List<OnMapReadyCallback> pendingMapCallbacks = new ArrayList<>();

    public FrameLayout mapContainer;

    public SupportMapFragment mapFragment;
    /**
     * Null until the map has finished loading and applyGoogleMap stores it; getMapAsync treats
     * null as a load still pending.
     */
    public GoogleMap googleMap;

    public ViewPager2 propertyMapItemViewPager;
    public TabLayout propertyMapItemViewPagerIndicator;
    /**
     * Null in layouts without a bottom sheet; in that case only viewpagerContainer is shown and
     * hidden.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout bottomSheetLayout;
    public PropertyListAdapter propertyListAdapter;
    public LinearLayout viewpagerContainer;

    /**
     * Each marker put on the map by addMarkers, tagged with the MarkerMeta built for it;
     * updateViewWithInfoTerm walks this list.
     */
    public ArrayList<Marker> markers = new ArrayList<>();
    /**
     * The marker drawn in its selected style, or null after deselectMarker has reset a tagged
     * marker.
     */
    public Marker activeMarker;

    public int mapMarginBottom;

    /**
     * Created in onCreate on the main thread, so work posted to it by the marker builder runs
     * there.
     */
    public Handler handler;
    /**
     * One worker thread, so at most one marker build runs at a time; it is shut down in onDestroy.
     */
    public ExecutorService executor;
    /**
     * The latest submitted build, kept so the next drawMarkers call can cancel it.
     */
    public Future markerBuildTask;

    public interface ToolBarEventListener {
        void onToolBarHide(int mapMarginBottom);

        void onToolBarShow(int mapMarginBottom);
    }

    public static void configureTab(TabLayout.Tab tab, int position) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        executor = Executors.newSingleThreadExecutor();
        handler = new Handler();

        // The map starts at a fixed camera target with zoom 5, and mapType turns the user's stored
        // setting into a map type.
        GoogleMapOptions options = new GoogleMapOptions();
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(62.387500, 16.325556)).zoom(5).build();
        options.mapType(mapType(user.getMapType()))
                .compassEnabled(true)
                .rotateGesturesEnabled(true)
                .zoomControlsEnabled(false)
                .tiltGesturesEnabled(true)
                .mapToolbarEnabled(false)
                .camera(cameraPosition);

        // After a restore the fragment manager already holds the map fragment under this tag, so
        // it is looked up instead of a second one being added. A fresh start, or a lookup that
        // finds nothing, creates a new one and adds it into R.id.top_content.
        if (savedInstanceState != null) {
            mapFragment = (SupportMapFragment) getFragmentManager().findFragmentByTag("mapSavedProperties");
        }
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance(options);

            getFragmentManager().beginTransaction().add(R.id.top_content, mapFragment, "mapSavedProperties").commit();
        }
    }

    private void registerMapLoadedCallback(GoogleMap googleMap) {
        // The map is published only from onMapLoaded, which the Maps SDK calls once the map has
        // finished rendering, not as soon as the GoogleMap object exists.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {
                onMapInstanceReady(googleMap);
            }
        });
    }

    public final void applyGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Queued callbacks run only when isReady() holds; otherwise they stay in the list and are
        // not run here. Clearing after the loop keeps each callback from running twice.
        if (isReady()) {
            for (OnMapReadyCallback callback : pendingMapCallbacks) {
                callback.onMapReady(googleMap);
            }

            pendingMapCallbacks.clear();
        }
    }

    public void deselectMarker(Marker marker) {
        // A null marker, or one without a MarkerMeta tag, is ignored and activeMarker keeps its
        // value. The icon is rebuilt from the tag's symbol, text, group size and saved flag, with
        // the same anchor as the selected style so the swap does not shift the pin.
        if (marker != null) {
            MarkerMeta markerMeta = (MarkerMeta) marker.getTag();

            if (markerMeta != null) {
                marker.setIcon(propertyMapMarkerFactory.createMarker(markerMeta.getHousingForm().getSymbol(), markerMeta.getText(), markerMeta.getItems().size(), markerMeta.getContainsSavedProperty()));
                marker.setAnchor(0.1f, PropertyDetailsMapActivity.ANCHOR_Y_COORDINATE);
                activeMarker = null;
            }
        }
    }

    public void drawSelectMarker(Marker marker) {
        // Expects a marker from addMarkers, whose tag is a MarkerMeta. It redraws the icon in the
        // selected style and records the marker as active.
        MarkerMeta markerMeta = (MarkerMeta) marker.getTag();
        marker.setIcon(propertyMapMarkerFactory.createSelectedMarker(markerMeta.getHousingForm().getSymbol(), markerMeta.getText(), markerMeta.getItems().size(), markerMeta.getContainsSavedProperty()));
        marker.setAnchor(0.1f, PropertyDetailsMapActivity.ANCHOR_Y_COORDINATE);
        activeMarker = marker;
    }

    public void closePropertyMapItem() {
        // With a bottom sheet only the sheet is hidden; without one the pager container is hidden.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            viewpagerContainer.setVisibility(View.GONE);
        }
    }

    public void drawPropertyMapItem(List<ListItem> propertyItems) {
        viewpagerContainer.setVisibility(View.VISIBLE);
        // Old cards are cleared before the new ones are added, and the first tab is selected so
        // the pager opens on the first card of the group.
        if (propertyListAdapter != null) {
            propertyListAdapter.clear();
            propertyMapItemViewPager.invalidate();
            propertyListAdapter.addItems(propertyItems, false);
            TabLayout.Tab tab = propertyMapItemViewPagerIndicator.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }

        // The dot indicator appears only when the marker groups two or more properties.
        if (propertyItems.size() > 1) {
            propertyMapItemViewPagerIndicator.setVisibility(View.VISIBLE);
        } else {
            propertyMapItemViewPagerIndicator.setVisibility(View.GONE);
        }

        // Waits until the pager has laid out the new items before expanding the sheet. Without a
        // sheet the listener removes itself at once. With one, it removes itself only after it
        // acts, so it keeps firing on later layout passes while the sheet is in any state other
        // than hidden or expanded.
        propertyMapItemViewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (bottomSheetBehavior == null) {
                            propertyMapItemViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetLayout.requestLayout();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            propertyMapItemViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

    }

    public void drawMarkers(final LinkedHashSet<Property> properties, int button_info_term) {
        final ArrayList<MarkerOptions> markers = new ArrayList<>();
        final ArrayList<MarkerMeta> markerMetas = new ArrayList<>();

        // Cancelling with interrupt stops a running build at its next check, so only the newest
        // call posts markers. Each call gets fresh lists, so a cancelled build never shares its
        // lists with the new one.
        if (markerBuildTask != null) {
            markerBuildTask.cancel(true);
        }

        markerBuildTask = executor.submit(() -> buildMarkers(properties, button_info_term, markerMetas, markers));
    }

    private void buildMarkers(final LinkedHashSet<Property> properties, int button_info_term, final ArrayList<MarkerMeta> markerMetas, final ArrayList<MarkerOptions> markers) {
        // Each property that is neither deleted nor flagged as a neighbour gets one marker for
        // itself plus whatever getNeighbouringProperties returns. Example: if that returns [B, C]
        // for A, the group becomes [A, B, C], the icon shows count 3, and the saved flag is true
        // if any of the three is saved.
        boolean canceled = false;
        for (Property property : properties) {
            if (!property.isDeleted() && !property.isNeighbour()) {
                List<PropertyItem> propertyItemList = new ArrayList<>();
                List<Property> neighbouringProperties = property.getNeighbouringProperties(properties);
                boolean containsSavedProperty = false;
                // The property itself goes first, so for metas built here items.get(0) in
                // updateViewWithInfoTerm is the marker's own property.
                neighbouringProperties.add(0, property);
                for (Property p : neighbouringProperties) {
                    if (p.isSaved()) {
                        containsSavedProperty = true;
                    }
                    propertyItemList.add(new PropertyItem(p, user.getSelectedSortingType(), imageUrlFactory, getResources()));
                }

                HousingForm housingForm = property.getHousingForm();
                String text = getInfoText(property, button_info_term);

                // markers and markerMetas grow together, so index i in one matches index i in the
                // other; addMarkers pairs them by that index.
                markers.add(
                        new MarkerOptions()
                                .icon(propertyMapMarkerFactory.createMarker(property.getHousingForm().getSymbol(), text, neighbouringProperties.size(), containsSavedProperty))
                                .visible(true)
                                .anchor(0.1f, PropertyDetailsMapActivity.ANCHOR_Y_COORDINATE)
                                .position(new LatLng(property.getCoordinates().getLatitude(), property.getCoordinates().getLongitude()))
                );
                markerMetas.add(new MarkerMeta(propertyItemList, housingForm, text, containsSavedProperty));
            }
            // Thread.interrupted() also clears the flag. The check runs after every property,
            // skipped ones included, and a cancelled build posts nothing.
            if (Thread.interrupted()) {
                canceled = true;
                break;
            }
        }
        if (!canceled) {
            // Map changes must happen on the main thread, so the finished lists are handed to the
            // handler created in onCreate.
            handler.post(() -> addMarkers(markers, markerMetas));
        }
    }

    private void addMarkers(List<MarkerOptions> markers, List<MarkerMeta> markerMetas) {
        // Each new marker is tagged with its metadata and appended to the markers field; markers
        // already on the map are left in place.
        for (int i = 0; i < markers.size(); i++) {
            MarkerOptions markerOptions = markers.get(i);
            MarkerMeta markerMeta = markerMetas.get(i);

            Marker marker = googleMap.addMarker(markerOptions);
            marker.setTag(markerMeta);
            this.markers.add(marker);
        }
    }

    public abstract void onMapChange(CameraPosition cameraPosition, LatLngBounds newVisibleMapBounds);

    public void updateViewWithInfoTerm(int buttonInfoTerm) {
        // Recomputes each marker's text from the group's first property and stores it in the tag,
        // so a later deselectMarker redraws with the new text. Every marker is redrawn in the
        // unselected style.
        for (Marker marker : markers) {
            MarkerMeta markerMeta = (MarkerMeta) marker.getTag();

            String text = getInfoText(markerMeta.getItems().get(0).getProperty(), buttonInfoTerm);
            markerMeta.setText(text);
            BitmapDescriptor bmp = propertyMapMarkerFactory.createMarker(markerMeta.getHousingForm().getSymbol(), text, markerMeta.getItems().size(), markerMeta.getContainsSavedProperty());
            marker.setIcon(bmp);
            marker.setAnchor(0.1f, PropertyDetailsMapActivity.ANCHOR_Y_COORDINATE);
        }
    }

    // Text shown on a marker for the selected info term.
    public final String getInfoText(Property property, int zInfoTerm) {
        // Terms 0 to 6 each pick one display string, and term 6 shows the first open house as
        // text. Any other term, or term 6 with no open houses, leaves info at its initial empty
        // value.
        String info = "";

        switch (zInfoTerm) {
            case 0:
                info = property.getPriceDisplayString(getResources());
                break;
            case 1:
                info = property.getPricePerSquareMeterDisplayString();
                break;
            case 2:
                info = property.getFeeToDisplayString();
                break;
            case 3:
                info = property.getLivingAreaDisplayString();
                break;
            case 4:
                info = property.getLandAreaDisplayString();
                break;
            case 5:
                info = property.getRoomsToDisplayString(getResources());
                break;
            case 6:
                if (property.getOpenHouses().size() > 0) {
                    info = property.getOpenHouses().get(0).toString();
                }
                break;
        }

        return info;
    }

    public void initAdapter() {
        // The adapter starts empty and drawPropertyMapItem fills it. This fragment is passed in
        // two places and handles both item clicks and favorite clicks.
        propertyListAdapter = new PropertyListAdapter(new ArrayList<>(), this, ContextExtensionsKt.isRunningOnTablet(requireContext()), true, this);
        propertyMapItemViewPager.setAdapter(propertyListAdapter);
        propertyMapItemViewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NotNull View page, float position) {
            }
        });

        // TabLayoutMediator.attach needs the pager's adapter already set, so this call must follow
        // setAdapter; after that it keeps one indicator tab per page.
        new TabLayoutMediator(propertyMapItemViewPagerIndicator, propertyMapItemViewPager,
                (tab, position) -> configureTab(tab, position)
        ).attach();
    }

    public int mapType(int mapType) {
        // A stored value of 1 gives the hybrid map; every other value, including 0 and unknown
        // ones, gives the normal map.
        if (mapType == 1) {
            return GoogleMap.MAP_TYPE_HYBRID;
        } else {
            return GoogleMap.MAP_TYPE_NORMAL;
        }
    }

    public boolean isPropertyMapItemOpen() {
        // Either an expanded sheet or a visible pager container counts as open; viewpagerContainer
        // must be non-null for the second check.
        return (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) || viewpagerContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public <T extends ListItem> void onFavoriteItemClick(@NotNull T item, int position, @NotNull ImageView imageView) {
        // Only PropertyItem clicks are handled. The heart animation plays only for a signed-in
        // user and uses the saved state from before the toggle; a signed-out user is sent to login
        // by toggleFavorite instead.
        if (item instanceof PropertyItem) {
            PropertyItem propertyItem = (PropertyItem) item;

            if (user.isLoggedIn()) {
                ExtensionsKt.setFavoriteAnimation(imageView, propertyItem.isSaved());
            }

            toggleFavorite(propertyItem, true);
        }
    }

    @Override
    public void toggleFavorite(@NotNull PropertyItem propertyItem, boolean fromList) {
        // For a signed-out user the item is parked in the view model and login starts with request
        // code 308; onActivityResult then retries the toggle with fromList false.
        if (!favoriteViewModel.isUserLoggedIn()) {
            favoriteViewModel.setPropertyToWaitLogin(propertyItem);
            startActivityForResult(LoginActivity.getIntent(getActivity(), "Karta"), 308);
        } else {
            favoriteViewModel.toggleFavoriteFromList(propertyItem, fromList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 308 is handled here. Result 500 calls trackSuccessfulLogin and result 1
        // calls trackAccountCreated, and both then toggle the parked item if one is stored. Any
        // other result leaves the item parked.
        if (requestCode == 308) {
            if (resultCode == 500) {
                favoriteViewModel.trackSuccessfulLogin();

                if (favoriteViewModel.getPropertyToFavorite().getValue() != null) {
                    toggleFavorite(favoriteViewModel.getPropertyToFavorite().getValue(), false);
                }
            } else if (resultCode == 1) {
                favoriteViewModel.trackAccountCreated();

                if (favoriteViewModel.getPropertyToFavorite().getValue() != null) {
                    toggleFavorite(favoriteViewModel.getPropertyToFavorite().getValue(), false);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void initFavoriteObserver() {
        // Runs on every onResume. The view model and observer are created once and reused, and
        // LiveData ignores a repeat observe of the same observer with the same owner, so observers
        // do not pile up.
        if (favoriteViewModel == null) {
            favoriteViewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);
        }

        if (favoriteObserver == null) {
            favoriteObserver = new Observer<FavoriteViewModel.FavoriteEvent>() {
                @Override
                public void onChanged(FavoriteViewModel.FavoriteEvent favoritePropertyEvent) {
                    // Only Success events update a card, by telling the adapter which item
                    // changed; propertyListAdapter must already exist when an event arrives.
                    if (favoritePropertyEvent instanceof FavoriteViewModel.FavoriteEvent.Success) {
                        FavoriteViewModel.FavoriteEvent.Success success = (FavoriteViewModel.FavoriteEvent.Success) favoritePropertyEvent;

                        propertyListAdapter.propertyChanged(success.getPropertyItem());
                    }
                }
            };
        }

        favoriteViewModel.getFavoritePropertyEvent().observe(this, favoriteObserver);
    }

    private Observer<FavoriteViewModel.FavoriteEvent> favoriteObserver;

    @Override
    public void onResume() {
        super.onResume();

        initFavoriteObserver();
    }

    @Override
    public void onDestroy() {
        // shutdownNow interrupts a build in progress, so a build still in its loop stops at its
        // next check and posts nothing.
        executor.shutdownNow();
        super.onDestroy();
    }

    private void onMapInstanceReady(GoogleMap googleMap) {
        this.applyGoogleMap(googleMap);
    }

    /**
     * Synchronized so the googleMap check and the queue update happen together. Once the map is
     * loaded, a callback runs at once if isReady() holds and is not kept otherwise. Before that,
     * only the first waiting caller starts the load and later callers just queue. Example: three
     * calls before loading make one SupportMapFragment request, and all three callbacks run in
     * order from applyGoogleMap.
     */
    public synchronized void getMapAsync(OnMapReadyCallback callback) {
        if (googleMap != null) {
            if (isReady()) {
                callback.onMapReady(googleMap);
            }
        } else {
            if (pendingMapCallbacks.isEmpty()) {
                pendingMapCallbacks.add(callback);
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        registerMapLoadedCallback(googleMap);
                    }
                });
            } else {
                pendingMapCallbacks.add(callback);
            }
        }
    }
}
