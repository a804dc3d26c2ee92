/*
 * Implements the project_summary_item binding with dirty bits 0x1 for title, 0x2 for drawable, 0x4
 * for subtitle and 0x8 for full invalidation. Each setter stores its value, sets its bit, notifies
 * listeners and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and pushes only the changed values. The drawable goes to the icon through the image adapter, and
 * the title and subtitle go through TextViewBindingAdapter. Nothing is observed, so the views
 * change only through the setters.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;

public class ProjectSummaryItemBindingImpl extends ProjectSummaryItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public ProjectSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root (0), the icon (1), the title (2) and the subtitle (3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProjectSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.summaryIcon.setTag(null);
    this.summarySubtitle.setTag(null);
    this.summaryTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask that executeBindings tests (0xa, 0xc and 0x9), so all three
        // views are refreshed.
        mDirtyFlags = 0x8L;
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
    // 92, 18 and 88 are the ids of title, drawable and subtitle; any other id is refused with
    // false.
    if (92 == variableId) {
      setTitle((String) variable);
    }
    else if (18 == variableId) {
      setDrawable((Drawable) variable);
    }
    else if (88 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setDrawable(@Nullable Drawable Drawable) {
    this.mDrawable = Drawable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter call made during this pass sets its bit again for
      // the next pass.
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Drawable drawable = mDrawable;
    String subtitle = mSubtitle;

    // For example, calling setTitle and then setSubtitle before a rebind gives 0x5. Since 0x5 &
    // 0xa is zero the icon is untouched, while 0x5 & 0xc and 0x5 & 0x9 are non-zero, so both texts
    // are set.
    if ((dirtyFlags & 0xaL) != 0) {
        ImageViewBindingAdaptersKt.setImageSrc(this.summaryIcon, drawable);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.summarySubtitle, subtitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.summaryTitle, title);
    }
  }
}
