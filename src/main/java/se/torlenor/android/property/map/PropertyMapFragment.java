/*
 * Shows property search results on a map, either as individual markers or as tile overlays built
 * from URL templates, and lets the user draw freehand polygons that narrow the search. The
 * injected presenter is attached in onCreate and drives the map through view callbacks such as
 * renderMarkers, renderTiles and onMapChange, while camera-idle events flow back to it as new
 * searches. Draw mode edits the working search in listingSearch, which is taken from the presenter
 * on entry, changed by the touch listener and dialogs, and handed back through drawingFinished on
 * exit. Most map work runs inside getMapAsync, so it waits until the map is ready. A bottom sheet
 * pager shows the selected marker's items and shifts the app bar and map padding as it moves.
 */
package se.torlenor.android.property.map;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import se.torlenor.android.R;
import se.torlenor.android.account.login.LoginActivity;
import se.torlenor.android.common.extensions.ResourcesExtensionsKt;
import se.torlenor.android.common.map.TileProvider;
import se.torlenor.android.common.navigation.OnBackPressed;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.property.map.CommonMapFragment;
import se.torlenor.android.common.ui.customviews.ErrorView;
import se.torlenor.android.common.ui.extensions.ViewGroupExtensionsKt;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.logger.Logger;
import se.torlenor.android.core.models.MapPolygon;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.core.network.dtos.ListingSearch;
import se.torlenor.android.databinding.FragmentPropertyMapBinding;
import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta;
import se.torlenor.android.domain.deprecated.core.models.SearchType;
import se.torlenor.android.domain.deprecated.core.models.TileUrls;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource;
import se.torlenor.android.root.RootFragment;
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity;
import se.torlenor.android.v2.PropertyDetailsActivityV2;

/**
 * Acts as the presenter's MapView, as the single click listener for the map buttons, as the
 * toolbar listener that moves the position button, and as a back handler that closes the item
 * sheet or leaves draw mode first.
 */
@AndroidEntryPoint
public class PropertyMapFragment extends CommonMapFragment implements MapView, View.OnClickListener, CommonMapFragment.ToolBarEventListener, OnBackPressed {
    public static final String PROPERTIES_MAP_TAG = "PropertyMapFragment";
    /**
     * Markers with the delete icon, each tagged with its MapPolygon; onMapMarkerSelected checks
     * membership here to choose the remove dialog over the property item, and removeDrawnMarkers
     * empties the list.
     */
    public final ArrayList<Marker> polygonMarkers = new ArrayList<>();
    /**
     * Polygon built by the current draw gesture; created on ACTION_DOWN and dropped on ACTION_UP
     * when it has too few points.
     */
    public MapPolygon drawnPolygon;
    /**
     * Marker placed at the start of the current gesture, removed from the map if the gesture is
     * discarded.
     */
    public Marker drawingMarker;
    public ImageButton drawMoreButton;
    public ImageButton cancelDrawButton;
    public Button viewSearchButton;
    public PolyDrawView drawView;
    public ConstraintLayout contextualToolbar;
    /**
     * Polygon shapes now on the map; redrawPolygons removes all of them and rebuilds the list from
     * the search geometries.
     */
    public ArrayList<Polygon> polygons = new ArrayList<>();
    /**
     * Template of the current marker overlay, compared with the incoming one so an unchanged
     * overlay is reused instead of rebuilt.
     */
    public String markerTileUrl = "";
    public String polygonTileUrl = "";
    @Inject public PropertyMapPresenter presenter;
    @Inject public User user;
    @Inject public TorlenorBuildConfigProvider buildConfigProvider;
    /**
     * Null whenever no overlay of that kind is on the map; clearTileOverlays and the render
     * methods keep that true.
     */
    public TileOverlay markerTileOverlay;
    public TileOverlay polygonTileOverlay;
    /**
     * True while touches on drawView draw a stroke; MapDrawTouchListener consumes touches only
     * while it is set.
     */
    public boolean drawing = false;
    public RelativeLayout drawButtons;

    // 2000: view mode, 2001: draw mode
    public int mode = 2000;
    /**
     * True while the camera follows the device location; exitSafari clears it, onPause keeps it so
     * onResume can restart tracking.
     */
    public boolean userPositionEnabled;
    public FragmentPropertyMapBinding binding;
    /**
     * Created once, on the first switch into drawing, and bound to the map instance passed that
     * time.
     */
    public View.OnTouchListener drawTouchListener;
    public RelativeLayout defaultButtons;
    public Animation fadeOutAnimation;
    public Animation fadeInAnimation;
    public Animation pinSlideInAnimation;
    public Animation pinSlideOutAnimation;
    /**
     * Last reason reported by the camera-move-started listener; onCameraIdle reads it to decide
     * whether the move should trigger a search.
     */
    public int cameraMoveReason;
    /**
     * Read in onCreate; onSaveInstanceState always stores false, so only a first creation from
     * startup skips the search in onViewCreated.
     */
    public boolean createdDuringStartup;
    /**
     * Working search for draw mode; it can be null before the first copy, and redrawPolygons then
     * falls back to the presenter's search.
     */
    public ListingSearch listingSearch;
    /**
     * Selects which screen name trackScreenView reports.
     */
    public Boolean upcomingMap = false;
    /**
     * Mirrors draw mode as set by switchDrawMode; while true, onResume and the bottom sheet
     * callback do not expand the app bar.
     */
    public boolean drawModeToggled = false;
    public ImageButton positionModeButton;
    public ProgressBar showResultProgress;

    public static PropertyMapFragment newInstance() {
        return newInstanceWithStartup(false);
    }

    public static PropertyMapFragment newInstanceFromStartup() {
        return newInstanceWithStartup(true);
    }

    /**
     * The flag is stored under the key that onCreate reads back on first creation.
     */
    public static PropertyMapFragment newInstanceWithStartup(final boolean createdDuringStartup) {
        final PropertyMapFragment fragment = new PropertyMapFragment();
        final Bundle argumentsBundle = new Bundle();
        argumentsBundle.putBoolean("createdDuringStartup", createdDuringStartup);
        fragment.setArguments(argumentsBundle);
        return fragment;
    }

    /**
     * Converts the user's stored map type through the base class mapType before applying it.
     */
    private void applyMapType(final GoogleMap googleMap) {
        googleMap.setMapType(mapType(user.getMapType()));
    }

