/*
 * Binds one nullable Award to a small layout. The container is shown only when an award is set,
 * and the category, placement and year views get their texts; the year text is built from a string
 * resource, with the years joined by a comma and a space. Setters and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits, then rewrites all four views if either bit is set. No observable fields are watched, so
 * onFieldChange has nothing to handle.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;

public class BrokerAwardLayoutBindingImpl extends BrokerAwardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is mapped by its view id into slot 4; it has no bound value, so executeBindings
        // never touches it.
        sViewsWithIds.put(R.id.award_icon, 4);
    }

    public BrokerAwardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, placement at 1, category at 2, year at 3, icon at 4. The casts in
        // the next constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BrokerAwardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding never registers an observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that located these views leaves them without leftover markers, and
        // setRootTag then ties the root to this binding.
        this.awardContainer.setTag(null);
        this.category.setTag(null);
        this.placement.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass writes every view, even if setAward is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests 0x1 and 0x2 with the
                // same mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 8 is the generated id of the "award" variable
        if (8 == variableId) {
            setAward((se.torlenor.android.domain.dtos.Award) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAward(@Nullable se.torlenor.android.domain.dtos.Award Award) {
        // The lock guards only the dirty bit, not this field.
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Reading and zeroing the bits in one locked step means a setter that races with this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.domain.dtos.Award award = mAward;
        java.lang.String awardCategory = null;
        java.lang.String awardPlacement = null;
        java.lang.String awardYear = null;
        java.lang.String javaLangStringYear = null;
        boolean awardNotNull = false;

        // Example: after setAward alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so everything
        // below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null award leaves the years and the texts null. The year string is then
                // formatted with null, but the container is hidden.
                if (award != null) {
                    // read award.years, joined as the award view joins them
                    awardYear = android.text.TextUtils.join(", ", award.getYears());
                    // read award.category
                    awardCategory = award.getCategory();
                    // read award.placement
                    awardPlacement = award.getPlacement();
                }


                // read award != null
                awardNotNull = (award) != (null);
                // read String.format(year.getResources().getString(R.string.broker_award), award.years)
                javaLangStringYear = java.lang.String.format(this.year.getResources().getString(R.string.broker_award), awardYear);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null award leaves awardNotNull false, which hides the container.
            ViewBindingAdaptersKt.setVisible(this.awardContainer, awardNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, awardCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placement, awardPlacement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, javaLangStringYear);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): award
        flag 1 (0x2L): null
    flag mapping end*/
}
