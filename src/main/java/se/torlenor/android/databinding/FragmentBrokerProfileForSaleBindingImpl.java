/*
 * Binds the for-sale section to four LiveData values on BrokerProfileForSaleViewModel. total
 * drives the header text, forSaleListings feeds the recycler adapter, forSaleListingsAvailable
 * switches between the list and an empty-state text, and forSaleShowAllVisible shows or hides the
 * show-all button. Each LiveData owns an observed slot 0 to 3 with dirty bit 0x1 to 0x8; a new
 * view model sets 0x10 and full invalidation sets 0x20. onFieldChange sets a slot's bit when its
 * LiveData emits. executeBindings then rereads and re-registers only the groups whose bit, 0x10 or
 * 0x20 is set, and updates only their views.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.domain.models.PropertyListingItem;
import se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel;

public class FragmentBrokerProfileForSaleBindingImpl extends FragmentBrokerProfileForSaleBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline has an id mapping (slot 5). The header, button, recycler, empty text
        // and root are found by their tags in slots 0 to 4.
        sViewsWithIds.put(R.id.start_guideline, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView noForSaleListingsText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener forSaleShowAllClickListener;

    public FragmentBrokerProfileForSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBrokerProfileForSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, matching the cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.forSaleHeader.setTag(null);
        this.forSaleShowAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The empty-state text is held only by this class, since the base class has no field for
        // it.
        this.noForSaleListingsText = (android.widget.TextView) bindings[4];
        this.noForSaleListingsText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        forSaleShowAllClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask (0x31, 0x32, 0x34, 0x38), so invalidateAll
                // recomputes everything.
                mDirtyFlags = 0x20L;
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
        // 95 is the id setViewModel passes to notifyPropertyChanged. Other ids return false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask. A new view model therefore re-reads all four
            // LiveData and moves the observers off the old model's instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTotalChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onForSaleListingsChanged((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>>) object, fieldId);
            case 2 :
                return onForSaleListingsAvailableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onForSaleShowAllVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTotalChanged(androidx.lifecycle.LiveData<java.lang.Integer> Total, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other value leaves the flags unchanged and
        // returns false. The three handlers below follow the same pattern with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onForSaleListingsChanged(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> ForSaleListings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onForSaleListingsAvailableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ForSaleListingsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onForSaleShowAllVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ForSaleShowAllVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out atomically, so an emission during binding sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so all groups in this pass see the same instance.
        BrokerProfileForSaleViewModel viewModelJavaLangObjectNull = mViewModel;
        // These defaults apply when the view model or a LiveData is null. In that case the header
        // gets 0, the recycler and show-all button are hidden, the empty text is shown and the
        // list is null.
        int viewModelTotalJavaLangObjectUnbox = 0;
        List<PropertyListingItem> viewModelForSaleListingsGetValue = null;
        boolean viewModelForSaleListingsAvailableJavaLangObjectUnbox = false;
        boolean noForSaleListingsVisible = false;
        boolean viewModelForSaleShowAllVisibleJavaLangObjectUnbox = false;

        // 0x3f covers all six bits, so no getter is called when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> viewModelTotal = null;
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.total
                    viewModelTotal = viewModelJavaLangObjectNull.getTotal();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when null, so a replaced view model's total no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTotal);
                // safeUnbox turns a missing value into 0, so a null total reads as 0.
                viewModelTotalJavaLangObjectUnbox = ViewDataBinding.safeUnbox(viewModelTotal != null ? viewModelTotal.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<PropertyListingItem>> viewModelForSaleListings = null;
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.forSaleListings
                    viewModelForSaleListings = viewModelJavaLangObjectNull.getForSaleListings();
                }
                updateLiveDataRegistration(1, viewModelForSaleListings);
                // The list stays null when the LiveData is null or has no value yet, and that null
                // is handed to the adapter setter.
                if (viewModelForSaleListings != null) {
                    viewModelForSaleListingsGetValue = viewModelForSaleListings.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelForSaleListingsAvailable = null;
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.forSaleListingsAvailable
                    viewModelForSaleListingsAvailable = viewModelJavaLangObjectNull.getForSaleListingsAvailable();
                }
                updateLiveDataRegistration(2, viewModelForSaleListingsAvailable);
                viewModelForSaleListingsAvailableJavaLangObjectUnbox = ViewDataBinding.safeUnbox(viewModelForSaleListingsAvailable != null ? viewModelForSaleListingsAvailable.getValue() : null);
                // Example: if available is false, the recycler is hidden and the empty text is
                // shown; if true, the reverse.
                noForSaleListingsVisible = !viewModelForSaleListingsAvailableJavaLangObjectUnbox;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelForSaleShowAllVisible = null;
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.forSaleShowAllVisible
                    viewModelForSaleShowAllVisible = viewModelJavaLangObjectNull.getForSaleShowAllVisible();
                }
                updateLiveDataRegistration(3, viewModelForSaleShowAllVisible);
                viewModelForSaleShowAllVisibleJavaLangObjectUnbox = ViewDataBinding.safeUnbox(viewModelForSaleShowAllVisible != null ? viewModelForSaleShowAllVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            se.torlenor.android.v2.brokerprofile.sections.BrokerProfileBindingAdapterKt.setForSaleSectionTitle(this.forSaleHeader, viewModelTotalJavaLangObjectUnbox);
        }
        // Runs only on full invalidation, so the click listener and the item decoration are each
        // installed once per invalidation, not on every data change. The spacing comes from
        // space_normal as a pixel float.
        if ((dirtyFlags & 0x20L) != 0) {
            this.forSaleShowAll.setOnClickListener(forSaleShowAllClickListener);
            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.space_normal));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.forSaleShowAll, viewModelForSaleShowAllVisibleJavaLangObjectUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.noForSaleListingsText, noForSaleListingsVisible);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.recyclerView, viewModelForSaleListingsAvailableJavaLangObjectUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.recyclerView, viewModelForSaleListingsGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BrokerProfileForSaleViewModel viewModelJavaLangObjectNull = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.brokerAgencyName
        LiveData<String> viewModelBrokerAgencyName = null;
        // viewModel.brokerAgencyName != null
        boolean viewModelBrokerAgencyNameNotNull = false;

        // A click does nothing when there is no view model or its brokerAgencyName LiveData is
        // null. brokerAgencyName is not observed; its current value, possibly null, is read only
        // at click time.
        viewModelNotNull = (viewModelJavaLangObjectNull) != (null);
        if (viewModelNotNull) {
            viewModelBrokerAgencyName = viewModelJavaLangObjectNull.getBrokerAgencyName();

            viewModelBrokerAgencyNameNotNull = (viewModelBrokerAgencyName) != (null);
            if (viewModelBrokerAgencyNameNotNull) {
                viewModelJavaLangObjectNull.showAll(viewModelBrokerAgencyName.getValue());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel.forSaleListings
        flag 2 (0x4L): viewModel.forSaleListingsAvailable
        flag 3 (0x8L): viewModel.forSaleShowAllVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
