/*
 * Declares the binding type for the rating_prompt layout. It exposes its three buttons as final
 * fields, so callers can attach click handlers after inflating. The layout has no variables, so
 * the type is just those fields and the usual static inflate and bind overloads. Each short
 * overload adds DataBindingUtil's default component and forwards to its longer form. The longer
 * forms give the rating_prompt id to ViewDataBinding to build the implementation.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for rating_prompt: the buttons of the rate-the-app dialog.
 */
public abstract class RatingPromptBinding extends ViewDataBinding {
  /**
   * Found by id. The layout attaches no handler, so callers must set one.
   */
  @NonNull
  public final Button ratingCloseButton;

  @NonNull
  public final Button ratingEmailButton;

  @NonNull
  public final Button ratingReviewButton;

  /**
   * The arguments are in name order (close, email, review), not in mapping order; the
   * implementation passes slots 3, 2 and 1 to match.
   */
  public RatingPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ratingCloseButton, Button ratingEmailButton, Button ratingReviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingCloseButton = ratingCloseButton;
    this.ratingEmailButton = ratingEmailButton;
    this.ratingReviewButton = ratingReviewButton;
  }

  @NonNull
  public static RatingPromptBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RatingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is the parent only when attachToRoot is true.
    return ViewDataBinding.<RatingPromptBinding>inflateInternal(inflater, R.layout.rating_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static RatingPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<RatingPromptBinding>inflateInternal(inflater, R.layout.rating_prompt, null, false, component);
  }

  public static RatingPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The rating_prompt id selects the binding class, so view should be this layout's root.
    return (RatingPromptBinding)bind(component, view, R.layout.rating_prompt);
  }
}
