/*
 * Concrete binding for draw_buttons_property_map. mapBindings fills a five-slot array, with slot 0
 * as the root and slots 1 to 4 as the ids listed in sViewsWithIds, and the constructor passes
 * those slots to the superclass in its own parameter order. With no variables or observed fields,
 * the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * A View that shows available options for drawing on the PropertyMap
 *
 */
public class DrawButtonsPropertyMapBindingImpl extends DrawButtonsPropertyMapBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_draw_more, 1);
    sViewsWithIds.put(R.id.btn_view_search, 2);
    sViewsWithIds.put(R.id.btn_clear, 3);
    sViewsWithIds.put(R.id.pb_show_result, 4);
  }

  // Dirty Flag
  public  long dirtyFlags = -1L;

  public DrawButtonsPropertyMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DrawButtonsPropertyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (btn_clear) goes to btnClear, slot 1 to btnDrawMore, slot 2 to btnViewSearch, slot 0
    // (the root) to drawButtons and slot 4 to pbShowResult.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        );
    // drawButtons is the root, so this clears the root's plain tag before setRootTag attaches this
    // binding to it.
    this.drawButtons.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the initial -1 with a single pending bit, and requestRebind then schedules
            // executeBindings.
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
    // Any variable id is accepted and ignored, since no variables exist here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no field change leads to a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag to 0 is the whole rebind, and hasPendingBindings returns false
      // afterwards.
      this.dirtyFlags = 0;
    }
  }
}
