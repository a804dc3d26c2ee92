/*
 * Keeps the default project map layout in step with a PropertyMapViewModel using dirty bits in
 * mDirtyFlags. setViewModel, LiveData changes reported through onFieldChange, and invalidateAll
 * each set bits and request a rebind. executeBindings then copies and clears the bits under the
 * instance lock and refreshes only the views whose bits are set. The project map LiveData feeds
 * the address text, the map holder height, the info box visibility and the map setup. The view
 * model itself drives the map container's visibility and the included water distance binding, and
 * clicks come back through _internalCallbackOnClick to the view model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.BR;
import se.torlenor.android.R;
import se.torlenor.android.domain.dtos.HousingForm;
import se.torlenor.android.v2.sections.map.PropertyMapViewModel;

/**
 * Implementing the callback Listener lets mCallback1 and mCallback2 hand their clicks back to
 * _internalCallbackOnClick, tagged with source ids 1 and 2.
 */
@SuppressWarnings("unchecked")
public class FragmentProjectMapBindingImpl extends FragmentProjectMapBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; project_map_hemwet is included inside the view at slot 4, the info
        // container, and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"project_map_hemwet"},
            new int[] {8},
            new int[] {R.layout.project_map_hemwet});
        // Views with ids but no binding expressions, found by id: the pin at slot 7 and the two
        // guidelines at slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topPin, 7);
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public MapInteractionListenerImpl mapListener;

    public FragmentProjectMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Maps slot indices to the base constructor's parameters; this variant binds no view to
     * mapGuideline, so null is passed for it.
     */
    public FragmentProjectMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (bindings[7] != null) ? se.torlenor.android.databinding.ProjectMapPinBinding.bind((android.view.View) bindings[7]) : null
            , (se.torlenor.android.databinding.ProjectMapHemwetBinding) bindings[8]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.container.setTag(null);
        this.directions.setTag(null);
        this.mapContainer.setTag(null);
        this.mapHolder.setTag(null);
        this.mapInfoContainer.setTag(null);
        this.mapView.setTag(null);
        this.streetAddress.setTag(null);
        setContainedBinding(this.waterDistanceLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: bit 0x8 alone passes every mask in
                // executeBindings (0xd, 0xc and 0x8), so all sections run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is reset as well, so the next pass also fully rebinds it through
        // executeBindingsOn.
        waterDistanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or the included binding still has work; the all-ones
        // initial value is replaced by 0x8 when the constructor calls invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waterDistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95, the same id setViewModel announces, is accepted; any other id leaves the
        // binding unchanged and returns false so the caller knows it was not handled.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.map.PropertyMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.map.PropertyMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes both the 0xd and the 0xc sections run but not the 0x8 one, so click
            // listeners are not reattached; for example, flags 0 become 0x4, and 0x4 & 0xc = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the project map LiveData registered in executeBindings and field 1 is
        // the water distance binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectMap((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyMap>) object, fieldId);
            case 1 :
                return onChangeWaterDistanceLayout((se.torlenor.android.databinding.ProjectMapHemwetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProjectMap(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyMap> ViewModelProjectMap, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaterDistanceLayout(se.torlenor.android.databinding.ProjectMapHemwetBinding WaterDistanceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        waterDistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false, and that is what the views receive when the view
        // model or the LiveData value is missing.
        java.lang.String viewModelProjectMapLocation = null;
        java.lang.Boolean viewModelProjectMapHasInformationBox = null;
        HousingForm viewModelProjectMapHousingForm = null;
        se.torlenor.android.v2.model.PropertyMap viewModelProjectMapValue = null;
        boolean viewModelHasCoordinates = false;
        float mapHolderHeight = 0.0f;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyMap> viewModelProjectMap1 = null;
        boolean viewModelProjectMapHasInformationBox1 = false;
        se.torlenor.android.common.property.details.MapInteractionListener mapListenerJavaLangObjectNull = null;
        com.google.android.gms.maps.model.LatLng viewModelMapCoordinates = null;
        PropertyMapViewModel viewModel = mViewModel;

        // 0xd covers the project map LiveData, the view model and a full rebind, so anything
        // derived from the project map is recomputed when any of these changed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.projectMap
                    viewModelProjectMap1 = viewModel.getProjectMap();
                    // read ViewModel.mapCoordinates
                    viewModelMapCoordinates = viewModel.getMapCoordinates();


                    // reuse one listener that forwards map clicks to the view model
                    if (mapListener == null) {
                        mapListener = new MapInteractionListenerImpl();
                    }
                    // The view model is non-null here, so setValue returns the shared listener;
                    // with no view model the variable stays null.
                    mapListenerJavaLangObjectNull = mapListener.setValue(viewModel);
                }


                // Moves the observer on local field 0 to the current LiveData and drops the old
                // one; a null LiveData just removes the registration.
                updateLiveDataRegistration(0, viewModelProjectMap1);


                // read ViewModel.projectMap.getValue()
                viewModelProjectMapValue = (viewModelProjectMap1) != null ? (viewModelProjectMap1).getValue() : null;


                // A LiveData with no value yet leaves the location, the info box flag and the
                // housing form at their defaults.
                if (viewModelProjectMapValue != null) {
                    // read ViewModel.projectMap.getValue().location
                    viewModelProjectMapLocation = viewModelProjectMapValue.getLocation();
                    // read ViewModel.projectMap.getValue().hasInformationBox
                    viewModelProjectMapHasInformationBox = viewModelProjectMapValue.getHasInformationBox();
                    // read ViewModel.projectMap.getValue().housingForm
                    viewModelProjectMapHousingForm = viewModelProjectMapValue.getHousingForm();
                }
            // read safeUnbox(ViewModel.projectMap.getValue().getHasInformationBox())
            viewModelProjectMapHasInformationBox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProjectMapHasInformationBox);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelProjectMapHasInformationBox1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // map holder height depends on whether the information box is shown
        mapHolderHeight = viewModelProjectMapHasInformationBox1 ? mapHolder.getResources().getDimension(R.dimen.map_full_holder_height) : mapHolder.getResources().getDimension(R.dimen.map_light_holder_height);
        // Only a view model change or a full rebind reads hasCoordinates; a LiveData-only change
        // (0x1 & 0xc = 0) leaves it false, and the 0xc block below is skipped too.
        if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hasCoordinates
                    viewModelHasCoordinates = viewModel.getHasCoordinates();
                }
        }
            }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because the callbacks read mViewModel at click time
            // and never need replacing.
            this.directions.setOnClickListener(mCallback2);
            this.mapContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mapContainer, viewModelHasCoordinates);
            // Gives the included binding the same view model, possibly null; its bindings run at
            // the end of this method.
            this.waterDistanceLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.constraintlayout.widget.ConstraintLayout view = this.mapHolder;
                // Example: hasInformationBox true gives map_full_holder_height; false or a null
                // Boolean, which safeUnbox turns into false, gives map_light_holder_height.
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setLayoutHeight(view, mapHolderHeight);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mapInfoContainer, viewModelProjectMapHasInformationBox1);
            se.torlenor.android.common.bindingadapters.MapViewBindingAdaptersKt.initMap(this.mapView, viewModelMapCoordinates, mapListenerJavaLangObjectNull, viewModelProjectMapHasInformationBox1, viewModelProjectMapHousingForm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, viewModelProjectMapLocation);
        }
        // Runs the included binding's pending work last, after its view model was set above, so
        // both bind in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(waterDistanceLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel cannot null it between check and call; 2 is the directions button, 1 the
        // map container, and a click with no view model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.torlenor.android.v2.sections.map.PropertyMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDirectionsClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                se.torlenor.android.v2.sections.map.PropertyMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMapClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class MapInteractionListenerImpl implements se.torlenor.android.common.property.details.MapInteractionListener{
        public se.torlenor.android.v2.sections.map.PropertyMapViewModel value;
        /**
         * Returning null for a null view model keeps a listener with nothing to forward to from
         * being passed to the map.
         */
        public MapInteractionListenerImpl setValue(se.torlenor.android.v2.sections.map.PropertyMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onMapClicked(){
            this.value.onMapClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.projectMap
        flag 1 (0x2L): waterDistanceLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.projectMap.getValue().hasInformationBox is false
        flag 5 (0x20L): viewModel.projectMap.getValue().hasInformationBox is true
    flag mapping end*/
}
