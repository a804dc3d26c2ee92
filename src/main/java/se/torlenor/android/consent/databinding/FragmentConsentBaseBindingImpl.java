/*
 * Binds the fragment_consent_base layout: it maps the inflated views into the fields of
 * FragmentConsentBaseBinding, observes the included error view, and wires that view's listener to
 * a click callback that calls retry on the current view model. State lives in mDirtyFlags, a bit
 * set guarded by synchronizing on the binding. Setters and change notifications set bits and
 * request a rebind; executeBindings clears the bits and does only the work they call for.
 */
package se.torlenor.android.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.torlenor.android.consent.BR;
import se.torlenor.android.consent.generated.callback.OnClickListener;

public class FragmentConsentBaseBindingImpl extends FragmentConsentBaseBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots: 0 is the root ConstraintLayout, 1 the included error_view, and 2 to 6
    // the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"error_view"},
        new int[] {1},
        new int[] {se.torlenor.android.common.ui.R.layout.error_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(se.torlenor.android.consent.R.id.container_view, 2);
    sViewsWithIds.put(se.torlenor.android.consent.R.id.loader, 3);
    sViewsWithIds.put(se.torlenor.android.consent.R.id.button_container, 4);
    sViewsWithIds.put(se.torlenor.android.consent.R.id.left_button, 5);
    sViewsWithIds.put(se.torlenor.android.consent.R.id.right_button, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public FragmentConsentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the seven-slot array that the other
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentConsentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the error view, watched as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.ProgressBar) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared once the views are mapped; setRootTag then attaches this
    // binding to root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.errorView);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // Runs the first full bind setup, including the error view and a rebind request.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x4 alone makes the next executeBindings attach the click listener to the
        // error view.
        mDirtyFlags = 0x4L;
    }
    errorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in the included error view counts as pending here too.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other ID returns false so the caller knows it
    // was not set.
    if (BR.viewModel == variableId) {
      setViewModel((se.torlenor.android.consent.data.ConsentDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable se.torlenor.android.consent.data.ConsentDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records the view model change; executeBindings reads no expression from it, so a
      // new view model takes effect through the click callback reading mViewModel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
    // Only a whole-binding change (_all) of the error view sets bit 0x1; other property IDs are
    // ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to the error view as well, so its own observers follow the same lifecycle.
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so changes arriving during binding set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.errorView.setListener(mCallback2);
    }
    // Runs the error view's pending bindings after this binding's own, on every pass.
    executeBindingsOn(errorView);
  }
  // click on the error view retries loading
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    se.torlenor.android.consent.data.ConsentDetailsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A null view model makes the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.retry();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorView
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
