/*
 * Binds a second variant of the bank_calculator layout. Unlike the default variant, it has
 * container, img_no_bank and a detail container in slot 1, but no img_no_calculator. Its views are
 * mapped into a 24-slot array and passed to the parent constructor in parameter order. As in the
 * default variant, there are no variables or observed fields, and mDirtyFlags alone tracks whether
 * a rebind is pending.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.echo.holographlibrary.PieGraph;
import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.bank.BankCalculatorViewImpl;

public class BankCalculatorBindingW480dpImpl extends BankCalculatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots differ from the default variant. The details view is in slot 2 because slot 1
        // holds the detail container view, which has no entry here. For example, R.id.btnStart
        // maps to slot 23 and becomes btnStart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_calculator_details, 2);
        sViewsWithIds.put(R.id.rl_top_button_container, 3);
        sViewsWithIds.put(R.id.btn_prev, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.image_bank, 6);
        sViewsWithIds.put(R.id.tvTitleNoBank, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.rl_graph_container, 9);
        sViewsWithIds.put(R.id.graph, 10);
        sViewsWithIds.put(R.id.tv_graph_value, 11);
        sViewsWithIds.put(R.id.tv_graph_bottom, 12);
        sViewsWithIds.put(R.id.rl_bottom_button_container, 13);
        sViewsWithIds.put(R.id.btn_open_bank_calculator_detail, 14);
        sViewsWithIds.put(R.id.btn_bank_contact, 15);
        sViewsWithIds.put(R.id.rl_no_calculator, 16);
        sViewsWithIds.put(R.id.img_no_bank, 17);
        sViewsWithIds.put(R.id.tv_no_calculator, 18);
        sViewsWithIds.put(R.id.btn_no_calculator_bank_contact, 19);
        sViewsWithIds.put(R.id.noBankSelectedContainer, 20);
        sViewsWithIds.put(R.id.img_no_bank_selected, 21);
        sViewsWithIds.put(R.id.tv_no_bank, 22);
        sViewsWithIds.put(R.id.btnStart, 23);
    }

    public BankCalculatorBindingW480dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot index, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public BankCalculatorBindingW480dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing details view gives a null child binding. Slot 1 becomes rlDetailContainer and
        // slot 8 becomes container, and a literal null fills imgNoCalculator.
        super(bindingComponent, root, 0
            , bindings[2] != null ? BankCalculatorDetailBinding.bind((View) bindings[2]) : null
            , (BankCalculatorViewImpl) bindings[0]
            , (MaterialButton) bindings[15]
            , (ImageButton) bindings[5]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[14]
            , (ImageButton) bindings[4]
            , (MaterialButton) bindings[23]
            , (LinearLayout) bindings[8]
            , (PieGraph) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , null
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            );
        // Clears the tags on the two views that are not in the table, slots 0 and 1.
        this.bankCalculatorView.setTag(null);
        // Needs the slot-1 view to exist; if mapping left it null, this call would throw a
        // NullPointerException before setRootTag links this binding to root.
        this.rlDetailContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates consistent when invalidation and execution happen on
        // different threads.
        synchronized(this) {
                // Only bit 0x1 is used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by the constructor's invalidateAll, which sets it to 0x1 just after this
     * initializer runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
