/*
 * Binds PropertyDetailsMapViewModel to the views of property_details_map. Its executeBindings
 * pushes visibility, the street address, the map holder height, the included water-distance
 * layout's view model and the map setup into the views. Each change source sets a bit in a dirty
 * mask: setViewModel sets 0x4, invalidateAll sets 0x8, the observed map-coordinates LiveData sets
 * 0x2 and the included binding sets 0x1. Each source requests a rebind, and executeBindings then
 * takes and clears the mask and runs only the blocks whose bits are set. Clicks on the directions
 * button and on the map are forwarded to the view model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;

public class PropertyDetailsMapBindingImpl extends PropertyDetailsMapBinding implements OnClickListener.Listener {

    /**
     * Layout slot 3 (mapInfoContainer) holds the property_details_map_hemwet include, and that
     * include's binding is stored at slot 7 of the 9-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"property_details_map_hemwet"},
            new int[] {7},
            new int[] {se.torlenor.android.R.layout.property_details_map_hemwet});
        // These views are found by id rather than by tag: topPin goes to slot 6 and
        // directionsLayoutHolder to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.topPin, 6);
        sViewsWithIds.put(se.torlenor.android.R.id.directionsLayoutHolder, 8);
    }
    /**
     * Click wrapper for the directions button; it is created once in the constructor and attached
     * only when bit 0x8 is processed.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public PropertyDetailsMapBindingImpl.MapInteractionListenerImpl mapInteractionListener;

    public PropertyDetailsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array, placing each view at its slot and
        // using sIncludes and sViewsWithIds for the included layout and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PropertyDetailsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the included binding and slot 1 observes the
        // map-coordinates LiveData. This layout has no guideline, so null is passed for it, and
        // topPin is wrapped in its own binding only if its view was found.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , bindings[6] != null ? PropertyDetailsMapToppinBinding.bind((android.view.View) bindings[6]) : null
            , (se.torlenor.android.databinding.PropertyDetailsMapHemwetBinding) bindings[7]
            );
        // Clears the tags of the views located by tag once they are in the bindings array; views
        // found through sViewsWithIds are not in this list.
        this.directions.setTag(null);
        this.mapContainer.setTag(null);
        this.mapHolder.setTag(null);
        this.mapInfoContainer.setTag(null);
        this.mapView.setTag(null);
        this.streetAddress.setTag(null);
        // Makes the included binding a child of this one, so its rebinds run inside
        // executeBindingsOn below.
        setContainedBinding(this.waterDistanceLayout);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, so every field above is set before the first bind is requested; it replaces
        // the initial flags of -1 with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it: 0x8 satisfies the 0xe, 0xc and
                // 0x8 tests, so the next pass rebinds every view, including the click listener.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included layout counts as pending here, because executeBindings
        // flushes it.
        if (waterDistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted and routed to setViewModel; any other id returns false,
        // so the caller can tell it was not applied.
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
            // Bit 0x4 falls in masks 0xe and 0xc but not in 0x8, so a new view model refreshes the
            // views and the map without reattaching the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's id-95 property before scheduling the rebind.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // lifecycle.
        waterDistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 is the included binding and 1 is the LiveData passed
        // to updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeWaterDistanceLayout((se.torlenor.android.databinding.PropertyDetailsMapHemwetBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMapCoordinates((androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWaterDistanceLayout(se.torlenor.android.databinding.PropertyDetailsMapHemwetBinding WaterDistanceLayout, int fieldId) {
        // Only a whole-object change counts. Bit 0x1 lies outside every mask tested in
        // executeBindings, so the included layout is refreshed only by executeBindingsOn.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMapCoordinates(androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> ViewModelMapCoordinates, int fieldId) {
        // A coordinates change sets only 0x2. That mask passes the 0xe test, but 0x2 & 0xc is 0,
        // so only the map is set up again while visibility and text keep their values.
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
            // Takes and clears the mask under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        // Reads the view model once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        se.torlenor.android.common.property.details.PropertyDetailsMapViewModel viewModel = mViewModel;
        int viewModelHasCoordinatesVisibility = 0;
        int viewModelHasInformationBoxVisibility = 0;
        boolean viewModelHasCoordinates = false;
        boolean viewModelHasInformationBox = false;
        com.google.android.gms.maps.model.LatLng viewModelMapCoordinatesGetValue = null;
        se.torlenor.android.domain.dtos.HousingForm viewModelHousingForm = null;
        float mapHeight = 0;
        androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> vmMapCoordinates = null;
        MapInteractionListenerImpl vmMapInteractionListener = null;

        // Mask 0xe covers new coordinates, a new view model or a full invalidation; each of these
        // requires reading the view model again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // wrap viewModel::onMapClicked as the map listener
                    MapInteractionListenerImpl mapInteractionListenerImpl = mapInteractionListener;
                    // The listener object is created on the first pass that has a view model, then
                    // reused and only re-pointed at the current view model.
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
            // Replaces the LiveData observed in slot 1 with the current view model's; with a null
            // view model the earlier registration is dropped, so old coordinates no longer trigger
            // rebinds.
            updateLiveDataRegistration(1, vmMapCoordinates);


            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasInformationBox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // With no view model, hasInformationBox stays false, so the info container gets
            // View.GONE and the map holder gets the light height dimension.
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel.hasInformationBox ? View.VISIBLE : View.GONE
                viewModelHasInformationBoxVisibility = ((viewModelHasInformationBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasInformationBox ? full height : light height
                mapHeight = ((viewModelHasInformationBox) ? (PropertyDetailsMapBindingImpl.this.mapHolder.getResources().getDimension(R.dimen.map_full_holder_height)) : (PropertyDetailsMapBindingImpl.this.mapHolder.getResources().getDimension(R.dimen.map_light_holder_height)));
            }


                // read viewModel.mapCoordinates.getValue()
                viewModelMapCoordinatesGetValue = (vmMapCoordinates != null) ? vmMapCoordinates.getValue() : null;

            // The address and hasCoordinates are read only when the view model changed or
            // everything was invalidated; a null view model gives a null address and View.GONE for
            // the map container.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null ? viewModel.getAddress() : null
                    viewModelAddress = ((viewModel) != (null) ? (viewModel.getAddress()) : (null));
                    // read viewModel != null ? viewModel.getHasCoordinates() : false
                    viewModelHasCoordinates = ((viewModel) != (null) ? (viewModel.getHasCoordinates()) : (false));
                if(viewModelHasCoordinates) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read viewModel.hasCoordinates ? View.VISIBLE : View.GONE
                    viewModelHasCoordinatesVisibility = ((viewModelHasCoordinates) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener does not depend on the view model, so it is attached only on a
            // full invalidation (bit 0x8).
            this.directions.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mapContainer.setVisibility(viewModelHasCoordinatesVisibility);
            // Applies the height dimension chosen above to the map holder through the
            // setLayoutHeight adapter.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setLayoutHeight(this.mapHolder, mapHeight);
            this.mapInfoContainer.setVisibility(viewModelHasInformationBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, viewModelAddress);
            // The included layout receives this same view model, even when it is null.
            this.waterDistanceLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the current coordinate value (null when there is no LiveData or it holds no
            // value yet), the map listener (null when there is no view model), the information-box
            // flag and the housing form.
            se.torlenor.android.common.bindingadapters.MapViewBindingAdaptersKt.initMap(this.mapView, viewModelMapCoordinatesGetValue, vmMapInteractionListener, viewModelHasInformationBox, viewModelHousingForm);
        }
        // Flushes the included layout's pending bindings as part of this pass.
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



        // Clicks arriving while no view model is set do nothing; sourceId is not checked because 1
        // is the only callback id this class creates.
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

            // value is non-null whenever this listener reaches the map, because setValue returns
            // null for a null view model.
            value.onMapClicked();
        }
        public MapInteractionListenerImpl setValue(se.torlenor.android.common.property.details.PropertyDetailsMapViewModel value) {
            this.value = value;
            // Returning null for a null view model means callers get no listener at all rather
            // than one that would dereference null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
