/*
 * Concrete binding for the section layout, with only two bindable strings. setTitle and
 * setSubtitle mark bits 0x1L and 0x2L, and invalidateAll sets 0x4L for a full refresh.
 * executeBindings updates the header and subheader text, and on a full refresh adds horizontal
 * item decoration spaced by space_normal. Unlike the row binding, it installs no click handling:
 * showAll is only found by id and passed on.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class PropertyRecommendationsSectionBindingImpl extends PropertyRecommendationsSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expressions, so they are found by id and placed in
        // slots 4 to 7.
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.show_all, 7);
    }

    public PropertyRecommendationsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, the highest being showAll at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PropertyRecommendationsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by tag have their tag cleared. Those mapped by id in sViewsWithIds keep
        // whatever tag they have.
        this.header.setTag(null);
        this.propertyRecommendationsItem.setTag(null);
        this.recommendationList.setTag(null);
        this.subheader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone selects every block, because each mask includes it: 0x5L, 0x4L and
                // 0x6L.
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
        // Only the ids for title and subtitle are accepted. Any other id returns false.
        if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // The subtitle uses bit 0x2L here but 0x20L in the row binding, because bit positions
            // are assigned per class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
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
        java.lang.String subtitle = mSubtitle;

        // 0x5L is the title bit 0x1L or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because no setter sets 0x4L. The spacing comes from
            // space_normal rather than the row's list_item_padding.
            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recommendationList, this.recommendationList.getResources().getDimension(R.dimen.space_normal));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6L is the subtitle bit 0x2L or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
