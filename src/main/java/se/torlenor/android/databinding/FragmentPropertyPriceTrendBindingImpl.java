/*
 * Keeps the price trend views in step with a PropertyPriceTrendViewModel whose state arrives as
 * seven LiveData values. Each LiveData is registered in a numbered local slot from 0 to 6. When
 * one emits, onFieldChange routes that slot to a handler that sets its bit in mDirtyFlags, and
 * requestRebind later runs executeBindings. executeBindings snapshots and clears the flags,
 * re-reads only the LiveData whose group masks hit, then pushes values through binding adapters to
 * the chart, tabs, recycler view, texts and visibility. A new view model (bit 0x80) or a full
 * rebind (0x100) forces every group to be re-read and re-registered, and two click wrappers
 * forward taps on ktInfo and ktInfoIcon to the model.
 */
package se.torlenor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Pair;

import se.torlenor.android.R;
import se.torlenor.android.apollo.fragment.GraphPriceTrend;
import se.torlenor.android.apollo.type.HousingFormEnum;
import se.torlenor.android.common.bindingadapters.TabLayoutBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.text.StringResource;
import se.torlenor.android.domain.models.PropertyPriceTrend;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.v2.sections.association.PropertyAssociationBindingAdapterKt;
import se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel;
import se.torlenor.android.v2.sections.pricetrend.view.LineChartBindingAdaptersKt;

