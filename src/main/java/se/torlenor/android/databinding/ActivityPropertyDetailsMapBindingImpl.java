/*
 * Concrete binding for the map layout. A static table gives each identified child view a slot from
 * 1 to 9. mapBindings walks the root into a 10-slot array with the root itself at slot 0, and the
 * array constructor casts each slot into the parent's view fields. The layout binds no
 * expressions, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class ActivityPropertyDetailsMapBindingImpl extends ActivityPropertyDetailsMapBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the array indexes read in the three-argument constructor. For
    // example, R.id.map goes to slot 1, and bindings[1] becomes the map field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.header_address, 3);
    sViewsWithIds.put(R.id.header_area, 4);
    sViewsWithIds.put(R.id.btn_map_street_view, 5);
    sViewsWithIds.put(R.id.btn_map_type_mode, 6);
    sViewsWithIds.put(R.id.btn_map_directions, 7);
    sViewsWithIds.put(R.id.btn_map_my_location, 8);
    sViewsWithIds.put(R.id.locationProgressBar, 9);
  }

  public ActivityPropertyDetailsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root at index 0 plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityPropertyDetailsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clears the layout tag on the root view once mapBindings has read it. setRootTag then stores
    // this binding on the root, so a later bind on the same view can find it.
    this.mapContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings runs, because nothing else here
   * clears the flag.
   */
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
