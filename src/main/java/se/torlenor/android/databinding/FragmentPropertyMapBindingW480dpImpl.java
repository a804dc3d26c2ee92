/*
 * Binds the wide-screen (w480dp) variant of the property map fragment layout to its views and to
 * three included layouts: a contextual toolbar, a map spinner and a set of draw buttons. The
 * static tables tell mapBindings which slots hold included layouts and which plain views are found
 * by id. The constructor then casts those slots into the parent's fields and links the included
 * bindings. Invalidation, pending checks, lifecycle owners and executeBindings are all forwarded
 * to the three included bindings, while mDirtyFlags records which of them reported a change.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPropertyMapBindingW480dpImpl extends FragmentPropertyMapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the number of binding slots and must match the count passed to mapBindings in the
        // constructor; slots 2 and 3 are container views whose children come from included
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 2 holds the draw-buttons include in slot 7, which the constructor casts to
        // DrawButtonsPropertyMapBinding.
        sIncludes.setIncludes(2, 
            new String[] {"draw_buttons_property_map"},
            new int[] {7},
            new int[] {se.torlenor.android.R.layout.draw_buttons_property_map});
        // Slot 3 holds two includes, the toolbar in slot 5 and the spinner in slot 6; the three
        // arrays line up index by index, so they must be edited together.
        sIncludes.setIncludes(3, 
            new String[] {"contextual_toolbar_property_map", "map_spinner"},
            new int[] {5, 6},
            new int[] {se.torlenor.android.R.layout.contextual_toolbar_property_map,
                se.torlenor.android.R.layout.map_spinner});
        // Views that have ids but no binding expressions get fixed slots 8 to 10 so the
        // constructor can cast them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.top_content, 8);
        sViewsWithIds.put(se.torlenor.android.R.id.btn_map_position_mode, 9);
        sViewsWithIds.put(se.torlenor.android.R.id.btn_cancel_draw, 10);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPropertyMapBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array indexed by slot,
        // which the second constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyMapBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, one per included binding, matching cases 0
        // to 2 in onFieldChange; the argument order must match the superclass constructor, and the
        // null fills a view parameter that has no slot here.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (se.torlenor.android.databinding.ContextualToolbarPropertyMapBinding) bindings[5]
            , (se.torlenor.android.databinding.DrawButtonsPropertyMapBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , null
            , (android.widget.FrameLayout) bindings[1]
            , (se.torlenor.android.databinding.MapSpinnerBinding) bindings[6]
            , (se.torlenor.android.property.map.PolyDrawView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.contextualToolbar);
        setContainedBinding(this.drawButtons);
        // Tags are cleared once the slots are mapped.
        this.flDefaultButtons.setTag(null);
        this.mapContainer.setTag(null);
        setContainedBinding(this.mapSpinner);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 can be empty; when a view is there it is bound as PropertyMapItemBinding, but the
        // returned binding is not kept.
        if (bindings[4] != null) {
            se.torlenor.android.databinding.PropertyMapItemBinding.bind((android.view.View) bindings[4]);
        }
        this.pdDrawingOverlay.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own flag; the included bindings are invalidated one by one
                // below.
                mDirtyFlags = 0x8L;
        }
        contextualToolbar.invalidateAll();
        mapSpinner.invalidateAll();
        drawButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each included binding in turn, returning at the first
        // one with pending work.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contextualToolbar.setLifecycleOwner(lifecycleOwner);
        mapSpinner.setLifecycleOwner(lifecycleOwner);
        drawButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which included binding changed, 0 spinner, 1 draw buttons, 2 toolbar,
        // and the matching handler sets that bit in mDirtyFlags.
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
    /**
     * Only fieldId 0 counts as a change; any other property id returns false and leaves the flags
     * alone.
     */
    public final boolean onChangeMapSpinner(se.torlenor.android.databinding.MapSpinnerBinding MapSpinner, int fieldId) {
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
            // The flags are cleared without being read because no view here depends on them; each
            // included binding then runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contextualToolbar);
        executeBindingsOn(mapSpinner);
        executeBindingsOn(drawButtons);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapSpinner
        flag 1 (0x2L): drawButtons
        flag 2 (0x4L): contextualToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
