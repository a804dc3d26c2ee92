/*
 * Binds the search_recommendations_item layout, a header TextView above a RecyclerView inside a
 * ConstraintLayout, to a title string and a RecommendationAdapter. The abstract class holds the
 * three views and both bindable values, and the concrete subclass implements the two setters and
 * applies them to the views. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding, using the default component unless a caller gives one.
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

import se.torlenor.android.R;
import se.torlenor.android.recommendations.list.RecommendationAdapter;

public abstract class SearchRecommendationsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the layout's root: the subclass takes it from mapped index 0. It is a named field and
   * also the view that the binding is rooted on.
   */
  @NonNull
  public final ConstraintLayout searchRecommendationsItem;

  /**
   * On each pass where this value changed, the subclass hands it to the RecyclerView through a
   * binding adapter; it is null until setAdapter is called.
   */
  @Bindable
  public RecommendationAdapter mAdapter;

  /**
   * Shown in header. Setting it does not touch the RecyclerView.
   */
  @Bindable
  public String mTitle;

  /**
   * The view arguments come in alphabetical order of field name, which the subclass matches when
   * it reads the mapped views by index.
   */
  public SearchRecommendationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, RecyclerView recyclerview,
      ConstraintLayout searchRecommendationsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerview = recyclerview;
    this.searchRecommendationsItem = searchRecommendationsItem;
  }

  public abstract void setAdapter(@Nullable RecommendationAdapter adapter);

  @Nullable
  public RecommendationAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SearchRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendationsItemBinding>inflateInternal(inflater, R.layout.search_recommendations_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchRecommendationsItemBinding>inflateInternal(inflater, R.layout.search_recommendations_item, null, false, component);
  }

  public static SearchRecommendationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to build the binding for a view that has already been inflated.
    return (SearchRecommendationsItemBinding)ViewDataBinding.bind(component, view, R.layout.search_recommendations_item);
  }
}