    /**
     * Besides collapsing the bar, sets the map's bottom margin to 0 so the map uses the freed
     * space; nothing happens when there is no parent fragment.
     */
    public final void collapseAppBarLayout() {
        final RootFragment rootFragment = (RootFragment) getParentFragment();
        if (rootFragment != null) {
            rootFragment.collapseAppBarLayout();
            final CoordinatorLayout.LayoutParams mapContainerLayoutParams = (CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams();
            mapContainerLayoutParams.bottomMargin = 0;
            mapContainer.setLayoutParams(mapContainerLayoutParams);
        }
    }

    /**
     * Expands the bar and, if the margin is not already mapMarginBottom, animates it back over 300
     * ms, always starting from 0; with mapMarginBottom 120, the margin is 60 halfway through.
     */
    public final void expandAppBarLayout() {
        final RootFragment rootFragment = (RootFragment) getParentFragment();
        if (rootFragment != null) {
            rootFragment.expandAppBarLayout();
            final CoordinatorLayout.LayoutParams mapContainerLayoutParams = (CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams();
            if (mapContainerLayoutParams.bottomMargin != mapMarginBottom) {
                final Animation heightAnimation = new Animation() {
                    @Override
                    public void applyTransformation(final float interpolatedTime, final Transformation t) {
                        // interpolatedTime runs 0 to 1, so the margin grows linearly to
                        // mapMarginBottom and each frame reapplies the layout params.
                        mapContainerLayoutParams.bottomMargin = (int) (interpolatedTime * mapMarginBottom);
                        mapContainer.setLayoutParams(mapContainerLayoutParams);
                    }
                };
                heightAnimation.setDuration(300);
                mapContainer.startAnimation(heightAnimation);
            }
        }
    }

    /**
     * Sets the flag and removes search areas from the presenter's search before anything else;
     * without a last known location only those two steps happen, and the flag stays true.
     */
    public final void enableUserPosition(final GoogleMap googleMap) {
        userPositionEnabled = true;
        presenter.getListingSearch().removeSearchAreas();
        final Location lastLocation = ((LocationUpdates) getActivity()).getLastLocation();

        if (lastLocation != null) {
            startLocationTracking(googleMap);
            moveCameraToLocation(lastLocation, googleMap);
            // Runs refreshListingSearch 200 ms later, after the camera animation has been started.
            new Handler().postDelayed(this::refreshListingSearch, 200);
            // The map's my-location layer may only be enabled with location permission, so it is
            // switched on only when coarse location is granted.
            if (ContextCompat.checkSelfPermission(binding.getRoot().getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }
            // The tint marks position mode as active; exitSafari restores the grey tint.
            positionModeButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.torlenor_g2));
        }
    }

    /**
     * Pads the visible bounds by 0.002 degrees on every side and returns southwest then northeast;
     * southwest (59.300, 18.000) becomes (59.298, 17.998) and northeast (59.350, 18.100) becomes
     * (59.352, 18.102).
     */
    public final List<LatLng> buildSearchBounds(final @NonNull LatLngBounds latLngBounds) {
        final List<LatLng> searchBounds = new ArrayList<>();
        searchBounds.add(new LatLng(latLngBounds.southwest.latitude - .002, latLngBounds.southwest.longitude - .002));
        searchBounds.add(new LatLng(latLngBounds.northeast.latitude + .002, latLngBounds.northeast.longitude + .002));

        return searchBounds;
    }

    @Override
    public int getPosition() {
        // Fixed -1 for the MapView interface.
        return -1;
    }

    @Override
    public void hideRetry() {}

    @Override
    public void showRetry() {}

    /**
     * Removes both overlays and nulls the fields, so the next renderMarkerTiles or
     * renderPolygonTiles builds a new overlay even for the same URL.
     */
    public final void clearTileOverlays() {
        if (markerTileOverlay != null) {
            markerTileOverlay.remove();
            markerTileOverlay = null;
        }
        if (polygonTileOverlay != null) {
            polygonTileOverlay.remove();
            polygonTileOverlay = null;
        }
    }

    /**
     * Stroke color comes from the theme's colorPrimary resolved on each call, with a 7 px stroke
     * and a semi-transparent fill, so every drawn and restored polygon looks the same.
     */
    public final PolygonOptions buildPolygonOptions(final ArrayList<LatLng> polygonPoints) {
        final PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(polygonPoints);
        final TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        polygonOptions.strokeColor(typedValue.data);
        polygonOptions.strokeWidth(7f);
        polygonOptions.fillColor(getResources().getColor(R.color.semi_transparent_g1));
        return polygonOptions;
    }

    /**
     * Expanded to dragging means the user has started dragging an open sheet.
     */
    public final boolean isSlidingUpState(final int oldState, final int newState) {
        return oldState == STATE_EXPANDED && newState == STATE_DRAGGING;
    }

    /**
     * Settling to hidden after such a drag means the user dismissed the sheet by hand.
     */
    public final boolean isHiddenAfterDragState(final int oldState, final int newState, final boolean sliding) {
        return sliding && oldState == STATE_SETTLING && newState == STATE_HIDDEN;
    }

    /**
     * Expanded to settling, when the previous callback was not settling, not during a drag and not
     * in draw mode; this is the sheet starting to close programmatically.
     */
    public final boolean isExpandingFromDraggingState(final int oldState, final int newState, final boolean wasExpanded, final boolean wasSliding, final boolean wasCollapsing) {
        return oldState == STATE_EXPANDED && newState == STATE_SETTLING && !wasExpanded && !wasSliding && !wasCollapsing;
    }

    /**
     * Hidden to settling, when the previous callback was not settling; this is the sheet starting
     * to open.
     */
    public final boolean isCollapsingToHiddenState(final int oldState, final int newState, final boolean wasExpanded) {
        return oldState == STATE_HIDDEN && newState == STATE_SETTLING && !wasExpanded;
    }

    @Override
    public boolean isReady() {
        // False before onCreateView has bound the layout or while detached, so presenter callbacks
        // can check it before touching views.
        return binding != null && isAdded();
    }

    /**
     * Moves to the location while keeping the current zoom but never below 14; zoom 11 becomes 14,
     * zoom 16 stays 16. Nothing moves while the property map item is open or when location is
     * null.
     */
    public final void moveCameraToLocation(final Location location, final GoogleMap googleMap) {
        if (location != null) {
            final double latitude = location.getLatitude();
            final double longitude = location.getLongitude();

            final Location cameraPosition = new Location("");
            cameraPosition.setLatitude(googleMap.getCameraPosition().target.latitude);
            cameraPosition.setLongitude(googleMap.getCameraPosition().target.longitude);

            float zoom = googleMap.getCameraPosition().zoom;
            if (zoom < 14) {
                zoom = 14;
            }

            if (!isPropertyMapItemOpen()) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
            }
        }
    }

    /**
     * Only records the reason; onCameraIdle acts on it once the move ends.
     */
    private void onCameraMoveStarted(final int reason) {
        cameraMoveReason = reason;
        Logger.INSTANCE.d("Camera started moving " + reason);
    }

    /**
     * The tapped position is not used: any tap closes the open item.
     */
    private void onMapTapped(final LatLng latLng) {
        handleMapClick(true);
    }

