/*
 * Binds the search_recommendation_item layout, an icon with a title and subtitle, to a
 * SearchRecommendationItem view model. The abstract class holds the three views and the bound
 * model. The concrete subclass implements setViewModel, writes the recommendation's texts and
 * sends clicks on the card to the model. The static inflate and bind factories pass this layout's
 * id to ViewDataBinding, using the default component unless a caller gives one.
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
import se.torlenor.android.recommendations.list.search.SearchRecommendationItem;

public abstract class SearchRecommendationItemBinding extends ViewDataBinding {
  /**
   * No expression in the subclass writes to the icon; mapBindings finds it by its view id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this both on each binding pass and at click time. While it is null, title
   * and subtitle are empty and a click does nothing.
   */
  @Bindable
  public SearchRecommendationItem mViewModel;

  /**
   * The view arguments come in alphabetical order of field name, and the subclass fills them by
   * index from mapBindings.
   */
  public SearchRecommendationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchRecommendationItem viewModel);

  @Nullable
  public SearchRecommendationItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root supplies only the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendationItemBinding>inflateInternal(inflater, R.layout.search_recommendation_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchRecommendationItemBinding>inflateInternal(inflater, R.layout.search_recommendation_item, null, false, component);
  }

  public static SearchRecommendationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from search_recommendation_item, using the
    // layout id to choose the binding.
    return (SearchRecommendationItemBinding)ViewDataBinding.bind(component, view, R.layout.search_recommendation_item);
  }
}
