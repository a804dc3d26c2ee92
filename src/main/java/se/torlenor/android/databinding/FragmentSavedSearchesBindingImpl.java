/*
 * Binds the saved-searches screen, which declares no variables of its own. It places the views
 * found by mapBindings into the parent class's fields. It passes invalidation, pending-work
 * checks, the lifecycle owner and execution on to the included empty-result layout's binding. Its
 * dirty state has a single bit, meaning invalidate all.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentSavedSearchesBindingImpl extends FragmentSavedSearchesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Ten slots in all. The include at slot 1, the emptyResult RelativeLayout, holds
    // saved_searches_empty_result, and that include's binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"saved_searches_empty_result"},
            new int[] {2},
            new int[] {R.layout.saved_searches_empty_result});
    sViewsWithIds = new SparseIntArray();
    // The remaining views are found by id and placed in slots 3 to 9.
    sViewsWithIds.put(R.id.swipeRefreshContainer, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.saved_search_spinner, 5);
    sViewsWithIds.put(R.id.pb_loader, 6);
    sViewsWithIds.put(R.id.tv_loader_text, 7);
    sViewsWithIds.put(R.id.update_container, 8);
    sViewsWithIds.put(R.id.saved_searches_warning, 9);
  }

  @NonNull
  public final CoordinatorLayout mboundView0;

  @Nullable
  public final SavedSearchesEmptyResultBinding mboundView1;

  public FragmentSavedSearchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentSavedSearchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        );
    this.emptyResult.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (se.torlenor.android.databinding.SavedSearchesEmptyResultBinding) bindings[2];
    // Makes the included binding a child of this one, so its rebinds are run through this parent.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child must be invalidated too; without this call, a full invalidation would leave the
    // empty-result views stale.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending for the whole screen.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner to observe any LiveData it binds.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound locally, so the flag is only cleared; executeBindingsOn then runs the
        // child's pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }
  /**
   * Overwritten by invalidateAll in the constructor.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
  flag mapping end*/
}
