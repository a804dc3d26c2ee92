/*
 * Holds typed references to the views of the item_showing layout and the OpenHouse shown in them,
 * and offers static factories that create the binding or attach it to an existing view. Each
 * factory without a component passes DataBindingUtil's default component to its deprecated
 * overload, which hands the item_showing layout id to ViewDataBinding.inflateInternal or bind.
 * setShowing is abstract, so a subclass stores the value and schedules the view refresh.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.domain.dtos.OpenHouse;

public abstract class ItemShowingBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout dateBox;

  @NonNull
  public final Guideline dateBoxGuideline;

  @NonNull
  public final TextView dateDigit;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView month;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Backs getShowing. In the shown code only the subclass's setShowing assigns it, so writing this
   * public field directly skips the dirty flag and the rebind request.
   */
  @Bindable
  public OpenHouse mShowing;

  public ItemShowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, CardView card, ConstraintLayout dateBox, Guideline dateBoxGuideline,
      TextView dateDigit, TextView dateTime, TextView description, TextView month,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.card = card;
    this.dateBox = dateBox;
    this.dateBoxGuideline = dateBoxGuideline;
    this.dateDigit = dateDigit;
    this.dateTime = dateTime;
    this.description = description;
    this.month = month;
    this.startGuideline = startGuideline;
  }

  public abstract void setShowing(@Nullable OpenHouse showing);

  @Nullable
  public OpenHouse getShowing() {
    return mShowing;
  }

  @NonNull
  public static ItemShowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_showing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached until added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_showing, null, false, component);
  }

  @Deprecated
  public static ItemShowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_showing.
    return (ItemShowingBinding)bind(component, view, R.layout.item_showing);
  }
}
