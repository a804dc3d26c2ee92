/*
 * Binds the default bank_calculator layout variant. Construction maps every tagged or id-bearing
 * view into a 22-slot array; sViewsWithIds fixes which id goes into which slot. The slots are then
 * passed to the parent constructor in its parameter order, with null for the three views this
 * variant lacks. There are no binding variables or observed fields, so mDirtyFlags is the only
 * state: invalidateAll marks it dirty and schedules a rebind, and executeBindings just clears it.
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

public class BankCalculatorBindingImpl extends BankCalculatorBinding {

    /**
     * No layouts come in through the library's include mechanism; the details view is instead
     * bound from its own slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot index. Slot 0 is not listed and holds the view cast to
        // BankCalculatorViewImpl. Slots 1 to 21 follow this table; for example, R.id.graph goes to
        // slot 8 and becomes the graph field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_calculator_details, 1);
        sViewsWithIds.put(R.id.rl_top_button_container, 2);
        sViewsWithIds.put(R.id.btn_prev, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.image_bank, 5);
        sViewsWithIds.put(R.id.tvTitleNoBank, 6);
        sViewsWithIds.put(R.id.rl_graph_container, 7);
        sViewsWithIds.put(R.id.graph, 8);
        sViewsWithIds.put(R.id.tv_graph_value, 9);
        sViewsWithIds.put(R.id.tv_graph_bottom, 10);
        sViewsWithIds.put(R.id.noBankSelectedContainer, 11);
        sViewsWithIds.put(R.id.img_no_bank_selected, 12);
        sViewsWithIds.put(R.id.tv_no_bank, 13);
        sViewsWithIds.put(R.id.btnStart, 14);
        sViewsWithIds.put(R.id.rl_bottom_button_container, 15);
        sViewsWithIds.put(R.id.btn_open_bank_calculator_detail, 16);
        sViewsWithIds.put(R.id.btn_bank_contact, 17);
        sViewsWithIds.put(R.id.rl_no_calculator, 18);
        sViewsWithIds.put(R.id.img_no_calculator, 19);
        sViewsWithIds.put(R.id.tv_no_calculator, 20);
        sViewsWithIds.put(R.id.btn_no_calculator_bank_contact, 21);
    }

    public BankCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot index, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public BankCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the details view is absent from the tree, no child binding is built and null is
        // passed. Literal nulls fill container, imgNoBank and rlDetailContainer, which this
        // variant lacks.
        super(bindingComponent, root, 0
            , bindings[1] != null ? BankCalculatorDetailBinding.bind((View) bindings[1]) : null
            , (BankCalculatorViewImpl) bindings[0]
            , (MaterialButton) bindings[17]
            , (ImageButton) bindings[4]
            , (MaterialButton) bindings[21]
            , (MaterialButton) bindings[16]
            , (ImageButton) bindings[3]
            , (MaterialButton) bindings[14]
            , null
            , (PieGraph) bindings[8]
            , (ImageView) bindings[5]
            , null
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , null
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            );
        // Clears the tag on the slot-0 view; setRootTag then stores this binding on root so it can
        // be found from the view later.
        this.bankCalculatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock, so calls from different threads
        // see a consistent value.
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value means a rebind is pending.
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
        // No variable is stored, yet true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The initializer runs right after the parent constructor returns,
     * and the constructor's invalidateAll then replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