public class FragmentPropertyPriceTrendBindingImpl extends FragmentPropertyPriceTrendBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 are found by id. These four views are only exposed through the superclass
        // fields, and executeBindings never writes to them.
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.price_trend_headline, 10);
        sViewsWithIds.put(R.id.trend_percentage_label, 11);
        sViewsWithIds.put(R.id.price_trend_source, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView5;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentPropertyPriceTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12. Slots 0 to 8 hold the nine views whose tags are
        // cleared in the constructor; slot 5 is a TextView that only this class keeps, as
        // mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyPriceTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven LiveData slots in onFieldChange. container,
        // endGuideline, guideline and startGuideline are passed as null, so those superclass
        // fields stay null here.
        super(bindingComponent, root, 7
            , null
            , null
            , null
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (LineChart) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TabLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , null
            , (View) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        this.ktInfo.setTag(null);
        this.ktInfoIcon.setTag(null);
        // mboundView5 has no superclass field; it is held here so executeBindings can toggle its
        // visibility.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceTrendChart.setTag(null);
        this.priceTrendContainer.setTag(null);
        this.priceTrendMonthsContainer.setTag(null);
        this.priceTrendRecyclerView.setTag(null);
        this.priceTrendSubtitle.setTag(null);
        this.trendPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Both wrappers end in onKtInfoClicked: id 1 (mCallback5) goes on ktInfoIcon and id 2
        // (mCallback6) on ktInfo.
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending bits are dropped. This loses nothing
                // because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask except the click-listener one. A new model therefore
            // makes executeBindings re-read all seven LiveData and move their observer
            // registrations to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must match
        // the registrations in executeBindings: slot 2 is priceTrend, slot 3 is
        // selectedMonthlyChange, and so on. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onIsDataValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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

    public final boolean onIsDataValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataValid, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id returns false and
        // leaves the flags untouched. The six handlers below follow the same pattern, each with
        // its own bit from 0x2 to 0x40.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPercentageChangeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelPercentageChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPriceTrendChanged(androidx.lifecycle.LiveData<se.torlenor.android.domain.models.PropertyPriceTrend> ViewModelPriceTrend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSelectedMonthlyChangeChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedMonthlyChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPriceTrendInfoChanged(androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<se.torlenor.android.common.ui.text.StringResource, se.torlenor.android.common.ui.text.StringResource>>> ViewModelPriceTrendInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSectionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSectionVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onShowKtInfoChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowKtInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the lock, so bits set by a LiveData emission during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works on one instance even if setViewModel runs
        // meanwhile. Each local below starts at a null, false or 0 default, which stays in place
        // when the model or a LiveData is missing.
        PropertyPriceTrendViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsDataValid = null;
        GraphPriceTrend viewModelPriceTrendPriceTrend = null;
        String viewModelPercentageChangeGetValue = null;
        Integer viewModelSelectedMonthlyChangeJavaLangObjectNull = null;
        PropertyPriceTrend viewModelPriceTrendGetValue = null;
        boolean viewModelIsDataValidGetValueViewModelIsDataVa = false;
        LiveData<Boolean> viewModelShowKtInfo = null;
        TabLayout.OnTabSelectedListener viewModelMonthLyChangeSelectedListener = null;
        LiveData<Boolean> viewModelIsSectionVisible = null;
        int viewModelSelectedMonthlyChangeJavaLangObjectNullGetValueViewModelSelectedMo = 0;
        String viewModelPriceTrendPriceTrendLocationName = null;
        boolean viewModelShowKtInfoGetValueViewModelShowKt = false;
        LiveData<List<Pair<StringResource, StringResource>>> viewModelPriceTrendInfo = null;
        HousingFormEnum viewModelPriceTrendHousingFormEnum = null;
        LiveData<String> viewModelPercentageChange = null;
        LiveData<PropertyPriceTrend> viewModelPriceTrend = null;
        LiveData<Integer> viewModelSelectedMonthlyChange = null;
        List<Pair<StringResource, StringResource>> viewModelPriceTrendInfoGetValue = null;
        boolean viewModelIsSectionVisibleGetValueViewModelIsSectionVi = false;
        String javaLangStringFormatPriceTrendSu = null;

        // 0x1ff covers all nine flag bits. Each group mask below is its own LiveData bit plus 0x80
        // and 0x100; for example, 0x181 = 0x100 | 0x80 | 0x1 for isDataValid.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataValid
                    viewModelIsDataValid = viewModel.isDataValid();
                }
                // With a null model this registers null for slot 0, which drops any observer left
                // on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelIsDataValid);
                // read !(viewModel.isDataValid.getValue())
                viewModelIsDataValidGetValueViewModelIsDataVa = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsDataValid != null ? viewModelIsDataValid.getValue() : null));
            }
            // Percentage text depends on bit 0x2 plus the model and rebind bits. A missing
            // LiveData or value leaves the text argument null.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.percentageChange
                    viewModelPercentageChange = viewModel.getPercentageChange();
                }
                updateLiveDataRegistration(1, viewModelPercentageChange);
                if (viewModelPercentageChange != null) {
                    // read viewModel.percentageChange.getValue()
                    viewModelPercentageChangeGetValue = viewModelPercentageChange.getValue();
                }
            }
            // priceTrend and selectedMonthlyChange are read and registered together because the
            // chart needs both. The inner checks then narrow to what changed: 0x184 for the
            // subtitle and 0x188 for the tab position. Example: if only selectedMonthlyChange
            // emits (0x8), the chart and tab are updated but the subtitle is not reformatted.
            if ((dirtyFlags & 0x18cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceTrend
                    viewModelPriceTrend = viewModel.getPriceTrend();
                    // read viewModel.selectedMonthlyChange
                    viewModelSelectedMonthlyChange = viewModel.getSelectedMonthlyChange();
                }
                updateLiveDataRegistration(2, viewModelPriceTrend);
                updateLiveDataRegistration(3, viewModelSelectedMonthlyChange);
                if (viewModelPriceTrend != null) {
                    // read viewModel.priceTrend.getValue()
                    viewModelPriceTrendGetValue = viewModelPriceTrend.getValue();
                }
                if (viewModelSelectedMonthlyChange != null) {
                    // read viewModel.selectedMonthlyChange.getValue()
                    viewModelSelectedMonthlyChangeJavaLangObjectNull = viewModelSelectedMonthlyChange.getValue();
                }
                // GraphPriceTrend and housing form stay null when the LiveData or its value is
                // null, and the chart adapter then receives those nulls.
                if (viewModelPriceTrendGetValue != null) {
                    viewModelPriceTrendPriceTrend = viewModelPriceTrendGetValue.getPriceTrend();
                    viewModelPriceTrendHousingFormEnum = viewModelPriceTrendGetValue.getHousingFormEnum();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelPriceTrendPriceTrend != null) {
                        viewModelPriceTrendPriceTrendLocationName = viewModelPriceTrendPriceTrend.getLocationName();
                    }
                    // The location name fills the format argument of the price_trend_subtitle
                    // string resource; it is null when any link in the chain is missing.
                    javaLangStringFormatPriceTrendSu = priceTrendSubtitle.getResources().getString(R.string.price_trend_subtitle, viewModelPriceTrendPriceTrendLocationName);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    // safeUnbox turns a null Integer into 0, so the tab adapter gets 0 while the
                    // chart still receives the boxed, possibly null, value.
                    viewModelSelectedMonthlyChangeJavaLangObjectNullGetValueViewModelSelectedMo = ViewDataBinding.safeUnbox(viewModelSelectedMonthlyChangeJavaLangObjectNull);
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceTrendInfo
                    viewModelPriceTrendInfo = viewModel.getPriceTrendInfo();
                }
                // Slot 4 carries a list of StringResource pairs, which is handed unchanged to
                // setAssociationInfo for the recycler view.
                updateLiveDataRegistration(4, viewModelPriceTrendInfo);
                if (viewModelPriceTrendInfo != null) {
                    // read viewModel.priceTrendInfo.getValue()
                    viewModelPriceTrendInfoGetValue = viewModelPriceTrendInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSectionVisible
                    viewModelIsSectionVisible = viewModel.isSectionVisible();
                }
                // A null LiveData or value unboxes to false, so priceTrendContainer is hidden
                // until isSectionVisible holds true.
                updateLiveDataRegistration(5, viewModelIsSectionVisible);
                // read viewModel.isSectionVisible.getValue()
                viewModelIsSectionVisibleGetValueViewModelIsSectionVi = ViewDataBinding.safeUnbox(viewModelIsSectionVisible != null ? viewModelIsSectionVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showKtInfo
                    viewModelShowKtInfo = viewModel.getShowKtInfo();
                }
                // The same rule applies to showKtInfo: without a true value, both ktInfo and
                // ktInfoIcon are hidden.
                updateLiveDataRegistration(6, viewModelShowKtInfo);
                // read viewModel.showKtInfo.getValue()
                viewModelShowKtInfoGetValueViewModelShowKt = ViewDataBinding.safeUnbox(viewModelShowKtInfo != null ? viewModelShowKtInfo.getValue() : null);
            }
            // The tab listener comes from a plain getter, not a LiveData, so it has no slot or
            // bit. It is refreshed only when the model changes or a full rebind runs.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.monthLyChangeSelectedListener
                viewModelMonthLyChangeSelectedListener = viewModel.getMonthLyChangeSelectedListener();
            }
        }

        // The click wrappers never change, so they are attached only on a full rebind. They read
        // mViewModel at click time and need no update on a model change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ktInfo.setOnClickListener(mCallback6);
            this.ktInfoIcon.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.ktInfo, viewModelShowKtInfoGetValueViewModelShowKt);
            ViewBindingAdaptersKt.setVisible(this.ktInfoIcon, viewModelShowKtInfoGetValueViewModelShowKt);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Uses the negation computed earlier: a null or false isDataValid gives true and shows
            // mboundView5, while true hides it.
            ViewBindingAdaptersKt.setVisible(this.mboundView5, viewModelIsDataValidGetValueViewModelIsDataVa);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // The graph data, the boxed selected period and the housing form go in together, so a
            // change to either priceTrend or selectedMonthlyChange redraws the chart with both.
            LineChartBindingAdaptersKt.setPriceTrendLineChart(this.priceTrendChart, viewModelPriceTrendPriceTrend, viewModelSelectedMonthlyChangeJavaLangObjectNull, viewModelPriceTrendHousingFormEnum);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.priceTrendContainer, viewModelIsSectionVisibleGetValueViewModelIsSectionVi);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TabLayoutBindingAdaptersKt.selectTab(this.priceTrendMonthsContainer, viewModelSelectedMonthlyChangeJavaLangObjectNullGetValueViewModelSelectedMo);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null model the listener argument is null.
            TabLayoutBindingAdaptersKt.setOnTabSelectedListener(this.priceTrendMonthsContainer, viewModelMonthLyChangeSelectedListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            PropertyAssociationBindingAdapterKt.setAssociationInfo(this.priceTrendRecyclerView, viewModelPriceTrendInfoGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.priceTrendSubtitle, javaLangStringFormatPriceTrendSu);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.trendPercentage, viewModelPercentageChangeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same method, and a null mViewModel turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onKtInfoClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onKtInfoClicked();
                }
                break;
            }
        }
    }
    /* dirty flags:
        0x1L: viewModel.isDataValid
        0x2L: viewModel.percentageChange
        0x4L: viewModel.priceTrend
        0x8L: viewModel.selectedMonthlyChange
        0x10L: viewModel.priceTrendInfo
        0x20L: viewModel.isSectionVisible
        0x40L: viewModel.showKtInfo
        0x80L: viewModel
        0x100L: full rebind
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
