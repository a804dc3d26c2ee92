/*
 * Declares the binding type for result_list_empty_view. It exposes the LinearLayout root and two
 * bindable values: a click listener and a showEmptyView flag. Their setters are abstract so the
 * implementation can mark the right dirty bit and request a rebind; the getters read the stored
 * fields. The static inflate and bind overloads pass this layout's id to ViewDataBinding, and each
 * short form first fills in DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for result_list_empty_view: shown while showEmptyView is true; its button calls the
 * listener.
 */
public abstract class ResultListEmptyViewBinding extends ViewDataBinding {
  /**
   * The root, which the implementation shows or hides from showEmptyView.
   */
  @NonNull
  public final LinearLayout resultListEmptyView;

  /**
   * Writing the field directly skips the dirty bit, so the button keeps its old listener until
   * another change triggers a pass.
   */
  @Bindable
  public OnClickListener mListener;

  /**
   * Starts false, the Java default, until setShowEmptyView runs.
   */
  @Bindable
  public boolean mShowEmptyView;

  /**
   * The root arrives as slot 0 of the views that the implementation mapped.
   */
  public ResultListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resultListEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultListEmptyView = resultListEmptyView;
  }

  /**
   * A null listener is allowed; it reaches the button's setOnClickListener as null.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * A primitive here, so callers can't pass null; only the setVariable path boxes the value.
   */
  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    // Returns the stored value, which may not have reached the view until the pending pass runs.
    return mShowEmptyView;
  }

  @NonNull
  public static ResultListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ResultListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ResultListEmptyViewBinding>inflateInternal(inflater, R.layout.result_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ResultListEmptyViewBinding>inflateInternal(inflater, R.layout.result_list_empty_view, null, false, component);
  }

  public static ResultListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should be this layout's root.
    return (ResultListEmptyViewBinding)bind(component, view, R.layout.result_list_empty_view);
  }
}
