/*
 * Concrete binding for the property article item layout. It maps six views and pushes the image
 * URL, sponsored flag, category and title into them through the app's binding adapters. Each
 * setter sets its own bit in mDirtyFlags; invalidateAll sets 0x10. executeBindings tests each view
 * against its variable's bit plus 0x10, so only the views whose data changed are updated after the
 * first pass.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class PropertyArticleItemBindingImpl extends PropertyArticleItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image container is found by id rather than by binding tag and goes to slot 5. For the
    // same reason the constructor does not clear its tag.
    sViewsWithIds.put(R.id.image_container, 5);
  }

  public PropertyArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root at 0, the five tagged views at 1 to 4 plus the id-mapped container at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PropertyArticleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 3 category, 4 title, 5 image container, 1 image, 0 root item, 2 sponsored label.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.articleCategory.setTag(null);
    this.articleTitle.setTag(null);
    this.propertyImage.setTag(null);
    this.propertyItem.setTag(null);
    this.sponsored.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-rebind bit; each check in executeBindings includes it, so the first pass
      // updates every view.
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
    // The ids match those passed to notifyPropertyChanged in the setters: 22 image URL, 31
    // sponsored, 14 category, 92 title. An unknown id returns false.
    if (22 == variableId) {
      setImageUrl((String) variable);
    }
    else if (31 == variableId) {
      setIsSponsored((Boolean) variable);
    }
    else if (14 == variableId) {
      setCategory((String) variable);
    }
    else if (92 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Bit 0x4 only refreshes the category view, through the 0x14 mask in executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setIsSponsored(@Nullable Boolean IsSponsored) {
    this.mIsSponsored = IsSponsored;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
      // Taken and cleared under the lock, so setters running during this pass are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.Boolean isSponsored = mIsSponsored;
    java.lang.String category = mCategory;
    java.lang.String title = mTitle;
    boolean isSponsoredBoolean = false;

    // 0x12 is the sponsored bit or a full rebind; safeUnbox turns a null Boolean into false.
    if ((dirtyFlags & 0x12L) != 0) {
      // read safeUnbox(isSponsored)
      isSponsoredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSponsored);
    }
    // For example, after only setCategory the flags are 0x4. Then 0x4 & 0x14 is non-zero while
    // 0x18, 0x11 and 0x12 give zero, so only the category text is rebound.
    if ((dirtyFlags & 0x14L) != 0) {
      se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setHighlightedText(this.articleCategory, category);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setHighlightedText(this.articleTitle, title);
    }
    // Reloads the image only when the URL changed or on a full rebind, so text changes do not
    // trigger an image load.
    if ((dirtyFlags & 0x11L) != 0) {
      se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.propertyImage, imageUrl);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.sponsored, isSponsoredBoolean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): isSponsored
      flag 2 (0x4L): category
      flag 3 (0x8L): title
      flag 4 (0x10L): null
    flag mapping end*/
}
