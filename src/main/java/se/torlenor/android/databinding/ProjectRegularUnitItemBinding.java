/*
 * Declares the abstract data-binding class for the project_regular_unit_item layout. It exposes a
 * guideline and three text views, and it holds three bindable inputs: a unit item, an icon
 * drawable and a rooms string. Each input is set through an abstract setter that the subclass
 * implements. The static inflate overloads create the views and bind wraps an existing view. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * component-taking versions, which are marked deprecated.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.domain.models.ProjectRegularUnitItem;

public abstract class ProjectRegularUnitItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tertiaryInfo1;

  @NonNull
  public final TextView tertiaryInfo2;

  @NonNull
  public final TextView tertiaryInfo3;

  /**
   * Item whose living-area and price texts are shown; setting null clears both texts.
   */
  @Bindable
  public ProjectRegularUnitItem mProperty;

  /**
   * Drawable shown at the start of tertiaryInfo1, next to the rooms text.
   */
  @Bindable
  public Drawable mPropertyIcon;

  /**
   * Text shown in tertiaryInfo1.
   */
  @Bindable
  public String mRooms;

  public ProjectRegularUnitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView tertiaryInfo1, TextView tertiaryInfo2,
      TextView tertiaryInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tertiaryInfo1 = tertiaryInfo1;
    this.tertiaryInfo2 = tertiaryInfo2;
    this.tertiaryInfo3 = tertiaryInfo3;
  }

  /**
   * Each setter stores its value and schedules a rebind; the views change only when the pending
   * bindings execute.
   */
  public abstract void setProperty(@Nullable ProjectRegularUnitItem property);

  @Nullable
  public ProjectRegularUnitItem getProperty() {
    return mProperty;
  }

  public abstract void setPropertyIcon(@Nullable Drawable propertyIcon);

  @Nullable
  public Drawable getPropertyIcon() {
    return mPropertyIcon;
  }

  public abstract void setRooms(@Nullable String rooms);

  @Nullable
  public String getRooms() {
    return mRooms;
  }

  @NonNull
  public static ProjectRegularUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectRegularUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectRegularUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding returns the binding subclass that matches this layout; when attachToRoot is
    // true the views are added to root.
    return ViewDataBinding.<ProjectRegularUnitItemBinding>inflateInternal(inflater, R.layout.project_regular_unit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectRegularUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ProjectRegularUnitItemBinding>inflateInternal(inflater, R.layout.project_regular_unit_item, null, false, component);
  }

  public static ProjectRegularUnitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectRegularUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from project_regular_unit_item.
    return (ProjectRegularUnitItemBinding)bind(component, view, R.layout.project_regular_unit_item);
  }
}
