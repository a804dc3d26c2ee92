/*
 * Binds the property title layout to a PropertyTitleViewModel by observing four LiveData values on
 * it: whether to show the price change, the short sold-at text, the price text and the
 * PropertyTitle. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers only the LiveData whose
 * own bit or a parent bit is set, derives text and visibility values, and writes them to the
 * views. An included label container receives the labels, the label count and the feature-label
 * setting, and invalidation, pending checks and the lifecycle owner are forwarded to it.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyTitleBindingImpl extends FragmentPropertyTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes label_container, whose binding fills slot 9 of an 11-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"label_container"},
            new int[] {9},
            new int[] {se.torlenor.android.R.layout.label_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // price_label is located by id and placed in slot 10.
        sViewsWithIds.put(se.torlenor.android.R.id.price_label, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPropertyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: LiveData 0 to 3 for showPriceChange, soldAtShort, priceValue and title,
        // and 4 for propertyLabels, matching the cases in onFieldChange. The three null arguments
        // leave container and both guidelines null for this binding.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (se.torlenor.android.databinding.LabelContainerBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , null
            );
        this.address.setTag(null);
        this.area.setTag(null);
        // The root sits in slot 0 but is not passed to the superclass, so it is kept here so its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPrice.setTag(null);
        this.percentageChange.setTag(null);
        this.price.setTag(null);
        this.priceFrame.setTag(null);
        // Links propertyLabels to this binding as its container, so it rebinds as part of this
        // binding.
        setContainedBinding(this.propertyLabels);
        this.soldDate.setTag(null);
        this.soldPrice.setTag(null);
        setRootTag(root);
        // Field initializers run after super, so mDirtyFlags is all ones until invalidateAll
        // replaces it with 0x40. That bit is included in every read mask and in the label-settings
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone re-reads every LiveData, because each read mask contains it. It also
                // reapplies the label count and feature-label flag, which no other bit triggers.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work in the label container keeps this binding pending even when its own flags
        // are clear.
        if (propertyLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four read masks, so a new view model makes the next pass re-fetch
            // and re-register all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, or 4 for the included
        // binding. A true result tells the caller that the change affects this binding.
        switch (localFieldId) {
            case 0 :
                return onShowPriceChangeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSoldAtShortChanged((androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource>) object, fieldId);
            case 2 :
                return onPriceValueChanged((androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyTitle>) object, fieldId);
            case 4 :
                return onPropertyLabelsChanged((se.torlenor.android.databinding.LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. Any other field id leaves the flags unchanged and returns false; the
     * handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onShowPriceChangeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPriceChange, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSoldAtShortChanged(androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> ViewModelSoldAtShort, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceValueChanged(androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> ViewModelPriceValue, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyTitle> ViewModelTitle, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings, so a labels change reaches the views
     * only through executeBindingsOn(propertyLabels) at the end.
     */
    public final boolean onPropertyLabelsChanged(se.torlenor.android.databinding.LabelContainerBinding PropertyLabels, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.v2.sections.title.PropertyTitleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPriceChange = null;
        androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> viewModelSoldAtShort = null;
        androidx.lifecycle.LiveData<se.torlenor.android.common.ui.text.StringResource> viewModelPriceValue = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyTitle> viewModelTitle = null;
        se.torlenor.android.v2.model.PropertyTitle viewModelTitleGetValue = null;
        boolean viewModelShowPriceChangeGetValue = false;
        se.torlenor.android.common.ui.text.StringResource viewModelSoldAtShortGetValue = null;
        se.torlenor.android.common.ui.text.StringResource viewModelPriceValueGetValue = null;
        java.util.List<se.torlenor.android.core.network.dtos.Label> viewModelTitleLabels = null;
        se.torlenor.android.domain.dtos.HousingForm viewModelTitleHousingForm = null;
        se.torlenor.android.domain.dtos.HousingFormEnum viewModelTitleHousingFormSymbol = null;
        se.torlenor.android.apollo.fragment.GraphPriceChange viewModelTitlePriceChange = null;
        se.torlenor.android.apollo.fragment.GraphPriceChange.OriginalPrice viewModelTitleOriginalPrice = null;
        java.lang.String viewModelTitleOriginalPriceFormatted = null;
        java.lang.String viewModelTitlePercentageChange = null;
        java.lang.Double viewModelTitleDateSold = null;
        boolean viewModelTitleDateSoldNull = false;
        boolean viewModelTitleDateSoldNotNull = false;
        boolean viewModelTitleLabelsIsEmpty = false;
        int viewModelTitleLabelsVisibility = 0;
        java.lang.String viewModelTitleAddress = null;
        java.lang.String viewModelTitleArea = null;
        java.lang.String viewModelTitlePrice = null;

        // 0x6f joins all the read masks, so bit 0x10 alone skips every read. Example: a title
        // change sets 0x8, so only the 0x68 branch runs and only title-derived views are written.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPriceChange
                        viewModelShowPriceChange = viewModel.getShowPriceChange();
                    }
                    // Passing null unregisters whatever LiveData previously held slot 0, so a
                    // replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelShowPriceChange);

                    // safeUnbox turns a missing LiveData or a null value into false. False is then
                    // passed to setVisible for both price-change views.
                    viewModelShowPriceChangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowPriceChange != null) ? viewModelShowPriceChange.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.soldAtShort
                        viewModelSoldAtShort = viewModel.getSoldAtShort();
                    }
                    updateLiveDataRegistration(1, viewModelSoldAtShort);

                    if (viewModelSoldAtShort != null) {
                        // read viewModel.soldAtShort.getValue()
                        viewModelSoldAtShortGetValue = viewModelSoldAtShort.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceValue
                        viewModelPriceValue = viewModel.getPriceValue();
                    }
                    updateLiveDataRegistration(2, viewModelPriceValue);

                    if (viewModelPriceValue != null) {
                        // read viewModel.priceValue.getValue()
                        viewModelPriceValueGetValue = viewModelPriceValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }

                    // A null title leaves every derived value null, so the text views receive null
                    // and the labels receive null.
                    if (viewModelTitleGetValue != null) {
                        viewModelTitleLabels = viewModelTitleGetValue.getLabels();
                        viewModelTitleHousingForm = viewModelTitleGetValue.getHousingForm();
                        viewModelTitlePrice = viewModelTitleGetValue.getPrice();
                        viewModelTitlePriceChange = viewModelTitleGetValue.getPriceChange();
                        viewModelTitleDateSold = viewModelTitleGetValue.getDateSold();
                        viewModelTitleAddress = viewModelTitleGetValue.getAddress();
                        viewModelTitleArea = viewModelTitleGetValue.getArea();
                    }

                    // Null labels leave isEmpty false, so the label container stays VISIBLE. Only
                    // a non-null empty list gives GONE.
                    if (viewModelTitleLabels != null) {
                        // read viewModel.title.labels.isEmpty()
                        viewModelTitleLabelsIsEmpty = viewModelTitleLabels.isEmpty();
                    }
                // These bits go into the local dirtyFlags only, after mDirtyFlags was cleared, so
                // they never carry over to a later pass.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTitleLabelsIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    if (viewModelTitleHousingForm != null) {
                        // read viewModel.title.housingForm.symbol
                        viewModelTitleHousingFormSymbol = viewModelTitleHousingForm.getSymbol();
                    }

                    if (viewModelTitlePriceChange != null) {
                        // read viewModel.title.priceChange.originalPrice
                        viewModelTitleOriginalPrice = viewModelTitlePriceChange.getOriginalPrice();
                        // read viewModel.title.priceChange.percentageChange
                        viewModelTitlePercentageChange = viewModelTitlePriceChange.getPercentageChange();
                    }

                    // The two booleans are always opposite. A null sale date passes true to
                    // setVisible for price and false for priceFrame and soldDate; a present date
                    // reverses all three.
                    viewModelTitleDateSoldNull = viewModelTitleDateSold == null;
                    viewModelTitleDateSoldNotNull = viewModelTitleDateSold != null;
                    viewModelTitleLabelsVisibility = viewModelTitleLabelsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                // The formatted original price stays null when there is no price change or no
                // original price, and that null is written to originalPrice's text.
                if (viewModelTitleOriginalPrice != null) {
                    // read viewModel.title.priceChange.originalPrice.formatted
                    viewModelTitleOriginalPriceFormatted = viewModelTitleOriginalPrice.getFormatted();
                }
            }
        }
        // Views fed from the title are written only on 0x68 bits, so a priceValue or soldAtShort
        // change leaves address, area and labels untouched.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelTitleAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, viewModelTitleArea);
            // The housing-form symbol is null whenever the title or its housing form is missing,
            // and that null is passed to setDrawable.
            se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt.setDrawable(this.area, viewModelTitleHousingFormSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, viewModelTitleOriginalPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageChange, viewModelTitlePercentageChange);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.price, viewModelTitleDateSoldNull);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.priceFrame, viewModelTitleDateSoldNotNull);
            // Visibility is set on the included layout's root directly, before the labels are
            // passed to its binding.
            this.propertyLabels.getRoot().setVisibility(viewModelTitleLabelsVisibility);
            this.propertyLabels.setLabels(viewModelTitleLabels);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.soldDate, viewModelTitleDateSoldNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldPrice, viewModelTitlePrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.originalPrice, viewModelShowPriceChangeGetValue);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.percentageChange, viewModelShowPriceChangeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // price takes its text from priceValue (bit 0x4) and its visibility from the sale date
            // (bit 0x8), so each of the two updates independently.
            se.torlenor.android.common.ui.text.StringResourceBindingAdapterKt.setStringResource(this.price, viewModelPriceValueGetValue);
        }
        // Only invalidateAll sets 0x40, so the label count and feature-label flag are applied at
        // construction and on explicit invalidation, not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // The count is read from an integer resource, so it follows the current resource
            // configuration.
            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
            this.propertyLabels.setShowFeatureLabels(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            se.torlenor.android.common.ui.text.StringResourceBindingAdapterKt.setStringResource(this.soldDate, viewModelSoldAtShortGetValue);
        }
        // Runs the label container's pending bindings after its labels, count and flag are set, so
        // it renders them in this same pass.
        executeBindingsOn(propertyLabels);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPriceChange
        flag 1 (0x2L): viewModel.soldAtShort
        flag 2 (0x4L): viewModel.priceValue
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): propertyLabels
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.title.labels not empty
        flag 8 (0x100L): viewModel.title.labels empty
    flag mapping end*/
}
