/*
 * Concrete binding for error_view. Each setter stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and applies only the
 * parts whose bits are set: the retry button's click callback on the first pass, and the
 * container's visibility from hasError. A click on the retry button goes through mCallback1 to
 * _internalCallbackOnClick, which forwards it to whatever listener is set at that moment.
 */
package se.torlenor.android.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.common.ui.BR;
import se.torlenor.android.common.ui.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.generated.callback.OnClickListener;

public class ErrorViewBindingImpl extends ErrorViewBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts error_text in slot 2 of the bindings array; slots 0 and 1 hold the root and the retry
    // button.
    sViewsWithIds.put(R.id.error_text, 2);
  }

  /**
   * Built once, so the same wrapper stays on the button while the listener variable changes; it
   * reports source id 1.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  /* flag mapping
      flag 0 (0x1L): hasError
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.errorButtonRetry.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Sets the initial flag 4, so the first executeBindings attaches the click callback and,
    // through mask 0x5, also sets visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    if (BR.hasError == variableId) {
      setHasError((Boolean) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasError(@Nullable Boolean HasError) {
    this.mHasError = HasError;
    synchronized(this) {
      // Bit 0x1 falls inside mask 0x5, so only the visibility update reruns, not the click setup.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasError);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 triggers no work in executeBindings, because the click callback reads mListener
      // only when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means a setter that runs during binding leaves its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasError = mHasError;
    boolean hasErrorViewGONE = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns a null hasError into false.
      hasErrorViewGONE = ViewDataBinding.safeUnbox(hasError);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.errorButtonRetry.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Trace: setHasError(true) leaves flags at 0x1; 0x1 & 0x5 is nonzero, so setVisible receives
      // true, while 0x1 & 0x4 is 0, so the click listener is not reset.
      ViewBindingAdaptersKt.setVisible(this.errorView, hasErrorViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    android.view.View.OnClickListener listener = mListener;
    boolean listenerJavaLangObjectNull = false;
    // With no listener set, a click does nothing.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onClick(callbackArg_0);
    }
  }
}
