/*
 * Applies a title and an adapter to the search_recommendations_item views using three dirty bits:
 * 0x1 for the title, 0x2 for the adapter and 0x4 for a full invalidate. In executeBindings each
 * update checks its own bit plus 0x4, so setting only the title does not reset the RecyclerView's
 * adapter, and setting only the adapter does not rewrite the header. The horizontal item
 * decoration is added only on a full invalidate, which the constructor triggers once; neither
 * setter triggers it again.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class SearchRecommendationsItemBindingImpl extends SearchRecommendationsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchRecommendationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root container, 1 the header and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchRecommendationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.header.setTag(null);
        this.recyclerview.setTag(null);
        this.searchRecommendationsItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks (0x5, 0x6 and 0x4), so the first pass writes
                // the title and the adapter and adds the decoration.
                mDirtyFlags = 0x4L;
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
        // Maps the id from setTitle's notifyPropertyChanged to setTitle and the id from
        // setAdapter's to setAdapter; any other id returns false.
        if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAdapter((se.torlenor.android.recommendations.list.RecommendationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable se.torlenor.android.recommendations.list.RecommendationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        se.torlenor.android.recommendations.list.RecommendationAdapter adapter = mAdapter;

        // For example, after only setTitle the flags are 0x1: 0x1 & 0x5 is nonzero, while 0x1 &
        // 0x6 and 0x1 & 0x4 are zero, so only the header text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Also runs when the adapter is null, which passes null to the binding adapter.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setRecyclerAdapter(this.recyclerview, adapter);
        }
        // Runs only when bit 0x4 is set, that is after invalidateAll, because neither setter sets
        // that bit. getDimension returns the padding already converted to pixels as a float.
        if ((dirtyFlags & 0x4L) != 0) {

            // read recyclerview.resources.getDimension(@dimen/list_item_padding)
            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recyclerview, this.recyclerview.getResources().getDimension(R.dimen.list_item_padding));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
