/*
 * Ties the property map layout's views to the bindings of three included layouts: the contextual
 * toolbar, the map spinner and the draw buttons. The layout declares no variables and has no
 * expressions of its own. Invalidation, the pending check, the lifecycle owner and executeBindings
 * are each forwarded to the three nested bindings, so they stay in step with the parent.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyMapBindingImpl extends FragmentPropertyMapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots in total. The include under slot 1 lands in slot 7, and the two includes under
        // slot 2 land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"draw_buttons_property_map"},
            new int[] {7},
            new int[] {R.layout.draw_buttons_property_map});
        sIncludes.setIncludes(2, 
            new String[] {"contextual_toolbar_property_map", "map_spinner"},
            new int[] {5, 6},
            new int[] {R.layout.contextual_toolbar_property_map,
                R.layout.map_spinner});
        // Views with ids but no expressions take slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 8);
        sViewsWithIds.put(R.id.top_content, 9);
        sViewsWithIds.put(R.id.btn_map_position_mode, 10);
        sViewsWithIds.put(R.id.btn_cancel_draw, 11);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPropertyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 11, including the nested bindings created for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per nested binding, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (se.torlenor.android.databinding.ContextualToolbarPropertyMapBinding) bindings[5]
            , (se.torlenor.android.databinding.DrawButtonsPropertyMapBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (se.torlenor.android.databinding.MapSpinnerBinding) bindings[6]
            , (se.torlenor.android.property.map.PolyDrawView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Registers each nested binding as contained by this one.
        setContainedBinding(this.contextualToolbar);
        setContainedBinding(this.drawButtons);
        this.flDefaultButtons.setTag(null);
        this.layoutBottomSheet.setTag(null);
        setContainedBinding(this.mapSpinner);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 4 is bound only when present, and the resulting binding is not kept.
        if (bindings[4] != null) {
            PropertyMapItemBinding.bind((View) bindings[4]);
        }
        this.pdDrawingOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only marks this binding; the nested bindings are invalidated explicitly below,
                // since they keep their own flags.
                mDirtyFlags = 0x8L;
        }
        contextualToolbar.invalidateAll();
        mapSpinner.invalidateAll();
        drawButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three nested bindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contextualToolbar.hasPendingBindings()) {
            return true;
        }
        if (mapSpinner.hasPendingBindings()) {
            return true;
        }
        if (drawButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding, so LiveData in the included layouts is
        // observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contextualToolbar.setLifecycleOwner(lifecycleOwner);
        mapSpinner.setLifecycleOwner(lifecycleOwner);
        drawButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to the spinner, the draw buttons and the toolbar respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeMapSpinner((se.torlenor.android.databinding.MapSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeDrawButtons((se.torlenor.android.databinding.DrawButtonsPropertyMapBinding) object, fieldId);
            case 2 :
                return onChangeContextualToolbar((se.torlenor.android.databinding.ContextualToolbarPropertyMapBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMapSpinner(se.torlenor.android.databinding.MapSpinnerBinding MapSpinner, int fieldId) {
        // Only fieldId 0 sets this binding's bit; the nested binding's other changes are handled
        // by the nested binding itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrawButtons(se.torlenor.android.databinding.DrawButtonsPropertyMapBinding DrawButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContextualToolbar(se.torlenor.android.databinding.ContextualToolbarPropertyMapBinding ContextualToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any views of its own, since none carry
            // expressions.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested layouts in a fixed order: toolbar, then spinner,
        // then draw buttons.
        executeBindingsOn(contextualToolbar);
        executeBindingsOn(mapSpinner);
        executeBindingsOn(drawButtons);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapSpinner
        flag 1 (0x2L): drawButtons
        flag 2 (0x4L): contextualToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
