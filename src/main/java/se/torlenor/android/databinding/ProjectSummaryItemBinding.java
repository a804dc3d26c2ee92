/*
 * Declares the abstract data-binding class for the project_summary_item layout. It exposes an icon
 * image and title and subtitle texts, and it holds three bindable inputs: title, drawable and
 * subtitle. The subclass implements the abstract setters so that each one schedules a rebind.
 * Instances come from the static inflate overloads, which create the views, or from bind, which
 * wraps an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated component-taking versions.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class ProjectSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final TextView summarySubtitle;

  @NonNull
  public final TextView summaryTitle;

  /**
   * Text for summaryTitle; setting null clears it.
   */
  @Bindable
  public String mTitle;

  /**
   * Image for summaryIcon.
   */
  @Bindable
  public Drawable mDrawable;

  /**
   * Text for summarySubtitle; setting null clears it.
   */
  @Bindable
  public String mSubtitle;

  public ProjectSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView summaryIcon, TextView summarySubtitle, TextView summaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryIcon = summaryIcon;
    this.summarySubtitle = summarySubtitle;
    this.summaryTitle = summaryTitle;
  }

  /**
   * Each setter records the change and requests a rebind; the views update when the pending
   * bindings run.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ProjectSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<ProjectSummaryItemBinding>inflateInternal(inflater, R.layout.project_summary_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ProjectSummaryItemBinding>inflateInternal(inflater, R.layout.project_summary_item, null, false, component);
  }

  public static ProjectSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from project_summary_item.
    return (ProjectSummaryItemBinding)bind(component, view, R.layout.project_summary_item);
  }
}
