/*
 * Concrete binding for the project timeline item layout: it maps the inflated views, stores the
 * timeline item and pushes its title, icon, checked state and subtitle into the views. Setters and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and runs the binding adapters. Both bits guard the same
 * block, so any change refreshes all five view updates.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.domain.models.ProjectTimelineItem;

public class ProjectTimelineItemBindingImpl extends ProjectTimelineItemBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found through its binding tag; none is looked up by id alone.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProjectTimelineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root ConstraintLayout at index 0 and the four bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProjectTimelineItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because no observable objects are watched. Slot order: 4 checkbox, 1
    // icon, 3 subtitle, 2 title.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags now that the views have been mapped, so the tags are not mistaken
    // for view data later.
    this.mboundView0.setTag(null);
    this.timelineCheckbox.setTag(null);
    this.timelineIcon.setTag(null);
    this.timelineSubtitle.setTag(null);
    this.timelineTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view even if no item is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; executeBindings tests 0x3, so this bit alone triggers every
      // view update.
      mDirtyFlags = 0x2L;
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
    // 91 is the same id setTimelineItem passes to notifyPropertyChanged; any other id returns
    // false and stores nothing.
    if (91 == variableId) {
      setTimelineItem((ProjectTimelineItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimelineItem(@Nullable ProjectTimelineItem TimelineItem) {
    // Stores the field before setting the flag, so a pass triggered by the flag reads the new
    // item.
    this.mTimelineItem = TimelineItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because there are no observable fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter called during this pass sets fresh
      // bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidXDatabindingAdaptersTextViewBindingAdapterSetTextSubTitle = null;
    int timelineItemGetTitleResId = 0;
    int timelineItemGetIconResId = 0;
    se.torlenor.android.domain.models.ProjectTimelineItem timelineItem = mTimelineItem;
    boolean timelineItemIsChecked = false;

    // With a null item the defaults stay in place. For example, setTimelineItem(null) sets 0x1,
    // and 0x1 & 0x3 is non-zero, so the adapters run with res ids 0, checked false and a null
    // subtitle.
    if ((dirtyFlags & 0x3L) != 0) {
      if (timelineItem != null) {
        // read ProjectTimelineItem.titleResId
        timelineItemGetTitleResId = timelineItem.getTitleResId();
        // read ProjectTimelineItem.iconResId
        timelineItemGetIconResId = timelineItem.getIconResId();
        // read ProjectTimelineItem.isChecked
        timelineItemIsChecked = timelineItem.isChecked();
        // read ProjectTimelineItem.subTitle
        androidXDatabindingAdaptersTextViewBindingAdapterSetTextSubTitle = timelineItem.getSubTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.timelineCheckbox, timelineItemIsChecked);
      se.torlenor.android.v2.sections.timeline.view.TimelineBindingAdapterKt.setIconBackground(this.timelineIcon, timelineItemIsChecked);
      se.torlenor.android.v2.sections.timeline.view.TimelineBindingAdapterKt.setIconSrc(this.timelineIcon, timelineItemGetIconResId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timelineSubtitle, androidXDatabindingAdaptersTextViewBindingAdapterSetTextSubTitle);
      se.torlenor.android.v2.sections.timeline.view.TimelineBindingAdapterKt.setTitle(this.timelineTitle, timelineItemGetTitleResId);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): timelineItem
      flag 1 (0x2L): null
    flag mapping end*/
}
