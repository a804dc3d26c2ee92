/*
 * Binds a property title view model to a title layout that includes a nested label container
 * binding. Setting the view model, or a change in any of its four observed LiveData values
 * (showPriceChange, priceValue, soldAtLong, title), sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads only the affected values,
 * and pushes them to the text views, the visibility adapters and the included labels binding.
 * mDirtyFlags is the state shared between the change callbacks and the binding pass, and every
 * method here accesses it under synchronized(this).
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertyTitleBindingW480dpImpl extends FragmentPropertyTitleBinding {

    /**
     * Describes the 14 binding slots: the included label_container layout sits inside the view at
     * slot 1, and its binding lands in slot 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"label_container"},
            new int[] {10},
            new int[] {se.torlenor.android.R.layout.label_container});
        // These views are found by resource id. Slots 11 to 13 hold the two guidelines and the
        // price label, and executeBindings writes to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 11);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 12);
        sViewsWithIds.put(se.torlenor.android.R.id.price_label, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated view tree once with mapBindings to fill a 14-slot array from sIncludes
     * and sViewsWithIds, then hands that array to the main constructor.
     */
    public FragmentPropertyTitleBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyTitleBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields and matches the five cases in
        // onFieldChange. Each remaining argument casts one slot of the array to the view type the
        // base class expects.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (se.torlenor.android.databinding.LabelContainerBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the binding markers left on the bound views by the layout, now that mapping is
        // done.
        this.address.setTag(null);
        this.area.setTag(null);
        this.container.setTag(null);
        // The ConstraintLayout in slot 1 hosts the included label container and is kept only in
        // this class, not in the base class.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.originalPrice.setTag(null);
        this.percentageChange.setTag(null);
        this.price.setTag(null);
        this.priceFrame.setTag(null);
        // Links the included labels binding to this one, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.propertyLabels);
        this.soldDate.setTag(null);
        this.soldPrice.setTag(null);
        // Ties the root view to this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Starts from a full invalidation so the first binding pass writes every view, including
        // the one-time label count and feature flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x40, the full-refresh flag. Every mask tested in
        // executeBindings (0x6f, 0x61, 0x62, 0x64, 0x68, 0x40) contains 0x40, so one pass updates
        // all views.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately, or it
        // would keep stale values.
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included labels binding has pending bindings, even when
        // this binding has no dirty bit.
        if (propertyLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows the variable was not set.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.title.PropertyTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.title.PropertyTitleViewModel ViewModel) {
        // Flag 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68). The next pass therefore
        // re-reads all four LiveData from the new model and re-registers the observers on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property 95 changed, then schedules a pass.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field index, the same index passed to updateLiveDataRegistration: 0
        // is showPriceChange, 1 priceValue, 2 soldAtLong, 3 title, 4 the included labels binding.
        // Unknown indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPriceChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceValue((androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource>) object, fieldId);
            case 2 :
                return onChangeViewModelSoldAtLong((androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyTitle>) object, fieldId);
            case 4 :
                return onChangePropertyLabels((se.torlenor.android.databinding.LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowPriceChange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPriceChange, int fieldId) {
        // Only a whole-value change (fieldId 0) sets flag 0x1. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceValue(androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> ViewModelPriceValue, int fieldId) {
        // Same rule as above, setting 0x2 for priceValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSoldAtLong(androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> ViewModelSoldAtLong, int fieldId) {
        // Same rule, setting 0x4 for soldAtLong.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyTitle> ViewModelTitle, int fieldId) {
        // Same rule, setting 0x8 for title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePropertyLabels(se.torlenor.android.databinding.LabelContainerBinding PropertyLabels, int fieldId) {
        // Same rule, setting 0x10 for the included labels binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When any link in a read chain is null, the later reads
        // keep these defaults and the views get empty text or false.
        java.lang.Boolean viewModelShowPriceChangeGetValue = null;
        boolean viewModelShowPriceChangeSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPriceChange = null;
        se.torlenor.android.common.ui.text.StringResource viewModelPriceValueGetValue = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyTitle> viewModelTitle = null;
        se.torlenor.android.v2.model.PropertyTitle viewModelTitleGetValue = null;
        java.lang.String viewModelTitleAddress = null;
        java.lang.Double viewModelTitleDateSold = null;
        androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> viewModelPriceValue = null;
        java.util.List<se.torlenor.android.core.network.dtos.Label> viewModelTitleLabels = null;
        boolean viewModelTitleLabelsIsEmpty = false;
        se.torlenor.android.domain.dtos.HousingForm viewModelTitleHousingForm = null;
        se.torlenor.android.domain.dtos.HousingFormEnum viewModelTitleSymbol = null;
        se.torlenor.android.apollo.fragment.GraphPriceChange viewModelTitlePriceChange = null;
        se.torlenor.android.apollo.fragment.GraphPriceChange.OriginalPrice viewModelTitlePriceChangeOriginalPrice = null;
        java.lang.String viewModelTitlePriceChangePercentageChange = null;
        androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> viewModelSoldAtLong = null;
        boolean viewModelTitleDateSoldNull = false;
        boolean viewModelTitlePriceBoolean0 = false;
        boolean viewModelTitlePriceVisible = false;
        java.lang.String viewModelTitleArea = null;
        se.torlenor.android.common.ui.text.StringResource viewModelSoldAtLongGetValue = null;
        java.lang.String viewModelTitlePrice = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        se.torlenor.android.v2.sections.title.PropertyTitleViewModel viewModel = mViewModel;
        java.lang.String viewModelTitlePriceChangeOriginalPriceFormatted = null;
        int viewModelTitleLabelsIsEmpty1ViewGONEViewVISIBLE = 0;

        // 0x6f covers flags 0 to 3 plus the view model (0x20) and full refresh (0x40). Flag 4, the
        // labels binding, is not in it, so a labels change alone skips all these reads.
        if ((dirtyFlags & 0x6fL) != 0) {



                // 0x61 is showPriceChange (0x1), view model (0x20) and full refresh (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.showPriceChange
                        viewModelShowPriceChange = (viewModel != null) ? viewModel.getShowPriceChange() : null;
                    // Points the slot-0 observer at the current LiveData, or clears it when null,
                    // so later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowPriceChange);


                    if (viewModelShowPriceChange != null) {
                        // read viewModel.showPriceChange.getValue()
                        viewModelShowPriceChangeGetValue = viewModelShowPriceChange.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so both price-change views get
                    // false from setVisible until a value arrives.
                    viewModelShowPriceChangeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPriceChangeGetValue);
            }
                // 0x62 is priceValue, view model and full refresh, with the same read, register
                // and getValue steps on slot 1.
                if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.priceValue
                        viewModelPriceValue = (viewModel != null) ? viewModel.getPriceValue() : null;
                    updateLiveDataRegistration(1, viewModelPriceValue);


                    if (viewModelPriceValue != null) {
                        // read viewModel.priceValue.getValue()
                        viewModelPriceValueGetValue = viewModelPriceValue.getValue();
                    }
            }
                // 0x64 is soldAtLong, view model and full refresh, on slot 2.
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.soldAtLong
                        viewModelSoldAtLong = (viewModel != null) ? viewModel.getSoldAtLong() : null;
                    updateLiveDataRegistration(2, viewModelSoldAtLong);


                    if (viewModelSoldAtLong != null) {
                        // read viewModel.soldAtLong.getValue()
                        viewModelSoldAtLongGetValue = viewModelSoldAtLong.getValue();
                    }
            }
                // 0x68 is title, view model and full refresh. The title object feeds most of the
                // views.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.title
                        viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }


                    // With no title value, all seven fields stay null, so the texts are cleared
                    // and the labels binding receives null labels.
                    if (viewModelTitleGetValue != null) {
                        // read viewModel.title.getValue().labels
                        viewModelTitleLabels = viewModelTitleGetValue.getLabels();
                        // read viewModel.title.getValue().housingForm
                        viewModelTitleHousingForm = viewModelTitleGetValue.getHousingForm();
                        // read viewModel.title.getValue().price
                        viewModelTitlePrice = viewModelTitleGetValue.getPrice();
                        // read viewModel.title.getValue().priceChange
                        viewModelTitlePriceChange = viewModelTitleGetValue.getPriceChange();
                        // read viewModel.title.getValue().dateSold
                        viewModelTitleDateSold = viewModelTitleGetValue.getDateSold();
                        // read viewModel.title.getValue().address
                        viewModelTitleAddress = viewModelTitleGetValue.getAddress();
                        // read viewModel.title.getValue().area
                        viewModelTitleArea = viewModelTitleGetValue.getArea();
                    }


                    // A null list leaves isEmpty false, so only a non-null empty list hides the
                    // labels container: null gives VISIBLE, and an empty list gives GONE.
                    if (viewModelTitleLabels != null) {
                        // read viewModel.title.getValue().labels.isEmpty()
                        viewModelTitleLabelsIsEmpty = viewModelTitleLabels.isEmpty();
                    }
                // Records which branch of the labels ternary was taken in the local bits 0x80 and
                // 0x100. They live only in this pass's copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTitleLabelsIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // This symbol goes to the area drawable adapter, and it stays null when
                    // housingForm is null.
                    if (viewModelTitleHousingForm != null) {
                        // read viewModel.title.getValue().housingForm.symbol
                        viewModelTitleSymbol = viewModelTitleHousingForm.getSymbol();
                    }
                    // read viewModel.title.getValue().price != null
                    viewModelTitlePriceBoolean0 = (viewModelTitlePrice) != (null);
                    // read viewModel.title.getValue().dateSold != null
                    viewModelTitleDateSoldNull = (viewModelTitleDateSold) != (null);
                // Sets 0x400 when price is present, else 0x200. The price-visibility expression
                // below tests 0x400 before evaluating its true branch.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTitlePriceBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Both price-change texts stay null when priceChange is absent.
                    if (viewModelTitlePriceChange != null) {
                        // read viewModel.title.getValue().priceChange.originalPrice
                        viewModelTitlePriceChangeOriginalPrice = viewModelTitlePriceChange.getOriginalPrice();
                        // read viewModel.title.getValue().priceChange.percentageChange
                        viewModelTitlePriceChangePercentageChange = viewModelTitlePriceChange.getPercentageChange();
                    }


                    // read viewModel.title.getValue().labels.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelTitleLabelsIsEmpty1ViewGONEViewVISIBLE = ((viewModelTitleLabelsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    if (viewModelTitlePriceChangeOriginalPrice != null) {
                        // read viewModel.title.getValue().priceChange.originalPrice.formatted
                        viewModelTitlePriceChangeOriginalPriceFormatted = viewModelTitlePriceChangeOriginalPrice.getFormatted();
                    }
            }
        }
        // Price is visible only when price is present and dateSold is null. Example: price "3 200
        // 000" with no dateSold sets 0x400 above and yields true. The same price with a dateSold
        // yields false. A null price yields false without reading dateSold.
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.title.getValue().price != null ? viewModel.title.getValue().dateSold == null : false
            viewModelTitlePriceVisible = ((viewModelTitlePriceBoolean0) ? (((dirtyFlags & 0x400L) != 0) && (viewModelTitleDateSold == null)) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
                // Title-driven views: texts come from the title fields, and the drawable comes
                // from the housing form symbol.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelTitleAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, viewModelTitleArea);
                se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt.setDrawable(this.area, viewModelTitleSymbol);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, viewModelTitlePriceChangeOriginalPriceFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageChange, viewModelTitlePriceChangePercentageChange);
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.price, viewModelTitlePriceVisible);
                // priceFrame and soldDate both get true when dateSold is present, while price gets
                // false in that case. When both price and dateSold are null, all three get false.
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.priceFrame, viewModelTitleDateSoldNull);
            // The labels root visibility is set directly rather than through an adapter, then the
            // list is handed to the included binding.
            propertyLabels.getRoot().setVisibility(viewModelTitleLabelsIsEmpty1ViewGONEViewVISIBLE);
                propertyLabels.setLabels(viewModelTitleLabels);
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.soldDate, viewModelTitleDateSoldNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldPrice, viewModelTitlePrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The original and percentage price texts share one visibility, taken from
                // showPriceChange.
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.originalPrice, viewModelShowPriceChangeSafeUnbox);
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.percentageChange, viewModelShowPriceChangeSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // The price text comes from the priceValue StringResource, separately from the
                // price visibility computed from title.
                se.torlenor.android.common.ui.text.StringResourceBindingAdapterKt.setStringResource(this.price, viewModelPriceValueGetValue);
        }
        // Runs only on full refresh (0x40): it sets the label count from an integer resource and
        // turns feature labels off. A new view model alone does not repeat this.
        if ((dirtyFlags & 0x40L) != 0) {
                propertyLabels.setLabelCount(getRoot().getResources().getInteger(se.torlenor.android.R.integer.label_count_property_item_large));
                propertyLabels.setShowFeatureLabels(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // The sold date text comes from soldAtLong, while its visibility follows title's
                // dateSold above.
                se.torlenor.android.common.ui.text.StringResourceBindingAdapterKt.setStringResource(this.soldDate, viewModelSoldAtLongGetValue);
        }
        // Runs the included labels binding's own pending pass last, after it has received labels,
        // count and flags above.
        executeBindingsOn(propertyLabels);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPriceChange
        flag 1 (0x2L): viewModel.priceValue
        flag 2 (0x4L): viewModel.soldAtLong
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): propertyLabels
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.title.getValue().labels.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.title.getValue().labels.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.title.getValue().price != null ? viewModel.title.getValue().dateSold == null : false
        flag 10 (0x400L): viewModel.title.getValue().price != null ? viewModel.title.getValue().dateSold == null : false
    flag mapping end*/
}
