/*
 * Abstract data-binding class for the project timeline item layout. It holds the layout's four
 * views and the bound timeline item. Its static factories either inflate the layout or attach to
 * an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * the layout resource id. ProjectTimelineItemBindingImpl supplies setTimelineItem and performs the
 * view updates.
 */
package se.torlenor.android.databinding;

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
import se.torlenor.android.domain.models.ProjectTimelineItem;

public abstract class ProjectTimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView timelineCheckbox;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final TextView timelineSubtitle;

  @NonNull
  public final TextView timelineTitle;

  /**
   * Public only so the generated subclass can write it; assigning it directly skips the dirty flag
   * and rebind that setTimelineItem triggers, so the views would not refresh.
   */
  @Bindable
  public ProjectTimelineItem mTimelineItem;

  public ProjectTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView timelineCheckbox, ImageView timelineIcon, TextView timelineSubtitle,
      TextView timelineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineCheckbox = timelineCheckbox;
    this.timelineIcon = timelineIcon;
    this.timelineSubtitle = timelineSubtitle;
    this.timelineTitle = timelineTitle;
  }

  /**
   * Implementations record the new item, mark it dirty and schedule a rebind, so the views change
   * on the next binding pass rather than immediately.
   */
  public abstract void setTimelineItem(@Nullable ProjectTimelineItem timelineItem);

  @Nullable
  public ProjectTimelineItem getTimelineItem() {
    return mTimelineItem;
  }

  @NonNull
  public static ProjectTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed and attachToRoot is false, so the inflated root comes back detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<ProjectTimelineItemBinding>inflateInternal(inflater, R.layout.project_timeline_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProjectTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProjectTimelineItemBinding>inflateInternal(inflater, R.layout.project_timeline_item, root, attachToRoot, bindingComponent);
  }

  public static ProjectTimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectTimelineItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a project_timeline_item layout; the result is cast to this
    // type.
    return (ProjectTimelineItemBinding)bind(bindingComponent, view, R.layout.project_timeline_item);
  }
}
