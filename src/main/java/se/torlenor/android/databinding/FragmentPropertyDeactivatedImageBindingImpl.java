/*
 * Binds a screen for a deactivated property to a PropertyDeactivatedImageViewModel. Three of its
 * LiveData values feed the views: the image data drives the listing image and broker logo, the
 * deactivated flag picks the title text, and the sold-property-id flag picks the button label.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * LiveData, and updates only the views those bits cover. A button click calls the view model's
 * openSoldPropertyDetails when a view model is set.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt;
import se.torlenor.android.v2.model.PropertyDeactivatedImage;
import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageViewModel;

public class FragmentPropertyDeactivatedImageBindingImpl extends FragmentPropertyDeactivatedImageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are given fixed slots in the bindings
        // array (5, 6 and 7), so mapBindings can hand back the overlay and both guidelines;
        // sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_fade_overlay, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback4;

    public FragmentPropertyDeactivatedImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, which is exactly the range the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyDeactivatedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; LiveData registrations 0, 1 and 2 in
        // executeBindings and onFieldChange use exactly these.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (MaterialButton) bindings[3]
            , (Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (Guideline) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            );
        // Once each bound view is held in a field, its tag is reset to null.
        this.brokerAgencyImage.setTag(null);
        this.btnDeactivated.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeactivatedTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Must run last so the first binding pass sees every view and the callback already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 lies inside each mask 0x19, 0x1a and 0x1c and
                // gates the click listener, so this one bit makes the next pass rebuild
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or LiveData change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not applied.
        if (95 == variableId) {
            setViewModel((PropertyDeactivatedImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PropertyDeactivatedImageViewModel ViewModel) {
        // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new view model makes the next
        // pass re-read and re-register all three of its LiveData. It is not in 0x10, so the click
        // listener is not reattached; the click handler reads mViewModel when fired anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 image data, 1
        // deactivated flag, 2 sold-property-id flag; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onDeactivatedImageChanged((LiveData<PropertyDeactivatedImage>) object, fieldId);
            case 1 :
                return onDeactivatedChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSoldPropertyIdAvailableChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onDeactivatedImageChanged(LiveData<PropertyDeactivatedImage> ViewModelDeactivatedImage, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 falls only in mask 0x19, so just the image
        // and logo are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeactivatedChanged(LiveData<java.lang.Boolean> ViewModelDeactivated, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so only the title text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSoldPropertyIdAvailableChanged(LiveData<java.lang.Boolean> ViewModelIsSoldPropertyIdAvailable, int fieldId) {
        // Bit 0x4 falls only in mask 0x1c, so only the button label is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PropertyDeactivatedImage> viewModelDeactivatedImageGet = null;
        java.lang.String viewModelDeactivatedImageImageUrl = null;
        java.lang.String viewModelDeactivatedImageBrokerFirmLogoUrl = null;
        java.lang.String viewModelStateLabelPropertyDeleteEtcJavaLangObjectStateLabelPropertyDeletedJavaLangObjectPropertyRemovedBeforeShowing = null;
        LiveData<java.lang.Boolean> viewModelSoldPropertyIdAvailableGet = null;
        java.lang.String viewModelSoldPropertyIdAvailableUiLabelContactBrokerJavaLangObjectPropertyShowSoldPriceJavaLangObjectContactBrokerResId = null;
        LiveData<java.lang.Boolean> viewModelDeactivatedGet = null;
        java.lang.Boolean viewModelSoldPropertyIdAvailableGetJavaLangObjectTrueViewModelSoldPropertyIdAvailableGetJavaLangObjectFalse = null;
        PropertyDeactivatedImageViewModel viewModel = mViewModel;
        boolean viewModelSoldPropertyIdAvailableGetJavaLangObjectFalse = false;
        boolean viewModelDeactivatedGetJavaLangObjectTrue = false;
        java.lang.Boolean viewModelDeactivatedGetJavaLangObjectFalseViewModelDeactivatedGetJavaLangObjectTrue = null;

        // 0x1f covers bits 0 to 4, the only bits ever stored in mDirtyFlags after construction;
        // bits 5 to 8 are set only on the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is image data (0x1) or view model (0x8) or full invalidate (0x10); for
                // example after setViewModel the flags are 0x8, and 0x8 & 0x19 is nonzero.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deactivatedImage
                            viewModelDeactivatedImageGet = viewModel.getDeactivatedImage();
                        }
                        // Called even when the LiveData is null, so slot 0 always follows whatever
                        // the current view model returns.
                        updateLiveDataRegistration(0, viewModelDeactivatedImageGet);

                        if (viewModelDeactivatedImageGet != null) {
                            // read viewModel.deactivatedImage.getValue()
                            java.lang.Object viewModelDeactivatedImageGetJavaLangObject = viewModelDeactivatedImageGet.getValue();
                            PropertyDeactivatedImage viewModelDeactivatedImageGetJavaLangObjectCast = (PropertyDeactivatedImage) viewModelDeactivatedImageGetJavaLangObject;

                            // A null value leaves both URLs null, and those nulls are still passed
                            // to the image adapters below.
                            if ((viewModelDeactivatedImageGetJavaLangObjectCast) != null) {
                                // read viewModel.deactivatedImage.getValue().brokerFirmLogoUrl
                                viewModelDeactivatedImageBrokerFirmLogoUrl = viewModelDeactivatedImageGetJavaLangObjectCast.getBrokerFirmLogoUrl();
                                // read viewModel.deactivatedImage.getValue().imageUrl
                                viewModelDeactivatedImageImageUrl = viewModelDeactivatedImageGetJavaLangObjectCast.getImageUrl();
                            }
                        }
                }
                // 0x1a is deactivated flag (0x2), view model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deactivated
                            viewModelDeactivatedGet = viewModel.isDeactivated();
                        }
                        updateLiveDataRegistration(1, viewModelDeactivatedGet);

                        if (viewModelDeactivatedGet != null) {
                            // read viewModel.deactivated.getValue()
                            viewModelDeactivatedGetJavaLangObjectFalseViewModelDeactivatedGetJavaLangObjectTrue = viewModelDeactivatedGet.getValue();
                        }


                        // read viewModel.deactivated.getValue() != false
                        viewModelDeactivatedGetJavaLangObjectTrue = ViewDataBinding.safeUnbox(viewModelDeactivatedGetJavaLangObjectFalseViewModelDeactivatedGetJavaLangObjectTrue);
                    // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                    // value gives the property_removed_before_showing title; true gives
                    // state_label_property_deleted. Bits 0x100 and 0x80 record on the local copy
                    // which branch was taken.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelDeactivatedGetJavaLangObjectTrue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                // read viewModel.deactivated.getValue() != false ? @string/state_label_property_deleted : @string/property_removed_before_showing
                viewModelStateLabelPropertyDeleteEtcJavaLangObjectStateLabelPropertyDeletedJavaLangObjectPropertyRemovedBeforeShowing = ((viewModelDeactivatedGetJavaLangObjectTrue) ? (tvDeactivatedTitle.getResources().getString(R.string.state_label_property_deleted)) : (tvDeactivatedTitle.getResources().getString(R.string.property_removed_before_showing)));
                }
                // 0x1c is sold-property-id flag (0x4), view model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSoldPropertyIdAvailable
                            viewModelSoldPropertyIdAvailableGet = viewModel.isSoldPropertyIdAvailable();
                        }
                        updateLiveDataRegistration(2, viewModelSoldPropertyIdAvailableGet);

                        if (viewModelSoldPropertyIdAvailableGet != null) {
                            // read viewModel.isSoldPropertyIdAvailable.getValue()
                            viewModelSoldPropertyIdAvailableGetJavaLangObjectTrueViewModelSoldPropertyIdAvailableGetJavaLangObjectFalse = viewModelSoldPropertyIdAvailableGet.getValue();
                        }


                        // read viewModel.isSoldPropertyIdAvailable.getValue() != false
                        viewModelSoldPropertyIdAvailableGetJavaLangObjectFalse = ViewDataBinding.safeUnbox(viewModelSoldPropertyIdAvailableGetJavaLangObjectTrueViewModelSoldPropertyIdAvailableGetJavaLangObjectFalse);
                    if((dirtyFlags & 0x1cL) != 0) {
                        // As above, a null or false value gives the contact_broker label and true
                        // gives property_show_sold_price; 0x40 and 0x20 mark the branch on the
                        // local copy.
                        if(viewModelSoldPropertyIdAvailableGetJavaLangObjectFalse) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                // read viewModel.isSoldPropertyIdAvailable.getValue() != false ? @string/property_show_sold_price : @string/contact_broker
                viewModelSoldPropertyIdAvailableUiLabelContactBrokerJavaLangObjectPropertyShowSoldPriceJavaLangObjectContactBrokerResId = ((viewModelSoldPropertyIdAvailableGetJavaLangObjectFalse) ? (btnDeactivated.getResources().getString(R.string.property_show_sold_price)) : (btnDeactivated.getResources().getString(R.string.contact_broker)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Logo and main image are set together whenever either URL may have changed, including
            // to null.
            PropertyDetailsViewBindingAdaptersKt.setBrokerAgencyImage(this.brokerAgencyImage, viewModelDeactivatedImageBrokerFirmLogoUrl);
            ImageViewBindingAdaptersKt.loadImage(this.imageView, viewModelDeactivatedImageImageUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate, which the constructor always triggers, so the
            // listener is attached once on the first pass.
            this.btnDeactivated.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The label string was already resolved from resources above; only the text is set
            // here.
            TextViewBindingAdapter.setText(this.btnDeactivated, viewModelSoldPropertyIdAvailableUiLabelContactBrokerJavaLangObjectPropertyShowSoldPriceJavaLangObjectContactBrokerResId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Title string was resolved above under the same 0x1a mask, so it is never read before
            // being computed.
            TextViewBindingAdapter.setText(this.tvDeactivatedTitle, viewModelStateLabelPropertyDeleteEtcJavaLangObjectStateLabelPropertyDeletedJavaLangObjectPropertyRemovedBeforeShowing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PropertyDeactivatedImageViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so a view model swapped during the click cannot be
        // seen half-way; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because only one click callback, with id 1, exists in this
            // binding.
            viewModel.openSoldPropertyDetails();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deactivatedImage
        flag 1 (0x2L): viewModel.deactivated
        flag 2 (0x4L): viewModel.isSoldPropertyIdAvailable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSoldPropertyIdAvailable.getValue() == false
        flag 6 (0x40L): viewModel.isSoldPropertyIdAvailable.getValue() != false
        flag 7 (0x80L): viewModel.deactivated.getValue() == false
        flag 8 (0x100L): viewModel.deactivated.getValue() != false
    flag mapping end*/
}
