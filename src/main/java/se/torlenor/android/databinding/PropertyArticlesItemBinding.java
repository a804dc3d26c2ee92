/*
 * Abstract data-binding class for the property articles section layout. It holds a horizontal
 * article list, a divider, a header and the container, plus four bindable values: first-item flag,
 * last-item flag, scroll listener and title. PropertyArticlesItemBindingImpl implements the
 * abstract setters, which mark dirty bits and schedule a rebind. The static inflate and bind
 * overloads resolve to ViewDataBinding's inflateInternal or bind with the property_articles_item
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;

public abstract class PropertyArticlesItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propertyArticlesItem;

  /**
   * Boxed and nullable; the subclass reads null as false, so the divider shows by default.
   */
  @Bindable
  public Boolean mIsFirstItem;

  /**
   * Null also reads as false, which keeps the view tied to it visible.
   */
  @Bindable
  public Boolean mIsLastItem;

  /**
   * The subclass hands this to a binding adapter for the article list whenever it changes or on a
   * full rebind.
   */
  @Bindable
  public RecyclerView.OnScrollListener mOnScrollListener;

  /**
   * Public for the subclass; write these fields through the setters below, or the views keep their
   * old values.
   */
  @Bindable
  public String mTitle;

  public PropertyArticlesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articlesList, View divider, TextView header,
      androidx.constraintlayout.widget.ConstraintLayout propertyArticlesItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesList = articlesList;
    this.divider = divider;
    this.header = header;
    this.propertyArticlesItem = propertyArticlesItem;
  }

  /**
   * Each setter stores its value, sets one dirty bit and requests a rebind; the change appears on
   * the next binding pass.
   */
  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  public abstract void setOnScrollListener(@Nullable RecyclerView.OnScrollListener onScrollListener);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @Nullable
  public RecyclerView.OnScrollListener getOnScrollListener() {
    return mOnScrollListener;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PropertyArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached, with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<PropertyArticlesItemBinding>inflateInternal(inflater, R.layout.property_articles_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PropertyArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PropertyArticlesItemBinding>inflateInternal(inflater, R.layout.property_articles_item, root, attachToRoot, bindingComponent);
  }

  public static PropertyArticlesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyArticlesItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a property_articles_item layout; the result is cast to this
    // type.
    return (PropertyArticlesItemBinding)bind(bindingComponent, view, R.layout.property_articles_item);
  }
}
