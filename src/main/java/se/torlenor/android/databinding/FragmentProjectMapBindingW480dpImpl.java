/*
 * Binds the same PropertyMapViewModel as the default variant to a layout whose root is held in
 * mboundView0 and whose mapHolder and map_guideline are found only by id. The same dirty-bit cycle
 * applies: setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits and refreshes only the matching views. It never sets the
 * map holder's height and configures the map with initLargeMap. The address, the visibility of the
 * info container and the map container, and the water distance binding follow the same inputs as
 * in the default variant.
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

@SuppressWarnings("unchecked")
public class FragmentProjectMapBindingW480dpImpl extends FragmentProjectMapBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the water distance layout is included in the info container at slot 3, and
        // its binding is stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"project_map_hemwet"},
            new int[] {7},
            new int[] {R.layout.project_map_hemwet});
        // Id-only views: the pin, the start and end guidelines, mapHolder and map_guideline;
        // executeBindings updates none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topPin, 6);
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.mapHolder, 10);
        sViewsWithIds.put(R.id.map_guideline, 11);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Root ConstraintLayout of this variant, kept here because the base class's container field
     * gets null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public MapInteractionListenerImpl mapListener;

    public FragmentProjectMapBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentProjectMapBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container gets null, and mapHolder comes from an id-only slot, so it is not among the
        // tagged views cleared below.
        super(bindingComponent, root, 2
            , null
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (bindings[6] != null) ? se.torlenor.android.databinding.ProjectMapPinBinding.bind((android.view.View) bindings[6]) : null
            , (se.torlenor.android.databinding.ProjectMapHemwetBinding) bindings[7]
            );
        this.directions.setTag(null);
        this.mapContainer.setTag(null);
        this.mapInfoContainer.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streetAddress.setTag(null);
        setContainedBinding(this.waterDistanceLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Ends with invalidateAll so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies the 0xd, 0xc and 0x8 tests in executeBindings, so a full
                // rebind needs no other bits.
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
        // Work pending in the included binding counts as pending here too, so callers waiting on
        // hasPendingBindings also wait for it.
        if (waterDistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id setViewModel passes to notifyPropertyChanged; false for any other id tells
        // the caller the variable does not belong to this layout.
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
            // On the next pass the 0xd and 0xc sections run; the click listeners stay as attached
            // because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routing for the two observable local fields the constructor declared with the count of
        // 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectMap((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyMap>) object, fieldId);
            case 1 :
                return onChangeWaterDistanceLayout((se.torlenor.android.databinding.ProjectMapHemwetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProjectMap(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyMap> ViewModelProjectMap, int fieldId) {
        // Example: when the observed project map LiveData changes and reports BR._all for field 0,
        // bit 0x1 is set, and returning true lets the base binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaterDistanceLayout(se.torlenor.android.databinding.ProjectMapHemwetBinding WaterDistanceLayout, int fieldId) {
        // Records bit 0x2 under the same rule; the included binding's own work runs through
        // executeBindingsOn at the end of executeBindings.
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
        super.setLifecycleOwner(lifecycleOwner);
        waterDistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set after this point wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectMapLocation = null;
        java.lang.Boolean viewModelProjectMapHasInformationBox = null;
        HousingForm viewModelProjectMapHousingForm = null;
        se.torlenor.android.v2.model.PropertyMap viewModelProjectMapValue = null;
        boolean viewModelHasCoordinates = false;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyMap> viewModelProjectMap1 = null;
        boolean viewModelProjectMapHasInformationBox1 = false;
        se.torlenor.android.common.property.details.MapInteractionListener mapListenerJavaLangObjectNull = null;
        com.google.android.gms.maps.model.LatLng viewModelMapCoordinates = null;
        // The view model is read once, so every step of this pass uses the same instance even if
        // setViewModel runs meanwhile.
        PropertyMapViewModel viewModel = mViewModel;

        // Example: a project map change alone sets 0x1; 0x1 & 0xd is non-zero, so the LiveData is
        // re-read, but 0x1 & 0xc is zero, so hasCoordinates is not.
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
                    // Repoints the single reused listener at the current view model instead of
                    // creating a new one on every pass.
                    mapListenerJavaLangObjectNull = mapListener.setValue(viewModel);
                }


                // Local field 0 now observes the current project map LiveData; a previously
                // observed one is unregistered.
                updateLiveDataRegistration(0, viewModelProjectMap1);


                // read ViewModel.projectMap.getValue()
                viewModelProjectMapValue = (viewModelProjectMap1) != null ? (viewModelProjectMap1).getValue() : null;


                // With no value yet, the address text receives null and the info box flag unboxes
                // to false.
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
        // Only a view model change or a full rebind re-reads hasCoordinates; it stays false when
        // the view model is null.
        if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hasCoordinates
                    viewModelHasCoordinates = viewModel.getHasCoordinates();
                }
        }
            }
        if ((dirtyFlags & 0x8L) != 0) {

            // Wired once per full rebind; the callbacks read mViewModel at click time, so a later
            // view model needs no reattachment.
            this.directions.setOnClickListener(mCallback2);
            this.mapContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mapContainer, viewModelHasCoordinates);
            // The included binding receives the same view model, and null is passed through when
            // none is set.
            this.waterDistanceLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The info container follows hasInformationBox, which safeUnbox turns into false when
            // the project map value or its flag is null.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mapInfoContainer, viewModelProjectMapHasInformationBox1);
            // The listener argument is null when there is no view model; the other inputs match
            // what initMap gets in the default variant.
            se.torlenor.android.common.bindingadapters.MapViewBindingAdaptersKt.initLargeMap(this.mapView, viewModelMapCoordinates, mapListenerJavaLangObjectNull, viewModelProjectMapHasInformationBox1, viewModelProjectMapHousingForm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, viewModelProjectMapLocation);
        }
        // Flushes the included binding after its view model was assigned above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(waterDistanceLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local, checks it and calls the matching handler: 2 is
        // the directions button, 1 is the map container.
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
        public MapInteractionListenerImpl setValue(se.torlenor.android.v2.sections.map.PropertyMapViewModel value) {
            this.value = value;
            // A non-null result means the listener has a view model to forward onMapClicked to.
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
    flag mapping end*/
}
