/*
 * Abstract data-binding class for the property article item layout. It holds six views and four
 * bindable values: category, image URL, sponsored flag and title. Each value has a getter here and
 * an abstract setter that PropertyArticleItemBindingImpl implements by marking a dirty bit and
 * requesting a rebind. The static inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with the property_article_item layout id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class PropertyArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleCategory;

  @NonNull
  public final TextView articleTitle;

  /**
   * Held here but given no value by the binding; PropertyArticleItemBindingImpl looks it up by id.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView imageContainer;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ConstraintLayout propertyItem;

  @NonNull
  public final TextView sponsored;

  /**
   * The four fields below are public for the subclass; write them through their setters, or the
   * views are not refreshed.
   */
  @Bindable
  public String mCategory;

  @Bindable
  public String mImageUrl;

  /**
   * Boxed and nullable; the subclass unboxes null as false, which hides the sponsored label.
   */
  @Bindable
  public Boolean mIsSponsored;

  @Bindable
  public String mTitle;

  public PropertyArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleCategory, TextView articleTitle,
      com.google.android.material.card.MaterialCardView imageContainer, ImageView propertyImage,
      ConstraintLayout propertyItem, TextView sponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCategory = articleCategory;
    this.articleTitle = articleTitle;
    this.imageContainer = imageContainer;
    this.propertyImage = propertyImage;
    this.propertyItem = propertyItem;
    this.sponsored = sponsored;
  }

  /**
   * Each setter stores its value, flips one dirty bit and schedules a rebind; the view changes on
   * the next binding pass.
   */
  public abstract void setCategory(@Nullable String category);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setIsSponsored(@Nullable Boolean isSponsored);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public Boolean getIsSponsored() {
    return mIsSponsored;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PropertyArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<PropertyArticleItemBinding>inflateInternal(inflater, R.layout.property_article_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PropertyArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PropertyArticleItemBinding>inflateInternal(inflater, R.layout.property_article_item, root, attachToRoot, bindingComponent);
  }

  public static PropertyArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyArticleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a property_article_item layout; the result is cast to this
    // type.
    return (PropertyArticleItemBinding)bind(bindingComponent, view, R.layout.property_article_item);
  }
}