    public void handleMapClick(final boolean mapClicked) {
        // Runs once the map is ready and only changes anything when the property item is open.
        getMapAsync(googleMap -> deselectActiveMarker(googleMap));
    }

    /**
     * The marker's tag is the MapPolygon set in redrawPolygons or the touch listener; it is
     * removed from the working search, the map redrawn, and a meta search rerun so the result
     * count matches.
     */
    private void removeSelectedPolygon(final Marker marker, final DialogInterface dialogInterface, final int i) {
        final MapPolygon mapPolygon = (MapPolygon) marker.getTag();
        listingSearch.removeMapPolygon(mapPolygon);
        dialogInterface.dismiss();
        drawPolygons();
        presenter.mapMetaSearch(listingSearch);
        presenter.trackDrawOnMapSearchEvent("Ta bort ett område");
    }

    /**
     * Asks before deleting the polygon behind a delete marker; only the positive button changes
     * anything.
     */
    public final void confirmRemovePolygon(final Marker marker) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.polygon))
                .setMessage(getString(R.string.remove_polygon_body))
                .setPositiveButton(getString(R.string.common_delete),
                        (dialogInterface, i) -> removeSelectedPolygon(marker, dialogInterface, i))
                .setNegativeButton(getString(R.string.common_cancel), PropertyMapFragment::dismissPolygonDialog)
                .setOnCancelListener(DialogInterface::dismiss);
        dialog.show();
    }

    public static void dismissPolygonDialog(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }

    /**
     * When the working search's geometries equal the presenter's, draw mode is left without
     * asking; otherwise a dialog decides whether the edits are kept.
     */
    public final void confirmCancelDraw() {
        if (!listingSearch.hasEqualGeometriesAs(presenter.getListingSearch())) {
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.reset_changes))
                    .setMessage(getString(R.string.reset_changes_body))
                    .setPositiveButton(getString(R.string.common_yes),
                            (DialogInterface dialogInterface, int i) -> resetConfirmed(dialogInterface, i))
                    .setNegativeButton(getString(R.string.common_no),
                            (DialogInterface dialogInterface, int i) -> resetRejected(dialogInterface, i))
                    .setOnCancelListener(DialogInterface::dismiss);
            dialog.show();
        } else {
            switchDrawMode();
            expandAppBarLayout();
        }
    }

    /**
     * Leaves draw mode with the edits kept, because exitDrawMode passes the unchanged working
     * search to drawingFinished.
     */
    private void resetRejected(DialogInterface dialogInterface, int i) {
        switchDrawMode();
        expandAppBarLayout();
        dialogInterface.dismiss();
    }

    /**
     * The working search is replaced before switchDrawMode so that exitDrawMode hands the
     * presenter's own geometries to drawingFinished, discarding the drawn changes.
     */
    private void resetConfirmed(DialogInterface dialogInterface, int i) {
        listingSearch = presenter.getListingSearch().javaCopy();
        switchDrawMode();
        expandAppBarLayout();
        dialogInterface.dismiss();
    }

    public static void dismissDialog(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }

    /**
     * With no polygons in the working search, no dialog is shown and nothing changes.
     */
    public final void confirmClearPolygons() {
        if (listingSearch.getGeometriesAsPolygons().size() > 0) {

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.polygon))
                    .setMessage(getString(R.string.remove_polygons_body))
                    .setPositiveButton(getString(R.string.common_delete),
                            (DialogInterface dialogInterface, int i) -> clearPolygonsConfirmed(dialogInterface, i))
                    .setNegativeButton(getString(R.string.common_cancel), PropertyMapFragment::dismissDialog)
                    .setOnCancelListener(DialogInterface::dismiss);
            builder.show();
        }
    }

    /**
     * Clears polygons from the working search, removes both tile overlays, redraws with nothing
     * left to draw and reruns the meta search for the new count.
     */
    private void clearPolygonsConfirmed(DialogInterface dialogInterface, int i) {
        listingSearch.clearMapPolygons();
        clearMap();
        drawPolygons();
        dialogInterface.dismiss();
        presenter.mapMetaSearch(listingSearch);
        presenter.trackDrawOnMapSearchEvent("Rensa områden");
    }

    /**
     * Also forgets the selected marker, so no later code deselects a marker already removed from
     * the map.
     */
    public void removeMarkers() {
        activeMarker = null;
        for (final Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Marker-mode rendering: a boxed search replaces the existing markers, otherwise drawMarkers
     * adds to them; the marker overlay is only hidden, so renderMarkerTiles can show it again for
     * the same URL.
     */
    private void drawMapContent(final boolean boxedSearch,
                                final LinkedHashSet<Property> properties,
                                final int totalEntries,
                                final String polygonResults,
                                final boolean fitCameraToBoundingBox,
                                final ArrayList<Double> bounds,
                                final GoogleMap googleMap) {
        if (boxedSearch) {
            removeMarkers();
        }
        clearMarkerTileOverlay();
        drawMarkers(properties, totalEntries);
        drawPolygons();
        renderPolygonTiles(polygonResults, googleMap);
        // The camera is fitted only when requested and bounds exist; presenter results with an
        // invalid box pass null.
        if (fitCameraToBoundingBox && bounds != null) {
            showBoundingBox(bounds);
        }
    }

    /**
     * Tile-mode rendering: individual markers are removed first so only tiles show results, then
     * marker tiles, polygon shapes and polygon tiles are drawn in that order.
     */
    private void renderTilesOnMap(final String markerResults, final String polygonResults, final boolean fitCameraToBoundingBox, final ArrayList<Double> bounds, final GoogleMap googleMap) {
        removeMarkers();
        renderMarkerTiles(markerResults, googleMap);
        drawPolygons();
        renderPolygonTiles(polygonResults, googleMap);
        if (fitCameraToBoundingBox && bounds != null) {
            showBoundingBox(bounds);
        }
    }

    /**
     * Turning drawing on tints the button, routes touches on drawView to the draw listener and
     * lets drawView paint strokes; turning it off detaches the listener. Both paths redraw, since
     * delete markers appear only in draw mode while not drawing.
     */
    private void setDrawModeOnMap(final boolean draw, final GoogleMap googleMap) {
        if (draw) {
            drawMoreButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.torlenor_g2));
            drawing = true;
            if (drawTouchListener == null) {
                // Reused for all later strokes, so it keeps the map instance from its first
                // creation.
                drawTouchListener = new MapDrawTouchListener(googleMap);
            }
            setTouchListener(drawTouchListener);
            drawView.setDraw(true);
            drawPolygons();
        } else {
            drawMoreButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_600));
            drawing = false;
            setTouchListener(null);
            drawView.setDraw(false);
            drawPolygons();
        }
    }

    /**
     * Deferred until the map is ready because the draw listener needs the map's projection.
     */
    public final void setDrawModeEnabled(final boolean draw) {
        getMapAsync(googleMap -> setDrawModeOnMap(draw, googleMap));
    }

    public final void setTouchListener(final View.OnTouchListener listener) {
        drawView.setOnTouchListener(listener);
    }

    public void clearMap() {
        clearTileOverlays();
    }

    @Override
    public void drawPolygons() {
        // Deferred until the map is ready; the actual work is in redrawPolygons.
        getMapAsync(googleMap -> redrawPolygons(googleMap));
    }

    /**
     * The presenter maps the clicked marker to the list items the pager should show.
     */
    public void drawPropertyMapItem(final Marker marker) {
        drawPropertyMapItem(presenter.getItemsFromMarker(marker));
    }

    /**
     * Stops tracking and restores the grey button only when position mode is on, so a second call
     * does nothing.
     */
    @Override
    public void exitSafari() {
        if (userPositionEnabled) {
            userPositionEnabled = false;
            stopLocationTracking();
            positionModeButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_600));
        }
    }

    /**
     * The callback keeps its own history of states to tell a user drag from a programmatic open or
     * close, which decides whether the app bar is expanded or collapsed.
     */
    private void setupBottomSheet(final GoogleMap googleMap) {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                // Starts hidden, matching the state set on the sheet in onViewCreated.
                public int previousState = STATE_HIDDEN;
                // Set when a drag starts from expanded and reset once the sheet is hidden.
                public boolean sliding = false;
                // True exactly when the previous reported state was STATE_SETTLING.
                public boolean wasExpanded = false;

                @Override
                public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                    // A programmatic open goes hidden, settling, expanded, so the bar collapses at
                    // its first step; a programmatic close goes expanded, settling, hidden, so the
                    // bar expands at its first step.
                    if (isExpandingFromDraggingState(this.previousState, newState, this.wasExpanded, this.sliding, drawModeToggled)) {
                        expandAppBarLayout();
                    } else if (isCollapsingToHiddenState(this.previousState, newState, this.wasExpanded)) {
                        collapseAppBarLayout();
                    }
                    // While the user drags the open sheet, the pager takes no swipes or clicks.
                    if (isSlidingUpState(previousState, newState)) {
                        this.sliding = true;
                        propertyMapItemViewPager.setUserInputEnabled(false);
                        propertyMapItemViewPager.setClickable(false);
                    }
                    // A user-dragged close skips the check above because sliding is set, so the
                    // bar is expanded here instead.
                    if (isHiddenAfterDragState(previousState, newState, this.sliding)) {
                        expandAppBarLayout();
                    }
                    // Pager input is turned back on at every other state change, so the block above
                    // only lasts until the next callback.
                    if (!isSlidingUpState(previousState, newState)) {
                        propertyMapItemViewPager.setClickable(true);
                        propertyMapItemViewPager.setUserInputEnabled(true);
                    }
                    // Any hide deselects the active marker and ends the drag tracking.
                    if (newState == STATE_HIDDEN) {
                        deselectMarker(activeMarker);
                        this.sliding = false;
                    }
                    this.previousState = newState;
                    this.wasExpanded = newState == STATE_SETTLING;
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // The bottom map padding follows the sheet: slideOffset 0.5 on an 800 px sheet
                    // gives 400 px.
                    final int height = (int) (slideOffset * bottomSheet.getHeight());
                    setMapPadding(googleMap, height);
                }
            });
        }
    }

    public final void setContextualToolbarVisibility(final SearchType searchType) {
        // The Upcoming search type hides the draw and save buttons; every other type shows them.
        final int visibility = searchType == SearchType.Upcoming ? View.GONE : View.VISIBLE;
        binding.contextualToolbar.btnDrawState.setVisibility(visibility);
        binding.contextualToolbar.btnMapSaveSearch.setVisibility(visibility);
    }

    /**
     * Skipped when the view is unbound or detached; otherwise the progress bar is hidden and the
     * button text shows the count with the plural chosen for totalEntries.
     */
    @Override
    public void hideDrawAreaLoader(final int totalEntries) {
        if (isReady()) {
            if (showResultProgress != null && showResultProgress.getVisibility() == View.VISIBLE) {
                showResultProgress.setVisibility(View.INVISIBLE);
            }
            binding.drawButtons.btnViewSearch.setText(
                    getResources().getQuantityString(R.plurals.search_show_results, totalEntries, totalEntries));
        }
    }

    @Override
    public void hideSpinner() {
        binding.mapSpinner.spinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void navigateToCreateSavedSearch() {
        // Request code 335; this passes the presenter's search, not the draw-mode working search.
        startActivityForResult(CreateSavedSearchActivity.getIntent(binding.getRoot().getContext(), presenter.getListingSearch()), 335);
    }

    @Override
    public void navigateToLoginAndCreateSavedSearch() {
        // Request code 334; without a context nothing starts.
        final Context context = PropertyMapFragment.this.getContext();
        if (context != null) {
            startActivityForResult(LoginActivity.getIntent(context, "Karta"), 334);
        }
    }

    @Override
    public void navigateToPropertyDetails(String propertyId) {
        final Intent propertyDetailsActivity = PropertyDetailsActivityV2.getCallingIntentWithDataSource(
                binding.getRoot().getContext(), PropertyDetailsSource.ORGANIC, propertyId);
        startActivity(propertyDetailsActivity);
    }

    /**
     * Gestures and API animations end position mode and ask for a new search with the camera
     * position. Developer animations, such as the camera following the device in
     * moveCameraToLocation, search only while following and pass a null position.
     */
    private void onCameraIdle(final GoogleMap googleMap) {
        if (this.cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ||
                this.cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            if (userPositionEnabled) {
                exitSafari();
            }

            onMapChange(googleMap.getCameraPosition(), googleMap.getProjection().getVisibleRegion().latLngBounds);
        }
        if (this.cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION && userPositionEnabled) {
            onMapChange(null, googleMap.getProjection().getVisibleRegion().latLngBounds);
        }
    }

    public final void stopLocationTracking() {
        ((LocationUpdates) getActivity()).stopLocationUpdates();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Flips between the two modes and keeps drawModeToggled matching; any other mode value leaves
     * everything unchanged.
     */
    public final void switchDrawMode() {
        switch (mode) {
            case 2000:
                enterDrawMode();
                drawModeToggled = true;
                break;
            case 2001:
                exitDrawMode();
                drawModeToggled = false;
                break;
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_fade_out);
        if (fadeOutAnimation != null) {
            fadeOutAnimation.setStartOffset(100);
        }

        int yDelta = (int) getResources().getDimension(R.dimen.selected_pin_offset);
        // Moves down by selected_pin_offset over 400 ms and is not kept after it ends;
        // exitDrawMode plays it on the draw buttons.
        pinSlideInAnimation = new TranslateAnimation(0,0,0, yDelta);
        pinSlideInAnimation.setDuration(400);
        pinSlideInAnimation.setFillAfter(false);
        pinSlideInAnimation.setZAdjustment(Animation.ZORDER_BOTTOM);

        // Moves from the offset back to the rest position and keeps the end state; enterDrawMode
        // plays it on the draw buttons.
        pinSlideOutAnimation = new TranslateAnimation(0,0, yDelta,0);
        pinSlideOutAnimation.setDuration(400);
        pinSlideOutAnimation.setFillAfter(true);
        pinSlideOutAnimation.setZAdjustment(Animation.ZORDER_TOP);
    }

    private void refreshListingSearch() {
        presenter.getListingSearch();
    }

    /**
     * Calls simplify with the current zoom before the shape is built, then adds the polygon to the
     * map and to the working search; the caller's drawPolygons then rebuilds every shape, this one
     * included.
     */
    public final void addPolygonToMap(final MapPolygon selectedPolygon, final GoogleMap googleMap) {
        selectedPolygon.simplify(googleMap.getCameraPosition().zoom);
        final PolygonOptions polygonOptions = buildPolygonOptions(selectedPolygon.getPoints());
        polygons.add(googleMap.addPolygon(polygonOptions));
        listingSearch.addMapPolygon(selectedPolygon);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Any returning request with data is handled the same way: the search stored under
        // LISTING_SEARCH_EXTRA goes to the presenter.
        if (data != null) {
            final ListingSearch filtersFromLocation = data.getParcelableExtra("LISTING_SEARCH_EXTRA");
            presenter.resetSearchResultsOnNewSearchFilter(filtersFromLocation);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        if (isPropertyMapItemOpen()) {
            closePropertyMapItem();
        } else if (mode == 2001) {
            confirmCancelDraw();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.btn_map_position_mode) {
            requestLocationPermission();
        } else if (id == R.id.btn_draw_state) {
            exitSafari();
            switchDrawMode();
            closePropertyMapItem();
            collapseAppBarLayout();
            presenter.trackDrawOnMapSearchLaunched();
        } else if (id == R.id.btn_cancel_draw) {
            confirmCancelDraw();
        } else if (id == R.id.btn_clear) {
            confirmClearPolygons();
        } else if (id == R.id.btn_draw_more) {
            // Flips drawing, so one tap starts a new stroke and another cancels waiting for it.
            setDrawModeEnabled(!drawing);
        } else if (id == R.id.btn_view_search) {
            // Leaves draw mode with the drawn polygons kept.
            switchDrawMode();
            expandAppBarLayout();
            presenter.trackDrawOnMapSearchEvent("Visa resultat");
        } else if (id == R.id.btn_change_to_list) {
            exitSafari();
            // An expanded sheet is hidden and its marker deselected before the presenter switches
            // to the list.
            if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == STATE_EXPANDED) {
                bottomSheetBehavior.setState(STATE_HIDDEN);
                deselectMarker(activeMarker);
            }
            presenter.onChangeToList(getParentFragmentManager(), isSelected);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments hold the flag on first creation; after recreation the saved state does,
        // which is always false.
        if (savedInstanceState == null) {
            createdDuringStartup = getArguments().getBoolean("createdDuringStartup");
        } else {
            createdDuringStartup = savedInstanceState.getBoolean("createdDuringStartup");
        }
        // The presenter is attached before onCreateView, so it can call back while binding is
        // still null; isReady reports that case.
        getLifecycle().addObserver(presenter);
        presenter.attachView(this);
        presenter.initialize();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_map, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDefaultError(String message) {
        // The snackbar is anchored on the clear button's view.
        Snackbar.make(binding.drawButtons.btnClear, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Resets the working search to the new filter so later draw edits start from it.
     */
    @Override
    public void onFilterUpdated() {
        listingSearch = presenter.getListingSearch().javaCopy();
    }

    @Override
    public <T extends ListItem> void onItemClick(@NotNull T listItem, int position) {
        // Only property items open details; other list items are ignored.
        if (listItem instanceof PropertyItem) {
            presenter.onPropertyDetailsClick(((PropertyItem) listItem).getProperty());
        }
    }

    @Override
    public void onMapChange(final CameraPosition position, final LatLngBounds latLngBounds) {
        // In draw mode only the count for the working search is refreshed; while a marker is
        // selected, camera changes trigger nothing.
        if (mode == 2001) {
            presenter.mapMetaSearch(listingSearch);
        } else if (activeMarker == null) {

            // 1: redraw the last result, 0: search the visible area
            final int shouldOnlyRedraw = presenter.shouldOnlyRedraw(latLngBounds);

            if (shouldOnlyRedraw == 1) {
                final PropertySearchResultMeta searchResultMeta = presenter.getLastMetaSearchResult();
                // An invalid box gives null bounds, and fitting is turned off for this redraw
                // anyway.
                final ArrayList<Double> bounds = searchResultMeta.isValidBoundingBox() ? searchResultMeta.getBoundingBox() : null;
                final TileUrls tileUrls = searchResultMeta.getTileUrls();
                // Results go to marker tiles and locations to polygon tiles, matching renderTiles'
                // parameter order.
                renderTiles(tileUrls.getResults(), tileUrls.getLocations(), bounds, false, searchResultMeta.getTotalEntries());

            } else if (shouldOnlyRedraw == 0) {

                // Any value other than 0 or 1 triggers neither a redraw nor a search.
                List<LatLng> searchBounds = buildSearchBounds(latLngBounds);
                presenter.search(searchBounds, false, false);
            }
        }
    }

    @Override
    public boolean onMapMarkerSelected(final Marker marker) {
        // The previous selection is cleared before anything else, including when a delete marker
        // was tapped.
        deselectMarker(activeMarker);

        for (final Marker m: polygonMarkers) {
            // Delete markers open the removal dialog and consume the click.
            if (m.equals(marker)) {
                confirmRemovePolygon(marker);
                return true;
            }
        }

        drawPropertyMapItem(marker);
        drawSelectMarker(marker);
        activeMarker = marker;

        // The boolean resource decides the return value for property markers.
        return getResources().getBoolean(R.bool.is_large_map);
    }

    /**
     * Does nothing when the search is unchanged; otherwise the presenter gets a copy, and a
     * location change picks the three-argument search instead of the four-argument one.
     */
    public void onMapSelected(final ListingSearch search) {
        Logger.INSTANCE.d("Sökresultat karta, onMapSelected()");
        final ListingSearch listingSearch = presenter.getListingSearch();
        if (!listingSearch.equals(search)) {
            presenter.setSearchFilter(search.javaCopy());
            if (listingSearch.locationChanged(search)) {
                presenter.search(null, true, true);
            } else {
                presenter.search(null, true, false, true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Tracking stops while paused but the flag stays set, so onResume restarts it.
        if (userPositionEnabled) {
            stopLocationTracking();
        }
        presenter.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 matches requestLocationPermission; position mode is toggled only if fine location
        // was granted, and a denial does nothing.
        if (requestCode == 1) {
            for (int index = 0; index < permissions.length; index++) {
                final String permission = permissions[index];
                final int grantResult = grantResults[index];

                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PERMISSION_GRANTED) {
                    mapUserPositionToggle();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Restarts tracking left on by onPause, once the map is ready.
        if (userPositionEnabled) getMapAsync((googleMap -> startLocationTracking(googleMap)));
        // The app bar is expanded unless the sheet is open or draw mode is active.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != STATE_EXPANDED) {
            if (!drawModeToggled) {
                expandAppBarLayout();
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores false so a recreated fragment runs its own search in onViewCreated.
        outState.putBoolean("createdDuringStartup", false);
    }

    public void onSearchTypeChanged(final SearchType searchType) {
        setContextualToolbarVisibility(searchType);
        // Visibility changes immediately; the search over the padded visible area waits for the
        // map.
        getMapAsync(this::searchVisibleArea);
    }

    @Override
    public void onServiceUnavailableError() {
        final FragmentActivity lifecycleActivity = getActivity();
        // Only activities implementing ErrorView get the error; otherwise it is dropped.
        if (lifecycleActivity instanceof ErrorView) {
            ((ErrorView) lifecycleActivity).onServiceUnavailableError();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike onPause this clears the flag, so onResume after a stop does not restart tracking.
        exitSafari();
    }

    @Override
    public void onToolBarHide(final int shadowVerticalLength) {
        // Moves the position button down by the toolbar shadow length, then back to 0 in
        // onToolBarShow, each over 200 ms after a 50 ms delay.
        positionModeButton.animate().translationY(shadowVerticalLength).setDuration(200).setStartDelay(50);
    }

    @Override
    public void onToolBarShow(final int shadowVerticalLength) {
        positionModeButton.animate().translationY(0).setDuration(200).setStartDelay(50);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Queued before the views are looked up, so setupMapAndSearch can run only after this
        // method has wired everything below.
        getMapAsync(googleMap -> setupMapAndSearch(googleMap));

        mapContainer = view.findViewById(R.id.map_container);
        // Captured from the layout before any collapse, and used as the target margin in
        // expandAppBarLayout.
        mapMarginBottom = ((CoordinatorLayout.LayoutParams) mapContainer.getLayoutParams()).bottomMargin;
        viewpagerContainer = view.findViewById(R.id.property_map_item_viewpager_container);
        propertyMapItemViewPager = view.findViewById(R.id.property_map_item_pager);
        propertyMapItemViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        propertyMapItemViewPagerIndicator = view.findViewById(R.id.property_map_item_pager_indicator);
        initAdapter();
        bottomSheetLayout = view.findViewById(R.id.layout_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            // Starts hidden, which the sheet callback's previousState assumes.
            bottomSheetBehavior.setState(STATE_HIDDEN);
        }
        // Queued after bottomSheetBehavior is set, since setupBottomSheet does nothing without it.
        getMapAsync((googleMap -> setupBottomSheet(googleMap)));

        contextualToolbar = view.findViewById(R.id.contextual_toolbar);
        positionModeButton = view.findViewById(R.id.btn_map_position_mode);
        drawView = view.findViewById(R.id.pd_drawing_overlay);
        TextView drawStateButton = view.findViewById(R.id.btn_draw_state);
        drawStateButton.setOnClickListener(this);
        positionModeButton.setOnClickListener(this);
        TextView changeToListButton = view.findViewById(R.id.btn_change_to_list);
        changeToListButton.setOnClickListener(this);
        drawMoreButton = view.findViewById(R.id.btn_draw_more);
        drawMoreButton.setOnClickListener(this);
        // Starts selected; the touch listener unselects it after each stroke and enterDrawMode
        // selects it again.
        drawMoreButton.setSelected(true);
        showResultProgress = view.findViewById(R.id.pb_show_result);
        cancelDrawButton = view.findViewById(R.id.btn_cancel_draw);
        cancelDrawButton.setOnClickListener(this);
        Button clearButton = view.findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(this);
        viewSearchButton = view.findViewById(R.id.btn_view_search);
        viewSearchButton.setOnClickListener(this);
        TextView saveSearchButton = view.findViewById(R.id.btn_map_save_search);
        saveSearchButton.setOnClickListener(this::onSaveSearchClicked);
        drawButtons = view.findViewById(R.id.draw_buttons);
        defaultButtons = view.findViewById(R.id.fl_default_buttons);

        // Runs after every listener is wired, so the host can use the fragment right away.
        callback.onFragmentReady(this);

        // A fragment not created at startup searches here, in addition to the search in
        // setupMapAndSearch once the map is ready.
        if (!createdDuringStartup) {
            presenter.search(null, true, true, true);
        }
    }

    private void onLocationUpdated(final GoogleMap googleMap, final Location location) {
        Logger.INSTANCE.d("Location updated");
        // Updates that arrive after position mode was turned off are ignored.
        if (userPositionEnabled) {
            moveCameraToLocation(location, googleMap);
        }
    }

    private void onSaveSearchClicked(final View view) {
        presenter.saveSearchClicked();
    }

    /**
     * Rebuilds all polygon shapes and delete markers from the working search, or the presenter's
     * when the working search is null. Delete markers appear only in draw mode while not drawing,
     * each tagged with its MapPolygon so removeSelectedPolygon can find it.
     */
    private void redrawPolygons(final GoogleMap googleMap) {
        removeDrawnMarkers();
        for (final Polygon polygon: polygons) {
            polygon.remove();
        }
        polygons.clear();
        final Resources resources = getResources();
        final ListingSearch search = listingSearch == null ? presenter.getListingSearch() : listingSearch;
        // This local list shadows the field, so the field is reached through this.polygons below.
        final List<MapPolygon> polygons = search.getGeometriesAsPolygons();

        for (final MapPolygon mapPolygon : polygons) {

            ArrayList<LatLng> points;
            if (!drawing && mode == 2001) {
                points = mapPolygon.getPoints();
                this.polygons.add(googleMap.addPolygon(buildPolygonOptions(points)));

                // Centered on the polygon's start point by the 0.5 anchors.
                final MarkerOptions markerOptions = new MarkerOptions().position(mapPolygon.getStart())
                        .anchor(0.5f, 0.5f)
                        .icon(ResourcesExtensionsKt.getBitmapDescriptor(resources, R.drawable.button_delete_circle));

                final Marker marker = googleMap.addMarker(markerOptions);

                marker.setTag(mapPolygon);
                polygonMarkers.add(marker);
            } else {
                points = mapPolygon.getPoints();
                this.polygons.add(googleMap.addPolygon(buildPolygonOptions(points)));
            }
        }
    }

    public final void removeDrawnMarkers() {
        for (final Marker marker: polygonMarkers) {
            marker.remove();
        }
        polygonMarkers.clear();
    }

    /**
     * Only acts while the item is open; otherwise a map tap changes nothing.
     */
    private void deselectActiveMarker(final GoogleMap googleMap) {
        if (isPropertyMapItemOpen()) {
            deselectMarker(activeMarker);
            closePropertyMapItem();
        }
    }

    public final void startLocationTracking(final GoogleMap googleMap) {
        ((LocationUpdates) getActivity()).startLocationUpdates(location -> {
            onLocationUpdated(googleMap, location);
        });
    }

    public final void requestLocationPermission() {
        // Code 1 is matched in onRequestPermissionsResult; with permission already granted
        // position mode toggles at once.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            mapUserPositionToggle();
        }
    }

    private boolean selectMapMarker(final Marker marker) {
        // The presenter decides about every marker click and its boolean tells the map whether the
        // click was consumed.
        return presenter.selectMapMarker(marker);
    }

    private void setupMapAndSearch(final GoogleMap googleMap) {
        setupMap(googleMap);
        // The first search is issued as soon as the map is set up.
        presenter.search(null, true, true, true);
    }

    private void searchVisibleArea(final GoogleMap googleMap) {
        // Searches the padded visible region, as onMapChange does.
        final List<LatLng> searchBounds = buildSearchBounds(googleMap.getProjection().getVisibleRegion().latLngBounds);
        presenter.search(searchBounds, true, false);
    }

    private void searchLocationBoxed(final GoogleMap googleMap) {
        final List<LatLng> searchBounds = buildSearchBounds(googleMap.getProjection().getVisibleRegion().latLngBounds);
        presenter.searchOnFilterChanged(searchBounds, false);
    }

    @Override
    public void renderLocationBoxedSearch() {
        getMapAsync(googleMap -> searchLocationBoxed(googleMap));
    }

    @Override
    public void renderMarkers(final @NotNull LinkedHashSet<Property> properties,
                              final int totalEntries,
                              final @NotNull String polygonResults,
                              final boolean boxedSearch,
                              final ArrayList<Double> bounds,
                              final boolean fitCameraToBoundingBox) {
        // Deferred until the map is ready; the work is done in drawMapContent.
        getMapAsync(googleMap -> drawMapContent(
                boxedSearch,
                properties,
                totalEntries,
                polygonResults,
                fitCameraToBoundingBox,
                bounds,
                googleMap
        ));
    }

    @Override
    public void renderTiles(final String markerUrl, final String polygonUrl, final ArrayList<Double> bounds, final boolean fitCameraToBoundingBox, final int totalEntries) {
        getMapAsync(googleMap -> renderTilesOnMap(
                markerUrl,
                polygonUrl,
                fitCameraToBoundingBox,
                bounds,
                googleMap
        ));
    }

    public final void clearMarkerTileOverlay() {
        if (markerTileOverlay != null) {
            // Hidden, not removed, so renderMarkerTiles can show it again for the same URL without
            // building a new overlay.
            markerTileOverlay.setVisible(false);
        }
    }

    public final void renderPolygonTiles(final String results, final GoogleMap googleMap) {
        // Turns the template into a format string for TileProvider: a path ending "/{z}/{x}/{y}"
        // ends "/%d/%d/%d%s" instead.
        final String mapUrl = results.replace("/{z}/{x}/{y}", "/%d/%d/%d%s");
        // Same URL and an overlay exists: a hidden overlay gets its cache cleared and fades in, a
        // visible one is left alone.
        if (polygonTileUrl.equals(results) && polygonTileOverlay != null) {
            if (!polygonTileOverlay.isVisible()) {
                polygonTileOverlay.clearTileCache();
                polygonTileOverlay.setFadeIn(true);
                polygonTileOverlay.setVisible(true);
            }
        } else {
            // Different URL or no overlay: the old one is removed and a new one built.
            polygonTileUrl = results;
            if (polygonTileOverlay != null) {
                polygonTileOverlay.remove();
            }
            polygonTileOverlay = googleMap.addTileOverlay(
                    new TileOverlayOptions().tileProvider(
                            new TileProvider(mapUrl, getResources().getInteger(R.integer.map_marker_tile_resolution), "", buildConfigProvider)));
        }
    }

    public final void renderMarkerTiles(final String results, final GoogleMap googleMap) {
        // Same template conversion as for polygon tiles; the marker provider also gets the
        // marker_tile_format string resource.
        final String mapUrl = results.replace("/{z}/{x}/{y}", "/%d/%d/%d%s");
        if (markerTileUrl.equals(results) && markerTileOverlay != null) {
            if (!markerTileOverlay.isVisible()) {
                markerTileOverlay.clearTileCache();
                markerTileOverlay.setVisible(true);
            }
        } else {
            markerTileUrl = results;
            // clearMap removes and nulls both overlays, so the marker remove below is skipped and
            // the following renderPolygonTiles rebuilds the polygon overlay.
            clearMap();
            if (markerTileOverlay != null) {
                markerTileOverlay.remove();
            }
            markerTileOverlay = googleMap.addTileOverlay(
                    new TileOverlayOptions().tileProvider(
                            new TileProvider(mapUrl, getResources().getInteger(R.integer.map_marker_tile_resolution),getString(R.string.marker_tile_format), buildConfigProvider)));
        }
        // Reached on every path, including when the overlay is reused unchanged.
        presenter.onMapUpdateFinished();
    }

    @Override
    public void showDrawAreaLoader() {
        // The button text is blanked while the progress bar shows; hideDrawAreaLoader puts back
        // the count.
        showResultProgress.setVisibility(View.VISIBLE);
        viewSearchButton.setText("");
    }

    @Override
    public void showSpinner() {
        binding.mapSpinner.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void trackScreenView() {
        final String screenName = upcomingMap ? "Kommandekarta" : "Sökresultatkarta";
        presenter.trackScreenView(screenName);
    }

    public final void enterDrawMode() {

        // The working search is taken before the mode changes, so polygons redrawn on entry come
        // from it.
        listingSearch = presenter.getListingSearch().javaCopy();
        mode = 2001;
        presenter.enterDrawMode();

        drawButtons.startAnimation(pinSlideOutAnimation);
        defaultButtons.startAnimation(fadeOutAnimation);
        // The toolbar stays unclickable until exitDrawMode, while cancel becomes clickable.
        ViewGroupExtensionsKt.setChildrenClickable(contextualToolbar, false);
        cancelDrawButton.startAnimation(fadeInAnimation);
        cancelDrawButton.setClickable(true);
        drawMoreButton.setSelected(true);

        // Each entry into draw mode starts with drawing on.
        setDrawModeEnabled(true);
    }

    public void updateMapSettings() {
        getMapAsync((googleMap) -> applyMapType(googleMap));
    }

    @Override
    public void updatePropertyMapItem(@NotNull List<? extends ListItem> items) {
        // Replaces the pager items; before the adapter exists the call is ignored.
        if (propertyListAdapter != null) {
            propertyListAdapter.clear();
            propertyListAdapter.addItems(items, false);
        }
    }

    public void updateViewWithInfoTerm() {
        super.updateViewWithInfoTerm(user.getMapIcon());
    }

    public final void exitDrawMode() {
        // The mode is set before setDrawModeEnabled so the redraw it triggers shows no delete
        // markers.
        mode = 2000;
        presenter.exitDrawMode();
        removeDrawnMarkers();

        defaultButtons.startAnimation(fadeInAnimation);
        ViewGroupExtensionsKt.setChildrenClickable(contextualToolbar, true);

        drawButtons.startAnimation(pinSlideInAnimation);
        cancelDrawButton.startAnimation(fadeOutAnimation);
        cancelDrawButton.setClickable(false);

        setDrawModeEnabled(false);

        // Runs last, with the working search that holds the drawn polygons.
        presenter.drawingFinished(listingSearch);
    }

    public final void showBoundingBox(final List<Double> bounds) {
        // Ignored while detached or with null bounds; otherwise bounds must hold four values.
        if (isAdded() && bounds != null) {
            getMapAsync((googleMap) -> animateToBounds(bounds, googleMap));
        }
    }

    private void animateToBounds(final List<Double> bounds, final GoogleMap googleMap) {
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Indices 0 and 1 are one corner's latitude and longitude, 2 and 3 the other's; the
        // builder accepts the corners in either order, so [59.2, 17.9, 59.4, 18.2] spans both.
        builder.include(new LatLng(bounds.get(0), bounds.get(1)));
        builder.include(new LatLng(bounds.get(2), bounds.get(3)));
        final LatLngBounds latLngBounds = builder.build();

        int padding = (int) getResources().getDimension(R.dimen.map_padding);
        // Uses the full display size as the map size with map_padding around the box, animating
        // for 1000 ms.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels, padding), 1000, null);
        // Stored so setupMap can show the same area next time.
        user.setLastSearchResultBoundingBox(bounds);
    }

    @SuppressLint("PotentialBehaviorOverride")
    public final void setupMap(final GoogleMap googleMap) {
        // A stored box from an earlier search is shown as the map starts; an empty list skips it.
        final List<Double> lastSearchResultBoundingBox = user.getLastSearchResultBoundingBox();
        if (!lastSearchResultBoundingBox.isEmpty()) {
            showBoundingBox(lastSearchResultBoundingBox);
        }
        googleMap.setOnMarkerClickListener(marker -> selectMapMarker(marker));
        googleMap.setOnMapClickListener(latLng -> onMapTapped(latLng));
        googleMap.setOnCameraMoveStartedListener(reason -> onCameraMoveStarted(reason));
        googleMap.setOnCameraIdleListener(() -> onCameraIdle(googleMap));
        // The blue location layer stays off until position mode turns it on, and the built-in
        // location and zoom buttons are removed.
        if (ContextCompat.checkSelfPermission(binding.getRoot().getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        setMapPadding(googleMap, 0);
    }

    public void setMapPadding(final GoogleMap googleMap, final int val) {
        // Only the bottom edge is padded, so controls and camera centering stay clear of the
        // sheet.
        googleMap.setPadding(0, 0, 0, val);
    }

    public void mapUserPositionToggle() {
        toggleUserPosition();
        // Reports userPositionEnabled to tracking after asking for the toggle.
        presenter.trackUserPositionToggle(userPositionEnabled);
    }

    public final void toggleUserPosition() {
        getMapAsync((googleMap) -> toggleUserPositionOnMap(googleMap));
    }

    private void toggleUserPositionOnMap(final GoogleMap googleMap) {
        // Turning on goes through enableUserPosition; turning off ends position mode and searches
        // the padded visible area.
        if (!userPositionEnabled) {
            enableUserPosition(googleMap);
        } else {
            exitSafari();
            final List<LatLng> searchBounds = buildSearchBounds(googleMap.getProjection().getVisibleRegion().latLngBounds);
            presenter.search(searchBounds, false, false);
        }
    }

    /**
     * Turns touches on drawView into a map polygon: drawView paints the stroke on screen while
     * drawnPolygon collects the matching map coordinates. Touches are consumed only while drawing
     * is set.
     */
    public class MapDrawTouchListener implements View.OnTouchListener {

        public final GoogleMap googleMap;

        public MapDrawTouchListener(GoogleMap googleMap) {
            this.googleMap = googleMap;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (drawing) {
                final float x = event.getX();
                final float y = event.getY();
                // Read on each event so screen points match the current camera.
                final Projection proj = googleMap.getProjection();
                final Point point = new Point(Math.round(x), Math.round(y));
                final LatLng coordinate = proj.fromScreenLocation(point);

                switch (event.getAction()) {
                    // Each stroke starts a new polygon and a delete marker at its first point,
                    // added to polygonMarkers so the marker opens the removal dialog.
                    case MotionEvent.ACTION_DOWN:
                        drawView.drawStart(x, y);
                        drawnPolygon = new MapPolygon();
                        drawnPolygon.addPoint(new LatLng(coordinate.latitude, coordinate.longitude));
                        final MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(coordinate.latitude, coordinate.longitude))
                                .anchor(0.5f, 0.5f)
                                .icon(ResourcesExtensionsKt.getBitmapDescriptor(getResources(), R.drawable.button_delete_circle));

                        final Marker marker = googleMap.addMarker(markerOptions);
                        marker.setTag(drawnPolygon);
                        drawingMarker = marker;
                        polygonMarkers.add(drawingMarker);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        drawView.drawLine(x, y);
                        // Needs a preceding ACTION_DOWN to have created drawnPolygon.
                        drawnPolygon.addPoint(new LatLng(coordinate.latitude, coordinate.longitude));
                        break;
                    case MotionEvent.ACTION_UP:
                        drawView.drawStop();
                        drawnPolygon.addPoint(drawnPolygon.getPoints().get(0)); // Close the polygon
                        // Fewer than four points after closing means the stroke is discarded; a
                        // tap without movement gives 2 points, while a down, two moves and the
                        // closing point give 4 and are kept.
                        if (drawnPolygon.getPoints().size() < 4) {
                            drawingMarker.remove();
                            drawnPolygon = null;
                        } else {
                            addPolygonToMap(drawnPolygon, googleMap);
                            drawPolygons();
                            presenter.mapMetaSearch(listingSearch);
                            presenter.trackDrawOnMapSearchEvent("Lägg till ett område");
                        }
                        // Drawing stops after every stroke, so the draw-more button must be tapped
                        // again for the next polygon.
                        setDrawModeEnabled(false);
                        drawMoreButton.setSelected(false);
                        break;
                }
            }
            return drawing;
        }
    }
}
