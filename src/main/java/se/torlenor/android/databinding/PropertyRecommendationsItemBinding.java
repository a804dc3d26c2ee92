/*
 * Declares the data binding for the property_recommendations_item layout. It keeps fixed
 * references to the header, subheader, divider, list, show-all button and root, plus six bindable
 * values such as the list adapter, a scroll listener, a listener and the two titles. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views. The getters here
 * return the last stored field. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, using the default binding component when none is
 * given.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.recommendations.list.RecommendationAdapter;
import se.torlenor.android.recommendations.list.property.PropertyRecommendationsItem;

public abstract class PropertyRecommendationsItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout propertyRecommendationsItem;

  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final MaterialButton showAll;

  @NonNull
  public final TextView subheader;

  @Bindable
  public RecommendationAdapter mAdapter;

  @Bindable
  public PropertyRecommendationsItem.PropertyRecommendationsListener mPropertyRecommendationsListener;

  @Bindable
  public RecyclerView.OnScrollListener mRecommendationsScrollListener;

  @Bindable
  public Boolean mShowAllRecommendations;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches;
   * the views arrive already resolved and are kept as given.
   */
  public PropertyRecommendationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView header, ConstraintLayout propertyRecommendationsItem,
      RecyclerView recommendationList, MaterialButton showAll, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.header = header;
    this.propertyRecommendationsItem = propertyRecommendationsItem;
    this.recommendationList = recommendationList;
    this.showAll = showAll;
    this.subheader = subheader;
  }

  public abstract void setAdapter(@Nullable RecommendationAdapter adapter);

  @Nullable
  public RecommendationAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPropertyRecommendationsListener(
      @Nullable PropertyRecommendationsItem.PropertyRecommendationsListener propertyRecommendationsListener);

  @Nullable
  public PropertyRecommendationsItem.PropertyRecommendationsListener getPropertyRecommendationsListener(
      ) {
    return mPropertyRecommendationsListener;
  }

  public abstract void setRecommendationsScrollListener(
      @Nullable RecyclerView.OnScrollListener recommendationsScrollListener);

  @Nullable
  public RecyclerView.OnScrollListener getRecommendationsScrollListener() {
    return mRecommendationsScrollListener;
  }

  public abstract void setShowAllRecommendations(@Nullable Boolean showAllRecommendations);

  @Nullable
  public Boolean getShowAllRecommendations() {
    return mShowAllRecommendations;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PropertyRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PropertyRecommendationsItemBinding>inflateInternal(inflater, R.layout.property_recommendations_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PropertyRecommendationsItemBinding>inflateInternal(inflater, R.layout.property_recommendations_item, null, false, component);
  }

  public static PropertyRecommendationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyRecommendationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's id and casts the result to this type.
    return (PropertyRecommendationsItemBinding)bind(component, view, R.layout.property_recommendations_item);
  }
}
