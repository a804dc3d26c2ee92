/*
 * Typed holder for the error_view layout. It exposes the retry button, error text and container
 * views, plus two bindable variables, hasError and listener, whose setters are left to the
 * subclass. Every static inflate and bind helper ends in ViewDataBinding with R.layout.error_view,
 * and the overloads without a component fill in DataBindingUtil's default one.
 */
package se.torlenor.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.common.ui.R;

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton errorButtonRetry;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * setHasError in the subclass writes this field and also marks the binding dirty; assigning the
   * field directly skips that rebind.
   */
  @Bindable
  public Boolean mHasError;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ErrorViewBindingImpl
   * passes 0.
   */
  public ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton errorButtonRetry, TextView errorText, ConstraintLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorButtonRetry = errorButtonRetry;
    this.errorText = errorText;
    this.errorView = errorView;
  }

  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the layout cannot be attached, so attachToRoot is forced to false.
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, root, attachToRoot, bindingComponent);
  }

  public static ErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the mapper building an ErrorViewBinding for R.layout.error_view; a view
    // whose tag is not layout/error_view_0 makes DataBinderMapperImpl throw instead.
    return (ErrorViewBinding)bind(bindingComponent, view, R.layout.error_view);
  }
}
