/*
 * Concrete binding for the contextual_toolbar_property_map layout. mapBindings puts the inflated
 * views into numbered slots, the three buttons go to the superclass, and a dirty-flag word tracks
 * pending work. This binding has no variables or observed fields, so a rebind only clears the
 * flag.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * A view that shows available options availabe when the PropertyMap is open
 *
 */
public class ContextualToolbarPropertyMapBindingImpl extends ContextualToolbarPropertyMapBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id a slot in the four-entry bindings array from mapBindings, and slot 0 is
   * kept for the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_draw_state, 1);
    sViewsWithIds.put(R.id.btn_change_to_list, 2);
    sViewsWithIds.put(R.id.btn_map_save_search, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  // Dirty Flag
  public  long dirtyFlags = -1L;

  public ContextualToolbarPropertyMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ContextualToolbarPropertyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 2 (btn_change_to_list)
    // goes to btnChangeToList, slot 1 to btnDrawState and slot 3 to btnMapSaveSearch.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root layout before setRootTag attaches this binding to the root
    // view.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // dirtyFlags starts at -1, with every bit set. Setting it to 1 marks one pending
            // rebind before requestRebind schedules it.
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing a value, because this binding declares no variables.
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
      // There are no expressions to evaluate, so a rebind only clears the flag, after which
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
