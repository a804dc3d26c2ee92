/*
 * Binds a PropertyDetailsMapViewModel to a layout where a container holds two distance TextViews.
 * Each text is shown only when the model supplies it, the container is hidden when the model
 * reports no water or coastline distance, and clicks on the container go to the model. Setters and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes the values into the views. Bit 0x1 marks a
 * new model, and bit 0x2 marks a full invalidation, which is also the only time the click listener
 * is attached.
 */
package se.torlenor.android.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class PropertyDetailsMapHemwetBindingImpl extends PropertyDetailsMapHemwetBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions, so they get fixed slots 3 and 4 in
        // the array that mapBindings fills; the tagged views take slots 0 to 2.
        sViewsWithIds.put(R.id.waterInformation, 3);
        sViewsWithIds.put(R.id.hemwetDisclaimer, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public PropertyDetailsMapHemwetBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                           bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 5 views indexed by
        // slot, which the other constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PropertyDetailsMapHemwetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. The slot casts must
        // follow the parent constructor's parameter order, or the fields receive the wrong views
        // or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // The tags were only needed to locate these views while mapping, so they are reset once
        // the fields are set.
        this.coastProximity.setTag(null);
        this.hemwetContainer.setTag(null);
        this.waterProximity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: any pending 0x1 is dropped, but 0x2 still satisfies
            // both the 0x3 and the 0x2 tests in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock that setters and executeBindings use, so a bit set by a
            // setter on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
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
        // The field is written before the dirty bit is set, and executeBindings reads mViewModel
        // only after clearing the bits, so a binding pass always uses the newest model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        // requestRebind schedules executeBindings instead of writing the views now, so several
        // setter calls in a row lead to one binding pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never trigger a rebind by
        // themselves; only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a bit set while views are
            // being written starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelWaterDistanceDisplay = null;
        int viewModelHasWaterOrCoastlineDistanceViewGONEViewVISIBLE = 0;
        boolean viewModelHasWaterOrCoastlineDistance = false;
        int viewModelHasCoastlineDistanceViewGONEViewVISIBLE = 0;
        boolean viewModelHasCoastlineDistance = false;
        boolean viewModelHasWaterDistance = false;
        int viewModelHasWaterDistanceViewGONEViewVISIBLE = 0;
        Spanned viewModelCoastlineDistanceDisplay = null;
        se.torlenor.android.common.property.details.PropertyDetailsMapViewModel viewModel = mViewModel;

        // 0x3 covers a new model or a full invalidation. With a null model every local keeps its
        // default, so both texts are null and both TextViews and the container become GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasWaterOrCoastlineDistance
                    viewModelHasWaterOrCoastlineDistance = viewModel.getHasWaterOrCoastlineDistance();
                    // read viewModel.coastlineDistanceDisplay
                    viewModelCoastlineDistanceDisplay = viewModel.getCoastlineDistanceDisplay();
                    // read viewModel.waterDistanceDisplay
                    viewModelWaterDistanceDisplay = viewModel.getWaterDistanceDisplay();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasWaterOrCoastlineDistance) {
                        // Bits 0x4 to 0x80 only record which branch was taken; nothing later in
                        // this method tests them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.hasWaterOrCoastlineDistance ? View.VISIBLE : View.GONE
                viewModelHasWaterOrCoastlineDistanceViewGONEViewVISIBLE = ((viewModelHasWaterOrCoastlineDistance) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.coastlineDistanceDisplay != null
                viewModelHasCoastlineDistance = (viewModelCoastlineDistanceDisplay) != (null);
                // read viewModel.waterDistanceDisplay != null
                viewModelHasWaterDistance = (viewModelWaterDistanceDisplay) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasCoastlineDistance) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasWaterDistance) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.coastlineDistanceDisplay != null ? View.VISIBLE : View.GONE
                viewModelHasCoastlineDistanceViewGONEViewVISIBLE = ((viewModelHasCoastlineDistance) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.waterDistanceDisplay != null ? View.VISIBLE : View.GONE
                viewModelHasWaterDistanceViewGONEViewVISIBLE = ((viewModelHasWaterDistance) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coastProximity, viewModelCoastlineDistanceDisplay);
            this.coastProximity.setVisibility(viewModelHasCoastlineDistanceViewGONEViewVISIBLE);
            this.hemwetContainer.setVisibility(viewModelHasWaterOrCoastlineDistanceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterProximity, viewModelWaterDistanceDisplay);
            this.waterProximity.setVisibility(viewModelHasWaterDistanceViewGONEViewVISIBLE);
        }
        // mCallback12 never changes, so the listener is set only on a full invalidation (0x2) and
        // not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.hemwetContainer.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.common.property.details.PropertyDetailsMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, so the click goes to the model set most
        // recently; if none is set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onWaterProximityClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.waterDistanceDisplay == null
        flag 3 (0x8L): viewModel.waterDistanceDisplay != null
        flag 4 (0x10L): !viewModel.hasWaterOrCoastlineDistance
        flag 5 (0x20L): viewModel.hasWaterOrCoastlineDistance
        flag 6 (0x40L): viewModel.coastlineDistanceDisplay == null
        flag 7 (0x80L): viewModel.coastlineDistanceDisplay != null
    flag mapping end*/
}
