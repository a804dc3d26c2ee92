/*
 * Fills the item_showing views from a bound OpenHouse. setShowing stores the value, marks it dirty
 * and requests a rebind; executeBindings later takes and clears the dirty bits under the object's
 * lock and writes the day, month, date text and description. A new OpenHouse and a full
 * invalidation both refresh all five outputs, because they share one mask. No observable fields
 * are registered, so a change inside an OpenHouse reaches the views only when setShowing is called
 * again.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.torlenor.android.R;
import se.torlenor.android.common.extensions.dtos.OpenHouseExtensionsKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.domain.dtos.OpenHouse;

public class ItemShowingBindingImpl extends ItemShowingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by layout id and placed in slots 5–9 of the bindings
        // array. Slots 0–4 come from the layout's own binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.date_box, 6);
        sViewsWithIds.put(R.id.date_box_guideline, 7);
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.start_guideline, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemShowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 10-element array, which the next
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemShowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (CardView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (Guideline) bindings[9]
            );
        // Clears the tags mapBindings used to locate the bound views; the root keeps its link to
        // this binding through setRootTag.
        this.dateDigit.setTag(null);
        this.dateTime.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the invalidate bit, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 84 is accepted; any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (84 == variableId) {
            setShowing((OpenHouse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowing(@Nullable OpenHouse Showing) {
        this.mShowing = Showing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 84 are told before the rebind is requested; the views themselves
        // change only when executeBindings runs later.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setShowing that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateMinimalMonthFormat = null;
        OpenHouse showing = mShowing;
        boolean showingDescriptionIsNotNull = false;
        String showingDate = null;
        String showingDescription = null;
        String showingDateNumberFormat = null;

        // 0x3 combines the showing bit 0x1 and the invalidate bit 0x2. For example, after
        // setShowing the flags are 0x1, and 0x1 & 0x3 = 0x1, so every value is recomputed. The
        // extension helpers receive showing even when it is null, while the description is read
        // only from a non-null showing.
        if ((dirtyFlags & 0x3L) != 0) {
                // read showing date
                showingDate = OpenHouseExtensionsKt.showingDate(showing);
                // read showing day of month
                showingDateNumberFormat = OpenHouseExtensionsKt.showingDayOfMonth(showing);
                // read showing month, shortened
                dateMinimalMonthFormat = OpenHouseExtensionsKt.showingMonthMinimizedString(showing);

                if (showing != null) {
                    // read showing.description
                    showingDescription = showing.getDescription();
                }


                // read showing.description.isNotNull()
                showingDescriptionIsNotNull = (showingDescription) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateDigit, showingDateNumberFormat);
            TextViewBindingAdapter.setText(this.dateTime, showingDate);
            TextViewBindingAdapter.setText(this.description, showingDescription);
            // setVisible gets false whenever the description is null, which includes the case of a
            // null showing.
            ViewBindingAdaptersKt.setVisible(this.description, showingDescriptionIsNotNull);
            TextViewBindingAdapter.setText(this.month, dateMinimalMonthFormat);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showing
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
