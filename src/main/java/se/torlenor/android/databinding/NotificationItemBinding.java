/*
 * Exposes the views of the notification_item layout together with three bindable inputs: an
 * adapter position, an ItemClickListener and a NotificationItem. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters only return the stored
 * fields. Instances come from inflate, which creates the view tree, or from bind, which wraps a
 * tree that already exists.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.domain.deprecated.core.models.NotificationItem;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView newProperties;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView thirdValue;

  /**
   * A boxed Integer, so it can be null before any position is assigned; the getter returns it as
   * is.
   */
  @Bindable
  public Integer mAdapterPosition;

  /**
   * Held as a bindable variable like the other two inputs, and null until it is set.
   */
  @Bindable
  public ItemClickListener mItemClickListener;

  @Bindable
  public NotificationItem mNotification;

  /**
   * The views arrive already located by the subclass, and the local field count is handed straight
   * to the base class.
   */
  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTypeIcon, TextView newProperties, ImageView propertyImage,
      Guideline startGuideline, TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeIcon = ivTypeIcon;
    this.newProperties = newProperties;
    this.propertyImage = propertyImage;
    this.startGuideline = startGuideline;
    this.thirdValue = thirdValue;
  }

  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setNotification(@Nullable NotificationItem notification);

  @Nullable
  public NotificationItem getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.notification_item ties every inflate and bind here to that one
    // layout.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no container layout parameters are applied, and the caller must attach
    // the root itself.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's lookup result for this view and layout to NotificationItemBinding.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
