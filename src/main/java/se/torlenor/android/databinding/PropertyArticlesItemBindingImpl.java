/*
 * Concrete binding for the property articles section layout. It maps five views and drives them
 * from four variables. The first-item flag shows or hides the divider, the last-item flag does the
 * same for an unnamed view at slot 4, the title fills the header and the scroll listener goes to
 * the article list. The list's item decoration is applied only when a full rebind is pending.
 * Setters set single bits in mDirtyFlags, and executeBindings clears them and updates only the
 * affected views.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt;

public class PropertyArticlesItemBindingImpl extends PropertyArticlesItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is located by its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Has no public field in the base class; its visibility is driven by the inverted last-item
   * flag.
   */
  @NonNull
  public final View mboundView4;

  public PropertyArticlesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root container at 0, divider 1, header 2, list 3, unnamed view 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PropertyArticlesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matches the base constructor: 3 list, 1 divider, 2 header, 0 container.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.articlesList.setTag(null);
    this.divider.setTag(null);
    this.header.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.propertyArticlesItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-rebind bit; it is the only bit that applies the list decoration.
      mDirtyFlags = 0x10L;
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
    // The ids match the setters' notifyPropertyChanged calls: 29 last item, 28 first item, 92
    // title, 57 scroll listener. Other ids return false.
    if (29 == variableId) {
      setIsLastItem((Boolean) variable);
    }
    else if (28 == variableId) {
      setIsFirstItem((Boolean) variable);
    }
    else if (92 == variableId) {
      setTitle((String) variable);
    }
    else if (57 == variableId) {
      setOnScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
    this.mIsFirstItem = IsFirstItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setOnScrollListener(@Nullable RecyclerView.OnScrollListener OnScrollListener) {
    this.mOnScrollListener = OnScrollListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and reset under the lock, so a setter called mid-pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLastItem = mIsLastItem;
    java.lang.Boolean isFirstItem = mIsFirstItem;
    java.lang.String title = mTitle;
    androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener = mOnScrollListener;
    boolean isLastItemBoolean = false;
    boolean isFirstItemBoolean1 = false;

    // For example, isLastItem true gives false, hiding the slot-4 view; a null value leaves it
    // visible.
    if ((dirtyFlags & 0x11L) != 0) {
        // read !(isLastItem); a null value counts as false
        isLastItemBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
    }
    // The divider is therefore visible on every item except the first.
    if ((dirtyFlags & 0x12L) != 0) {
        // read !(isFirstItem); a null value counts as false
        isFirstItemBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
    }
    // Runs only on a full rebind, so setter changes do not re-add the decoration. getDimension
    // returns the list_item_padding dimension in pixels as a float.
    if ((dirtyFlags & 0x10L) != 0) {
      HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.articlesList, this.articlesList.getResources().getDimension(R.dimen.list_item_padding));
    }
    // Mask 0x18 is the listener bit or a full rebind; a null listener is passed through to the
    // adapter as is.
    if ((dirtyFlags & 0x18L) != 0) {
      se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setScrollListener(this.articlesList, onScrollListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.divider, isFirstItemBoolean1);
    }
    // For example, after only setTitle the flags are 0x4. The 0x14 check is the only one that
    // matches, so only the header text changes.
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, title);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView4, isLastItemBoolean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): isLastItem
      flag 1 (0x2L): isFirstItem
      flag 2 (0x4L): title
      flag 3 (0x8L): onScrollListener
      flag 4 (0x10L): null
    flag mapping end*/
}
