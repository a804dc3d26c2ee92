/*
 * Binds a PropertyPriceTrendViewModel to a price-trend layout. Seven LiveData values, the view
 * model and a full-refresh request each own a bit of mDirtyFlags. Change handlers and setViewModel
 * only set bits and request a rebind. executeBindings later snapshots and clears the bits,
 * re-reads only the flagged sources, re-registers their observers and pushes the values into the
 * views. Both info views share one click path that ends in the view model's onKtInfoClicked. The
 * constructor must map the views and build the listeners before invalidateAll, because the first
 * pass attaches those listeners.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyPriceTrendBindingW480dpImpl extends FragmentPropertyPriceTrendBinding  implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9–16 of the bindings array. Slots 0–8 are filled without this
        // map, and they are exactly the nine views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.price_trend_container, 12);
        sViewsWithIds.put(R.id.price_trend_headline, 13);
        sViewsWithIds.put(R.id.trend_percentage_label, 14);
        sViewsWithIds.put(R.id.price_trend_source, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }
    // dirty flags, one bit per observed LiveData plus one for the view model
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 carries source id 1 and goes on ktInfoIcon, while mCallback1 carries id 2 and
     * goes on ktInfo. Both ids lead to the same onKtInfoClicked call.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Sizes the bindings array at 17, so indices 0–16 cover every slot named in the next
     * constructor and in sViewsWithIds.
     */
    public FragmentPropertyPriceTrendBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyPriceTrendBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0–6 of onFieldChange and
        // the slot ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags of the nine views from slots 0–8, mboundView5 included, after mapping
        // has read them.
        this.container.setTag(null);
        this.ktInfo.setTag(null);
        this.ktInfoIcon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceTrendChart.setTag(null);
        this.priceTrendMonthsContainer.setTag(null);
        this.priceTrendRecyclerView.setTag(null);
        this.priceTrendSubtitle.setTag(null);
        this.trendPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x100. Every mask tested in
        // executeBindings includes 0x100, so the first pass reads every source and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already triggers every block in
                // executeBindings. Any bits set earlier are covered by that full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last pass began. The lock
            // is the same one every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is handled, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x80 reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask. Replacing the view model, even with null, re-reads
            // and re-registers all seven LiveData and rebinds the tab listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case reaches the
        // handler for that LiveData. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onDataValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPercentageChangeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceTrendChanged((androidx.lifecycle.LiveData<se.torlenor.android.domain.models.PropertyPriceTrend>) object, fieldId);
            case 3 :
                return onSelectedMonthlyChangeChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onPriceTrendInfoChanged((androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<se.torlenor.android.common.ui.text.StringResource, se.torlenor.android.common.ui.text.StringResource>>>) object, fieldId);
            case 5 :
                return onSectionVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowKtInfoChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the source dirty, and each handler below works the same way; any other
     * id returns false. Handler bits: 0x1 isDataValid, 0x2 percentageChange, 0x4 priceTrend, 0x8
     * selectedMonthlyChange, 0x10 priceTrendInfo, 0x20 isSectionVisible, 0x40 showKtInfo.
     */
    public final boolean onDataValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPercentageChangeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelPercentageChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceTrendChanged(androidx.lifecycle.LiveData<se.torlenor.android.domain.models.PropertyPriceTrend> ViewModelPriceTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedMonthlyChangeChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedMonthlyChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceTrendInfoChanged(androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<se.torlenor.android.common.ui.text.StringResource, se.torlenor.android.common.ui.text.StringResource>>> ViewModelPriceTrendInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowKtInfoChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowKtInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pass snapshots and clears the flags under the lock. A change arriving mid-pass sets
        // a fresh bit that the next pass handles instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and a skipped block leaves them that way. Only views
        // whose mask matches are written, so those defaults never reach views outside this pass.
        java.lang.Integer viewModelSelectedMonthlyChange2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPercentageChange = null;
        boolean viewModelIsDataValidBoolean = false;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener monthLyChangeSelectedListener = null;
        boolean viewModelShowKtInfoBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedMonthlyChange = null;
        java.util.List<kotlin.Pair<se.torlenor.android.common.ui.text.StringResource, se.torlenor.android.common.ui.text.StringResource>> viewModelPriceTrendInfoGetValue = null;
        androidx.lifecycle.LiveData<se.torlenor.android.domain.models.PropertyPriceTrend> viewModelPriceTrend = null;
        se.torlenor.android.domain.models.PropertyPriceTrend viewModelPriceTrend1 = null;
        boolean viewModelIsSectionVisibleBoolean = false;
        se.torlenor.android.apollo.fragment.GraphPriceTrend viewModelPriceTrendPriceTrend = null;
        se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel viewModel = mViewModel;
        se.torlenor.android.apollo.type.HousingFormEnum viewModelPriceTrendHousingFormEnum = null;
        androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<se.torlenor.android.common.ui.text.StringResource, se.torlenor.android.common.ui.text.StringResource>>> viewModelPriceTrendInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataValid = null;
        java.lang.CharSequence priceTrendSubtitleResourcesGetStringStringBuilderViewModelPriceTrendPriceTrendGetLocationName = null;
        java.lang.String viewModelPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSectionVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowKtInfo = null;

        // 0x1ff is the union of all nine bits; with none set, the pass writes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask is one source bit plus 0x80 (view model) and 0x100 (full refresh).
                // Example: only percentageChange changed, so dirtyFlags = 0x2. Then 0x2 & 0x181 =
                // 0 but 0x2 & 0x182 = 0x2, so only the percentage block and the trendPercentage
                // text run.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isDataValid
                            viewModelIsDataValid = viewModel.isDataValid();
                        }
                        // Registers the LiveData just read, or null when there is no view model.
                        // safeUnbox turns a missing value into false and the negation makes it
                        // true, so mboundView5 is shown when data is not valid, the value is null
                        // or there is no view model.
                        updateLiveDataRegistration(0, viewModelIsDataValid);

                        // read !ViewModel.isDataValid.getValue()
                        viewModelIsDataValidBoolean = ! androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataValid != null ? viewModelIsDataValid.getValue() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.percentageChange
                            viewModelPercentageChange = viewModel.getPercentageChange();
                        }
                        updateLiveDataRegistration(1, viewModelPercentageChange);

                        // read ViewModel.percentageChange.getValue()
                        viewModelPercentageGetValue = viewModelPercentageChange != null ? viewModelPercentageChange.getValue() : null;
                }
                // priceTrend and selectedMonthlyChange share mask 0x18c because the chart needs
                // both, so a change to either re-reads both. Example: dirtyFlags = 0x8 gives 0x8 &
                // 0x18c ≠ 0 but 0x8 & 0x184 = 0, so the chart and tab update and the subtitle is
                // left alone.
                if ((dirtyFlags & 0x18cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.priceTrend
                            viewModelPriceTrend = viewModel.getPriceTrend();
                            // read ViewModel.selectedMonthlyChange
                            viewModelSelectedMonthlyChange = viewModel.getSelectedMonthlyChange();
                        }
                        updateLiveDataRegistration(2, viewModelPriceTrend);
                        updateLiveDataRegistration(3, viewModelSelectedMonthlyChange);

                        // read ViewModel.priceTrend.getValue()
                        viewModelPriceTrend1 = viewModelPriceTrend != null ? viewModelPriceTrend.getValue() : null;
                        // read ViewModel.selectedMonthlyChange.getValue()
                        viewModelSelectedMonthlyChange2 = viewModelSelectedMonthlyChange != null ? viewModelSelectedMonthlyChange.getValue() : null;

                        // A null trend leaves both the GraphPriceTrend and the housing form null,
                        // and those nulls go on to the chart adapter.
                        if(viewModelPriceTrend1 != null) {
                            // read ViewModel.priceTrend.getValue().getPriceTrend()
                            viewModelPriceTrendPriceTrend = viewModelPriceTrend1.getPriceTrend();
                            // read ViewModel.priceTrend.getValue().getHousingFormEnum()
                            viewModelPriceTrendHousingFormEnum = viewModelPriceTrend1.getHousingFormEnum();
                        }

                    // Nested here because it reuses viewModelPriceTrendPriceTrend from above; it
                    // runs only for the priceTrend, view-model or full-refresh bits. The long
                    // variable first holds the location name, possibly null, then the
                    // price_trend_subtitle string formatted from it.
                    if ((dirtyFlags & 0x184L) != 0) {

                        // read ViewModel.priceTrend.getValue().getPriceTrend().getLocationName()
                        priceTrendSubtitleResourcesGetStringStringBuilderViewModelPriceTrendPriceTrendGetLocationName = viewModelPriceTrendPriceTrend != null ? viewModelPriceTrendPriceTrend.getLocationName() : null;
                        // read priceTrendSubtitle.resources.getString(R.string.price_trend_subtitle, ViewModel.priceTrend.getValue().getPriceTrend().getLocationName())
                        priceTrendSubtitleResourcesGetStringStringBuilderViewModelPriceTrendPriceTrendGetLocationName = priceTrendSubtitle.getResources().getString(R.string.price_trend_subtitle, priceTrendSubtitleResourcesGetStringStringBuilderViewModelPriceTrendPriceTrendGetLocationName);
                    }
                }
                // The priceTrendInfo list goes unchanged to setAssociationInfo, and a null list is
                // passed through as null.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.priceTrendInfo
                            viewModelPriceTrendInfo = viewModel.getPriceTrendInfo();
                        }
                        updateLiveDataRegistration(4, viewModelPriceTrendInfo);

                        // read ViewModel.priceTrendInfo.getValue()
                        viewModelPriceTrendInfoGetValue = viewModelPriceTrendInfo != null ? viewModelPriceTrendInfo.getValue() : null;
                }
                // safeUnbox maps a null visibility to false, so the container is hidden when there
                // is no value or no view model.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isSectionVisible
                            viewModelIsSectionVisible = viewModel.isSectionVisible();
                        }
                        updateLiveDataRegistration(5, viewModelIsSectionVisible);

                        // read ViewModel.isSectionVisible.getValue()
                        viewModelIsSectionVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSectionVisible != null ? viewModelIsSectionVisible.getValue() : null);
                }
                // One showKtInfo value drives both ktInfo and ktInfoIcon, and null unboxes to
                // false.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showKtInfo
                            viewModelShowKtInfo = viewModel.getShowKtInfo();
                        }
                        updateLiveDataRegistration(6, viewModelShowKtInfo);

                        // read ViewModel.showKtInfo.getValue()
                        viewModelShowKtInfoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowKtInfo != null ? viewModelShowKtInfo.getValue() : null);
                }
                // The tab listener is not LiveData and has no bit of its own. It is refreshed only
                // when the view model is replaced or on a full refresh (mask 0x180).
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.monthLyChangeSelectedListener
                            monthLyChangeSelectedListener = viewModel.getMonthLyChangeSelectedListener();
                        }
                }
        }

        // The write phase repeats the read masks, so a view is set only when its sources were read
        // in this same pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.container, viewModelIsSectionVisibleBoolean);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // swapping the view model needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ktInfo.setOnClickListener(mCallback1);
            this.ktInfoIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.ktInfo, viewModelShowKtInfoBoolean);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.ktInfoIcon, viewModelShowKtInfoBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView5, viewModelIsDataValidBoolean);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            se.torlenor.android.v2.sections.pricetrend.view.LineChartBindingAdaptersKt.setPriceTrendLineChart(this.priceTrendChart, viewModelPriceTrendPriceTrend, viewModelSelectedMonthlyChange2, viewModelPriceTrendHousingFormEnum);
        }
        // safeUnbox turns a null selection into 0 before it reaches selectTab.
        if ((dirtyFlags & 0x188L) != 0) {

            se.torlenor.android.common.bindingadapters.TabLayoutBindingAdaptersKt.selectTab(this.priceTrendMonthsContainer, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMonthlyChange2));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the view model is null, the listener passed here is null as well.
            se.torlenor.android.common.bindingadapters.TabLayoutBindingAdaptersKt.setOnTabSelectedListener(this.priceTrendMonthsContainer, monthLyChangeSelectedListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            se.torlenor.android.v2.sections.association.PropertyAssociationBindingAdapterKt.setAssociationInfo(this.priceTrendRecyclerView, viewModelPriceTrendInfoGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTrendSubtitle, priceTrendSubtitleResourcesGetStringStringBuilderViewModelPriceTrendPriceTrendGetLocationName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trendPercentage, viewModelPercentageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // ktInfoIcon and 2 from ktInfo. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel viewModel = mViewModel;



                // The view model is read at click time, so a click while it is null is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onKtInfoClicked();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onKtInfoClicked();
                }
                break;
            }
        }
    }
}
