/*
 * Connects a top listing promotion view model to its layout, where the only bound behaviour is a
 * click handler on the page button. The constructor maps 17 views, creates one click callback and
 * requests a full refresh, and the first binding pass attaches that callback to the button. Clicks
 * come back through _internalCallbackOnClick, which reads the current view model at click time and
 * calls topListingClicked. Swapping the view model therefore needs no rebinding of the button.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the shared OnClickListener can route button clicks
 * back to this binding.
 */
public class FragmentPropertyTopListingPromotionBindingImpl extends FragmentPropertyTopListingPromotionBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 16 are found by id, while slots 0 and 1, the
        // root container and the page button, come from their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 2);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 3);
        sViewsWithIds.put(se.torlenor.android.R.id.top_listing_promotion_container, 4);
        sViewsWithIds.put(se.torlenor.android.R.id.top_listing_headline, 5);
        sViewsWithIds.put(se.torlenor.android.R.id.top_listing_subtitle, 6);
        sViewsWithIds.put(se.torlenor.android.R.id.icon, 7);
        sViewsWithIds.put(se.torlenor.android.R.id.layer, 8);
        sViewsWithIds.put(se.torlenor.android.R.id.visits, 9);
        sViewsWithIds.put(se.torlenor.android.R.id.statistics_label, 10);
        sViewsWithIds.put(se.torlenor.android.R.id.usp_check1, 11);
        sViewsWithIds.put(se.torlenor.android.R.id.top_listing_usp1, 12);
        sViewsWithIds.put(se.torlenor.android.R.id.usp_check2, 13);
        sViewsWithIds.put(se.torlenor.android.R.id.top_listing_usp2, 14);
        sViewsWithIds.put(se.torlenor.android.R.id.usp_check3, 15);
        sViewsWithIds.put(se.torlenor.android.R.id.top_listing_usp3, 16);
    }
    /**
     * A single listener for the button, created with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPropertyTopListingPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the two tag-mapped views plus the 15 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyTopListingPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here watches LiveData, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the two tag-mapped views.
        this.container.setTag(null);
        this.topListingPageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 95, and other ids report false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionViewModel ViewModel) {
        // Sets 0x1, but executeBindings acts only on 0x2, so a new model leads to a pass that
        // changes no views. The click handler picks up the new model by reading mViewModel when
        // the button is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full refresh. The same listener object serves every view model.
            this.topListingPageButton.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionViewModel viewModel = mViewModel;
        // sourceId is not checked because there is only one callback. The model is read into a
        // local so the null check and the call use the same object.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.topListingClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
