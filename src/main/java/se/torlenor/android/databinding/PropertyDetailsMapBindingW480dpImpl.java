/*
 * Binds PropertyDetailsMapViewModel to the views of a property_details_map variant that has a
 * guideline, no directions holder and no bound map-holder height. Each change source sets a bit in
 * a dirty mask: setViewModel sets 0x4, invalidateAll sets 0x8, the observed coordinates LiveData
 * sets 0x2 and the included binding sets 0x1. executeBindings takes and clears that mask, then
 * sets visibility, the street address and the included layout's view model, and sets up the map
 * through initLargeMap. Clicks on the directions button and on the map are forwarded to the view
 * model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.generated.callback.OnClickListener;

public class PropertyDetailsMapBindingW480dpImpl extends PropertyDetailsMapBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // In this layout the include sits in slot 2 (mapInfoContainer) and its binding is stored
        // at slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"property_details_map_hemwet"},
            new int[] {6},
            new int[] {se.torlenor.android.R.layout.property_details_map_hemwet});
        // topPin, mapHolder and map_guideline are found by id and stored at slots 5, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.topPin, 5);
        sViewsWithIds.put(se.torlenor.android.R.id.mapHolder, 7);
        sViewsWithIds.put(se.torlenor.android.R.id.map_guideline, 8);
    }
    /**
     * Click wrapper for the directions button; it is attached only when bit 0x8 is processed.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // listeners
    public PropertyDetailsMapBindingW480dpImpl.MapInteractionListenerImpl mapInteractionListener;

    public PropertyDetailsMapBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 9-slot bindings array from root, using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PropertyDetailsMapBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 tracks the included binding and slot 1 the coordinates LiveData. This layout has
        // no directionsLayoutHolder, so null is passed for it, while mapHolder and the guideline
        // come from the slots found by id.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , bindings[5] != null ? PropertyDetailsMapToppinBinding.bind((android.view.View) bindings[5]) : null
            , (se.torlenor.android.databinding.PropertyDetailsMapHemwetBinding) bindings[6]
            );
        // mapHolder is not in this list because it was found by id, not by tag.
        this.directions.setTag(null);
        this.mapContainer.setTag(null);
        this.mapInfoContainer.setTag(null);
        this.mapView.setTag(null);
        this.streetAddress.setTag(null);
        // Makes the included binding a child of this one, so executeBindingsOn below drives its
        // rebinds.
        setContainedBinding(this.waterDistanceLayout);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Called after all fields are set; replaces the initial flags of -1 with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies the 0xe, 0xc and 0x8 tests, so the next pass rebinds everything,
                // including the click listener.
                mDirtyFlags = 0x8L;
        }
        waterDistanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout makes this binding pending as well.
        if (waterDistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 95; any other id returns false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.common.property.details.PropertyDetailsMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.common.property.details.PropertyDetailsMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers the view-model and map work but not the click listener, which needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's LiveData observation on the same lifecycle.
        waterDistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 is the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeWaterDistanceLayout((se.torlenor.android.databinding.PropertyDetailsMapHemwetBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMapCoordinates((androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWaterDistanceLayout(se.torlenor.android.databinding.PropertyDetailsMapHemwetBinding WaterDistanceLayout, int fieldId) {
        // Only whole-object changes set a bit here; 0x1 lies outside the masks tested in
        // executeBindings.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMapCoordinates(androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> ViewModelMapCoordinates, int fieldId) {
        // Mask 0x2 passes the 0xe test but not the 0xc test, so only initLargeMap runs again.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask together under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        se.torlenor.android.common.property.details.PropertyDetailsMapViewModel viewModel = mViewModel;
        boolean viewModelHasCoordinates = false;
        int viewModelHasCoordinatesVisibility = 0;
        int viewModelHasInformationBoxVisibility = 0;
        boolean viewModelHasInformationBox = false;
        se.torlenor.android.domain.dtos.HousingForm viewModelHousingForm = null;
        com.google.android.gms.maps.model.LatLng viewModelMapCoordinatesGetValue = null;
        androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> vmMapCoordinates = null;
        MapInteractionListenerImpl vmMapInteractionListener = null;

        // New coordinates, a new view model or a full invalidation each require reading the view
        // model again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // wrap viewModel::onMapClicked as the map listener
                    MapInteractionListenerImpl mapInteractionListenerImpl = mapInteractionListener;
                    // Reuses the cached listener and re-points it at the current view model.
                    if (mapInteractionListenerImpl == null) {
                        mapInteractionListenerImpl = new MapInteractionListenerImpl();
                        mapInteractionListener = mapInteractionListenerImpl;
                    }
                    vmMapInteractionListener = mapInteractionListenerImpl.setValue(viewModel);

                    // read viewModel.hasInformationBox
                    viewModelHasInformationBox = viewModel.getHasInformationBox();
                    // read viewModel.housingForm
                    viewModelHousingForm = viewModel.getHousingForm();
                    // read viewModel.mapCoordinates
                    vmMapCoordinates = viewModel.getMapCoordinates();
                }
            // Observes the current view model's coordinates in slot 1; a null value drops the
            // previous registration.
            updateLiveDataRegistration(1, vmMapCoordinates);


            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasInformationBox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Without a view model, hasInformationBox is false and the info container gets
            // View.GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel.hasInformationBox ? View.VISIBLE : View.GONE
                viewModelHasInformationBoxVisibility = ((viewModelHasInformationBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read viewModel.mapCoordinates.getValue()
                viewModelMapCoordinatesGetValue = (vmMapCoordinates != null) ? vmMapCoordinates.getValue() : null;

            // With a null view model the address is null and the map container is hidden.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null ? viewModel.getAddress() : null
                    viewModelAddress = ((viewModel) != (null) ? (viewModel.getAddress()) : (null));
                    // read viewModel != null ? viewModel.getHasCoordinates() : false
                    viewModelHasCoordinates = ((viewModel) != (null) ? (viewModel.getHasCoordinates()) : (false));
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHasCoordinates) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.hasCoordinates ? View.VISIBLE : View.GONE
                    viewModelHasCoordinatesVisibility = ((viewModelHasCoordinates) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, because the listener does not depend on the view
            // model.
            this.directions.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This pass binds no height to mapHolder; only visibility, text and the child's view
            // model are set.
            this.mapContainer.setVisibility(viewModelHasCoordinatesVisibility);
            this.mapInfoContainer.setVisibility(viewModelHasInformationBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, viewModelAddress);
            // The included layout receives the same view model, even when it is null.
            this.waterDistanceLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the same inputs as initMap in PropertyDetailsMapBindingImpl; the
            // coordinates stay null until the LiveData holds a value.
            se.torlenor.android.common.bindingadapters.MapViewBindingAdaptersKt.initLargeMap(this.mapView, viewModelMapCoordinatesGetValue, vmMapInteractionListener, viewModelHasInformationBox, viewModelHousingForm);
        }
        // Flushes the included layout's pending bindings.
        executeBindingsOn(waterDistanceLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.common.property.details.PropertyDetailsMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Does nothing without a view model; sourceId is not checked because 1 is the only
        // callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDirectionsClicked();
        }
    }
    // Listener Stub Implementations
    public static class MapInteractionListenerImpl implements se.torlenor.android.common.property.details.MapInteractionListener {
        public se.torlenor.android.common.property.details.PropertyDetailsMapViewModel value;
        @Override
        public void onMapClicked() {

            // setValue hands this listener out only with a non-null view model, so value is set
            // whenever the map calls this.
            value.onMapClicked();
        }
        public MapInteractionListenerImpl setValue(se.torlenor.android.common.property.details.PropertyDetailsMapViewModel value) {
            this.value = value;
            // A null view model yields no listener instead of one that would fail on click.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
