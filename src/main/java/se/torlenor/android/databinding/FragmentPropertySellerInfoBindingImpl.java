/*
 * Binds a PropertySellerInfoViewModel to the seller-info layout. Each input owns one bit of
 * mDirtyFlags: 0x1 seller info, 0x2 section visibility, 0x4 view model and 0x8 full refresh.
 * Change handlers and setViewModel only set bits and request a rebind. executeBindings snapshots
 * and clears the bits, re-reads the flagged sources, re-registers their observers and updates the
 * container visibility, the sellers-page button and the visits disclaimer. The button's click goes
 * through one callback to onSellersPageButtonClicked.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertySellerInfoBindingImpl extends FragmentPropertySellerInfoBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3–13. Slots 0–2 hold the container, the button and visitsDisclaimer,
        // the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.sellers_page_container, 6);
        sViewsWithIds.put(R.id.sellers_page_headline, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.layer, 9);
        sViewsWithIds.put(R.id.visits, 10);
        sViewsWithIds.put(R.id.statistics_label, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.info_icon, 13);
    }
    // dirty flags, one bit per observed LiveData plus one for the view model
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPropertySellerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 14, so indices 0–13 cover every slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPropertySellerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.sellersPageButton.setTag(null);
        this.visitsDisclaimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Overwrites the start value -1L with 0x8, which is in masks 0xf, 0xd and 0xe. The first
        // pass therefore reads both sources and sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone already triggers
                // every block.
                mDirtyFlags = 0x8L;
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
        // Only id 95 is handled, the id setViewModel notifies with. Other ids return false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so replacing the view model re-reads and re-registers
            // both sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot passed to updateLiveDataRegistration, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onPropertySellerInfoChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertySellerInfo>) object, fieldId);
            case 1 :
                return onSectionVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPropertySellerInfoChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertySellerInfo> ViewModelPropertySellerInfo, int fieldId) {
        // Only fieldId 0 marks the source dirty, here and in onSectionVisibleChanged; any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSectionVisible, int fieldId) {
        if (fieldId == 0) {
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
            // The pass snapshots and clears the flags under the lock. A change arriving mid-pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelPropertySellerInfoPublishedAt = null;
        boolean viewModelPropertySellerInfoIsForeclosure2 = false;
        boolean viewModelIsSectionVisibleBoolean = false;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertySellerInfo> viewModelPropertySellerInfo = null;
        se.torlenor.android.v2.model.PropertySellerInfo viewModelPropertySellerInfo1 = null;
        boolean viewModelPropertySellerInfoIsForeclosure1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSectionVisible = null;
        se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSectionVisibleBoolean2 = null;

        // 0xf is the union of all four bits; with none set, the pass writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the seller-info bit 0x1 plus 0x4 and 0x8. Example: a visibility-only
                // change gives dirtyFlags = 0x2, so 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, and only
                // the container visibility is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.propertySellerInfo
                            viewModelPropertySellerInfo = viewModel.getPropertySellerInfo();
                        }
                        // Registers the LiveData just read, or null when there is no view model.
                        updateLiveDataRegistration(0, viewModelPropertySellerInfo);

                        // read ViewModel.propertySellerInfo.getValue()
                        viewModelPropertySellerInfo1 = viewModelPropertySellerInfo != null ? viewModelPropertySellerInfo.getValue() : null;

                        // With no seller info, foreclosure stays false and publishedAt stays null.
                        // The button is then shown and setDaysOnTorlenor receives null.
                        if(viewModelPropertySellerInfo1 != null) {
                            // read ViewModel.propertySellerInfo.getValue().isForeclosure()
                            viewModelPropertySellerInfoIsForeclosure1 = viewModelPropertySellerInfo1.isForeclosure();
                            // read ViewModel.propertySellerInfo.getValue().getPublishedAt()
                            viewModelPropertySellerInfoPublishedAt = viewModelPropertySellerInfo1.getPublishedAt();
                        }

                        // read !ViewModel.propertySellerInfo.getValue().isForeclosure()
                        viewModelPropertySellerInfoIsForeclosure2 = !viewModelPropertySellerInfoIsForeclosure1;
                }
                // safeUnbox turns a null visibility into false, so the container is hidden when
                // there is no value or no view model.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isSectionVisible
                            viewModelIsSectionVisible = viewModel.isSectionVisible();
                        }
                        updateLiveDataRegistration(1, viewModelIsSectionVisible);

                        // read ViewModel.isSectionVisible.getValue()
                        viewModelIsSectionVisibleBoolean2 = viewModelIsSectionVisible != null ? viewModelIsSectionVisible.getValue() : null;
                        // read ViewModel.isSectionVisible.getValue().unbox()
                        viewModelIsSectionVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSectionVisibleBoolean2);
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.container, viewModelIsSectionVisibleBoolean);
        }
        // Attached only on a full refresh. The callback reads mViewModel at click time, so it
        // needs no re-attach when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sellersPageButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is visible only when the info is not a foreclosure. publishedAt goes
            // unchanged to the disclaimer adapter on the next line.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.sellersPageButton, viewModelPropertySellerInfoIsForeclosure2);
            se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt.setDaysOnTorlenor(this.visitsDisclaimer, viewModelPropertySellerInfoPublishedAt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel viewModel = mViewModel;





        // sourceId is never checked because there is only one callback. A click while the view
        // model is null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSellersPageButtonClicked();
        }
    }
}
