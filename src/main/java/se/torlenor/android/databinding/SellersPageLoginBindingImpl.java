/*
 * Binds a SettingsViewModel to the sellers page login layout. Ten LiveData values of the model are
 * observed in slots 0-9, and a change in slot n sets bit n of mDirtyFlags, after which a rebind
 * follows. executeBindings snapshots and clears the bits and re-reads only the LiveData whose own
 * bit, the view-model bit 0x400 or the full-rebind bit 0x800 is set. It then derives the arrow,
 * image, button and location visibility from the deactivated and error states and pushes the
 * results into the views. Three click listeners reach _internalCallbackOnClick with a source id
 * and call the matching view-model action, but none of them does so while mViewModel is null.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.settings.SettingsViewModel;

/**
 * Implements the callback listener interface so that each click listener built in the constructor
 * calls back into _internalCallbackOnClick on this binding.
 */
public class SellersPageLoginBindingImpl extends SellersPageLoginBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed indexes 12-15 of the bindings array for views found by id; the
        // constructor reads the header, barrier, guideline and divider from these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sellers_page_login_header, 12);
        sViewsWithIds.put(R.id.sellers_page_buttons_barrier, 13);
        sViewsWithIds.put(R.id.sellers_page_error_guideline, 14);
        sViewsWithIds.put(R.id.sellers_page_divider, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Each click listener carries a source id: mCallback17 carries 1, mCallback18 carries 2 and
     * mCallback19 carries 3, and the id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    // Dirty flags: bits 0-9 track the observed LiveData fields, bit 10 the view model, bit 11 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 16-entry array, indexes 0-15, with the tagged views and
     * the id-mapped views from sViewsWithIds.
     */
    public SellersPageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SellersPageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the number of observable slots, matching slots 0-9 in
        // onFieldChange. Every other argument is a view cast from a fixed index, so the layout
        // must hold views of these types at those indexes or the cast fails.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Views without a name of their own are kept as mboundView fields; clearing each tag, here
        // and on the named views below, drops the tag that mapBindings used to find the view.
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sellersPageLoginAddress.setTag(null);
        this.sellersPageLoginButtonPrimary.setTag(null);
        this.sellersPageLoginCard.setTag(null);
        this.sellersPageLoginContainer.setTag(null);
        this.sellersPageLoginImage.setTag(null);
        this.sellersPageLoginLocation.setTag(null);
        this.sellersPageLoginTotalViews.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback19 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        // The listeners are built once and reused; executeBindings attaches them only when the
        // full-rebind bit 0x800 is set.
        mCallback17 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback18 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is in every LiveData and view-update mask of
                // executeBindings, and the derived bits 0x1000-0x8000 follow from it, so this one
                // bit makes the next pass re-read and re-apply everything.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen here.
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
        // Only variable id 95 is accepted, and it is routed to setViewModel; any other id leaves
        // the binding untouched and returns false to show it was not handled.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.settings.SettingsViewModel ViewModel) {
        // mViewModel is read by executeBindings and by the click handlers at click time, so a new
        // model takes effect for clicks at once and for the views on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every LiveData mask, so the next pass re-reads each value and moves
            // each slot's registration onto the new model's LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 1 and 3 both observe
        // isSellersPageError: slot 3 feeds the error container and slot 1 feeds the arrow.
        switch (localFieldId) {
            case 0 :
                return onTotalVisitsChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onErrorStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAddressChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTypeIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onLocationChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onImageUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onDeactivatedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets its slot's bit only for fieldId 0 and returns true so that the base class
     * requests a rebind; any other fieldId is ignored. Slot 0 maps to 0x1 and slot 9 maps to
     * 0x200.
     */
    public final boolean onTotalVisitsChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellersPageTotalVisits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs only to mask 0xe02, so a change here re-runs the deactivated block and the
     * arrow visibility, not the error container.
     */
    public final boolean onErrorStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSellersPageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellersPageAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSellersPageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSellersPageTypeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSellersPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLocationChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellersPageLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSellersPageLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellersPageImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-derives the arrow, primary button, image and location visibility through masks
     * 0xe02 and 0xe00.
     */
    public final boolean onDeactivatedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSellersPageDeactivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during the pass sets a fresh
        // bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass uses the same model, even if setViewModel
        // runs meanwhile.
        SettingsViewModel viewModel = mViewModel;
        String viewModelSellersPageTotalVisitsGetValue = null;
        String viewModelSellersPageAddressGetValue = null;
        boolean viewModelIsSellersPageError = false;
        Drawable viewModelSellersPageTypeIconDrawable = null;
        boolean viewModelIsSellersPageVisible = false;
        String viewModelSellersPageLocationGetValue = null;
        boolean viewModelIsSellersPageLoading = false;
        String viewModelSellersPageImageUrl = null;
        boolean viewModelIsSellersPageDeactivated = false;
        boolean notDeactivated = false;
        boolean showWhenActive = false;
        boolean errorWhileActive = false;
        // Starts true so the arrow stays visible when the page is deactivated; the active case
        // overwrites it below.
        boolean showArrow = true;
        boolean showImage = false;

        // 0xfff covers the twelve stored bits. The derived bits 0x1000-0x8000 are never in
        // mDirtyFlags and are only set inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the slot's own bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 |
            // 0x400 | 0x1, so total visits are re-read after their LiveData changes, after the
            // model changes or on a full rebind.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<String> sellersPageTotalVisits = null;
                if (viewModel != null) {
                    sellersPageTotalVisits = viewModel.getSellersPageTotalVisits();
                }
                // Moves slot 0's observer onto the current LiveData, or drops it when there is no
                // model, so that later changes reach onFieldChange.
                updateLiveDataRegistration(0, sellersPageTotalVisits);
                if (sellersPageTotalVisits != null) {
                    viewModelSellersPageTotalVisitsGetValue = sellersPageTotalVisits.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> sellersPageAddress = null;
                if (viewModel != null) {
                    sellersPageAddress = viewModel.getSellersPageAddress();
                }
                updateLiveDataRegistration(2, sellersPageAddress);
                if (sellersPageAddress != null) {
                    viewModelSellersPageAddressGetValue = sellersPageAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> sellersPageError = null;
                if (viewModel != null) {
                    sellersPageError = viewModel.isSellersPageError();
                }
                updateLiveDataRegistration(3, sellersPageError);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelIsSellersPageError = ViewDataBinding.safeUnbox(sellersPageError != null ? sellersPageError.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Integer> sellersPageTypeIcon = null;
                if (viewModel != null) {
                    sellersPageTypeIcon = viewModel.getSellersPageTypeIcon();
                }
                updateLiveDataRegistration(4, sellersPageTypeIcon);
                // A missing LiveData or a null value unboxes to 0, which is passed on as the
                // drawable resource id.
                int typeIconRes = ViewDataBinding.safeUnbox(sellersPageTypeIcon != null ? sellersPageTypeIcon.getValue() : null);
                viewModelSellersPageTypeIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), typeIconRes);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> sellersPageVisible = null;
                if (viewModel != null) {
                    sellersPageVisible = viewModel.isSellersPageVisible();
                }
                updateLiveDataRegistration(5, sellersPageVisible);
                viewModelIsSellersPageVisible = ViewDataBinding.safeUnbox(sellersPageVisible != null ? sellersPageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> sellersPageLocation = null;
                if (viewModel != null) {
                    sellersPageLocation = viewModel.getSellersPageLocation();
                }
                updateLiveDataRegistration(6, sellersPageLocation);
                if (sellersPageLocation != null) {
                    viewModelSellersPageLocationGetValue = sellersPageLocation.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> sellersPageLoading = null;
                if (viewModel != null) {
                    sellersPageLoading = viewModel.isSellersPageLoading();
                }
                updateLiveDataRegistration(7, sellersPageLoading);
                viewModelIsSellersPageLoading = ViewDataBinding.safeUnbox(sellersPageLoading != null ? sellersPageLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> sellersPageImageUrl = null;
                if (viewModel != null) {
                    sellersPageImageUrl = viewModel.getSellersPageImageUrl();
                }
                updateLiveDataRegistration(8, sellersPageImageUrl);
                if (sellersPageImageUrl != null) {
                    viewModelSellersPageImageUrl = sellersPageImageUrl.getValue();
                }
            }
            // 0xe02 adds bit 0x2, the slot-1 error flag, to the deactivated bits, so a slot-1
            // change re-reads the deactivated state and recomputes the arrow.
            if ((dirtyFlags & 0xe02L) != 0) {
                LiveData<Boolean> sellersPageDeactivated = null;
                if (viewModel != null) {
                    sellersPageDeactivated = viewModel.isSellersPageDeactivated();
                }
                updateLiveDataRegistration(9, sellersPageDeactivated);
                viewModelIsSellersPageDeactivated = ViewDataBinding.safeUnbox(sellersPageDeactivated != null ? sellersPageDeactivated.getValue() : null);
                // Flags 0x1000-0x8000 are derived in this pass from the deactivated state
                if (viewModelIsSellersPageDeactivated) {
                    dirtyFlags |= 0x2000L;
                } else {
                    // 0x1000 marks the active case and gates the slot-1 error read further down.
                    dirtyFlags |= 0x1000L;
                }
                // Skipped when the block was entered only through bit 0x2. In that case
                // notDeactivated and showWhenActive stay false, but the 0xe00 view updates are
                // skipped too, so the button and location keep their state.
                if ((dirtyFlags & 0xe00L) != 0) {
                    notDeactivated = !viewModelIsSellersPageDeactivated;
                    if (notDeactivated) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                    showWhenActive = ViewDataBinding.safeUnbox(notDeactivated);
                }
            }
        }
        // the error state is only observed here while the page is not deactivated
        if ((dirtyFlags & 0x1000L) != 0) {
            // Observing through slot 1 means that an error change while the page is active marks
            // bit 0x2 and re-runs the arrow logic; while the page is deactivated this block is
            // skipped.
            LiveData<Boolean> sellersPageError = null;
            if (viewModel != null) {
                sellersPageError = viewModel.isSellersPageError();
            }
            updateLiveDataRegistration(1, sellersPageError);
            errorWhileActive = ViewDataBinding.safeUnbox(sellersPageError != null ? sellersPageError.getValue() : null);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // The image shows only on screens the model does not report as small; with no model,
            // the check counts as not small.
            showImage = !(viewModel != null ? viewModel.isSmallScreen() : false);
        }
        // The arrow keeps its initial true when the page is deactivated. When the page is active,
        // it follows the slot-1 error: for example, an error of true gives true and an error of
        // false gives false.
        if ((dirtyFlags & 0xe02L) != 0) {
            if (!viewModelIsSellersPageDeactivated) {
                showArrow = errorWhileActive;
            }
        } else {
            showArrow = false;
        }
        // Keeps showImage only when this pass recomputed the deactivated state through 0xe00 and
        // found the page active.
        if ((dirtyFlags & 0xe00L) == 0 || !notDeactivated) {
            showImage = false;
        }

        // The error container follows slot 3 regardless of the deactivated state.
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.mboundView10, viewModelIsSellersPageError);
        }
        // Click listeners are attached only on a full rebind; they read mViewModel at click time,
        // so a new model needs no re-attach.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback18);
            this.sellersPageLoginButtonPrimary.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ImageViewBindingAdaptersKt.loadImage(this.mboundView3, viewModelSellersPageImageUrl);
        }
        if ((dirtyFlags & 0xe02L) != 0) {
            // mboundView8 shows the arrow, and its click calls removeSellersPageLogin through
            // source id 2.
            ViewBindingAdaptersKt.setVisible(this.mboundView8, showArrow);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.mboundView9, viewModelIsSellersPageLoading);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.sellersPageLoginAddress, viewModelSellersPageAddressGetValue);
        }
        // The primary button and location show while the page is active; the image also needs a
        // screen not reported as small.
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.sellersPageLoginButtonPrimary, showWhenActive);
            ViewBindingAdaptersKt.setVisible(this.sellersPageLoginImage, showImage);
            ViewBindingAdaptersKt.setVisible(this.sellersPageLoginLocation, showWhenActive);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.sellersPageLoginCard, viewModelIsSellersPageVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.sellersPageLoginLocation, viewModelSellersPageLocationGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The type icon becomes the start drawable of the location text, next to the location
            // string bound above.
            TextViewBindingAdaptersKt.setDrawableStart(this.sellersPageLoginLocation, viewModelSellersPageTypeIconDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.sellersPageLoginTotalViews, viewModelSellersPageTotalVisitsGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the primary button and opens the sellers page, 2 is mboundView8 and
        // removes the login, and 3 is mboundView11 and shows the login; each click is dropped
        // while no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSellersPage();
                }
                break;
            }
            case 2: {
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.removeSellersPageLogin();
                }
                break;
            }
            case 3: {
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showSellersPageLogin();
                }
                break;
            }
        }
    }
}
