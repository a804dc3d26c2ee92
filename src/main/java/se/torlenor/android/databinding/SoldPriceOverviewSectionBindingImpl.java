/*
 * Binds the sold-price overview section for the layout variant that has a barrier, an expandable
 * collapse area, a gradient view and a show-more button, but no guidelines. Views are gathered
 * into an array, passed on to the base constructor, and the text views are kept in fields of their
 * own. setOverview and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, reads the result and its time series with null checks at each
 * step, then writes the texts, the housing-form drawable, the chart and the average row's
 * visibility. mDirtyFlags is shared between these methods and guarded by synchronized(this).
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;

public class SoldPriceOverviewSectionBindingImpl extends SoldPriceOverviewSectionBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 10 to 23 of the bindings array; the constructor reads slots 0
     * to 9 for the views that receive data.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overview_header_layout, 10);
        sViewsWithIds.put(R.id.overview_headline, 11);
        sViewsWithIds.put(R.id.overview_subtitle, 12);
        sViewsWithIds.put(R.id.overview_info_icon, 13);
        sViewsWithIds.put(R.id.overview_result_layout, 14);
        sViewsWithIds.put(R.id.overview_row_median, 15);
        sViewsWithIds.put(R.id.overview_row_range, 16);
        sViewsWithIds.put(R.id.overview_collapse_area, 17);
        sViewsWithIds.put(R.id.overview_row_count, 18);
        sViewsWithIds.put(R.id.overview_chart_container, 19);
        sViewsWithIds.put(R.id.overview_chart_empty, 20);
        sViewsWithIds.put(R.id.overview_barrier, 21);
        sViewsWithIds.put(R.id.overview_gradient, 22);
        sViewsWithIds.put(R.id.overview_show_more_button, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All the text views below are rewritten in every pass of executeBindings that has overview or
     * invalidate-all bits set.
     */
    @NonNull
    public final android.widget.TextView medianPriceText;
    @NonNull
    public final android.widget.TextView priceRangeText;
    @NonNull
    public final android.widget.TextView averagePriceText;
    @NonNull
    public final android.widget.TextView housingFormGroupText;
    @NonNull
    public final android.widget.TextView sellingPriceCountText;
    @NonNull
    public final android.widget.TextView chartLabelText;
    @NonNull
    public final android.widget.TextView chartUnitText;

    public SoldPriceOverviewSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public SoldPriceOverviewSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null guidelines because this layout has none; the local field count is 0, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (se.torlenor.android.common.ui.customviews.ExpandableLinearLayout) bindings[17]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in the array.
        this.rootLayout.setTag(null);
        this.medianPriceText = (android.widget.TextView) bindings[1];
        this.medianPriceText.setTag(null);
        this.priceRangeText = (android.widget.TextView) bindings[2];
        this.priceRangeText.setTag(null);
        this.averagePriceText = (android.widget.TextView) bindings[4];
        this.averagePriceText.setTag(null);
        this.housingFormGroupText = (android.widget.TextView) bindings[5];
        this.housingFormGroupText.setTag(null);
        this.sellingPriceCountText = (android.widget.TextView) bindings[6];
        this.sellingPriceCountText.setTag(null);
        this.chartLabelText = (android.widget.TextView) bindings[7];
        this.chartLabelText.setTag(null);
        this.chartUnitText = (android.widget.TextView) bindings[8];
        this.chartUnitText.setTag(null);
        // The chart and the average row are base-class fields but also get data, so their tags are
        // cleared as well.
        this.overviewChart.setTag(null);
        this.overviewRowAverage.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Ensures the first pass writes every view even if setOverview is never called; then all
        // texts get null and the average row is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 alone passes every 0x3 test
                // in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setOverview or invalidateAll has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id setOverview sends to notifyPropertyChanged; a value of another type
        // fails the cast, and any other id returns false.
        if (58 == variableId) {
            setOverview((se.torlenor.android.domain.dtos.SellingPriceOverviewResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverview(@Nullable se.torlenor.android.domain.dtos.SellingPriceOverviewResult Overview) {
        // Written before the dirty bit is set under the lock, so a pass that picks up the bit also
        // sees this value.
        this.mOverview = Overview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 58 that the value changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock; a setOverview that runs during this pass
        // sets new bits and so causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceRange = null;
        java.lang.String overviewCount = null;
        java.lang.String overviewAverage = null;
        java.lang.String overviewMedian = null;
        se.torlenor.android.domain.dtos.HousingFormGroup overviewHousingFormGroup = null;
        boolean overviewResultBoolean = false;
        java.lang.String chartUnit = null;
        se.torlenor.android.domain.dtos.SellingPriceOverview overviewResult = null;
        se.torlenor.android.domain.dtos.SellingPriceOverviewResult overview = mOverview;
        java.lang.String chartLabel = null;
        boolean rowAverageVisibility = false;
        List<se.torlenor.android.domain.dtos.TimeSeriesPoint> chartTimeSeries = null;
        se.torlenor.android.domain.dtos.TimeSeries chart = null;

        // Mask 0x3 covers bit 0 (overview set) and bit 1 (invalidate all); for example after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the data is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null overview leaves the result and every value derived from it null.
                if (overview != null) {
                    // read overview.result
                    overviewResult = overview.getResult();
                }


                // A null result leaves all five strings, the housing form group and the time
                // series null.
                if (overviewResult != null) {
                    // read overviewResult.priceRange
                    priceRange = overviewResult.getPriceRange();
                    // read overviewResult.housingFormGroup
                    overviewHousingFormGroup = overviewResult.getHousingFormGroup();
                    // read overviewResult.averageSquareMeterPrice
                    overviewAverage = overviewResult.getAverageSquareMeterPrice();
                    // read overviewResult.sellingPriceCount
                    overviewCount = overviewResult.getSellingPriceCount();
                    // read overviewResult.medianPrice
                    overviewMedian = overviewResult.getMedianPrice();
                    // read overviewResult.timeSeries
                    chart = overviewResult.getTimeSeries();
                }


                // read overviewResult != null
                overviewResultBoolean = (overviewResult) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(overviewResultBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // chart is null when either the result or its time series is, and then points,
                // unit and label stay null.
                if (chart != null) {
                    // read chart.points
                    chartTimeSeries = chart.getPoints();
                    // read chart.unit
                    chartUnit = chart.getUnit();
                    // read chart.label
                    chartLabel = chart.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row is shown only with a result and a non-null average: a result whose average
            // is null hides it, and so does a null overview.
            rowAverageVisibility = ((overviewResultBoolean) && (overviewAverage != null));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written whenever the mask matches, with null where data is missing, so
            // stale text from an earlier overview is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medianPriceText, overviewMedian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeText, priceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePriceText, overviewAverage);
            // The housing form group goes through the project adapter setOverviewCountDrawable
            // rather than plain text.
            se.torlenor.android.v2.resultlist.sections.soldoverview.SellingPriceOverviewBindingAdapterKt.setOverviewCountDrawable(this.housingFormGroupText, overviewHousingFormGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPriceCountText, overviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartLabelText, chartLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartUnitText, chartUnit);
            // The chart adapter receives the point list, which may be null.
            se.torlenor.android.v2.resultlist.sections.soldoverview.OverviewChartBindingAdapterKt.setOverviewChart(this.overviewChart, chartTimeSeries);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied after all the texts and the chart have been written.
            ViewBindingAdaptersKt.setVisible(this.overviewRowAverage, rowAverageVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overview
        flag 1 (0x2L): null
        flag 2 (0x4L): overviewResult == null
        flag 3 (0x8L): overviewResult != null
    flag mapping end*/
}
