/*
 * Declares the views of the project articles layout and the PropertyArticlesViewModel it binds,
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_project_articles and casts the result to this type, so the layout's binding
 * must be a subclass of this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.articles.PropertyArticlesViewModel;

public abstract class FragmentProjectArticlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView articlesHeader;

  @NonNull
  public final RecyclerView articlesRecyclerview;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it back, and it may be null.
   */
  @Bindable
  public PropertyArticlesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass will watch; the view references
   * are set here once and are final.
   */
  public FragmentProjectArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articlesHeader, RecyclerView articlesRecyclerview, Guideline endGuideline,
      Guideline startGuideline, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesHeader = articlesHeader;
    this.articlesRecyclerview = articlesRecyclerview;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(@Nullable PropertyArticlesViewModel viewModel);

  @Nullable
  public PropertyArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is not attached to any view
    // hierarchy.
    return (FragmentProjectArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_articles, null, false, component);
  }

  @NonNull
  public static FragmentProjectArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the root to parent; with false, parent only supplies layout
    // parameters.
    return (FragmentProjectArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_articles, parent, attachToParent, component);
  }

  public static FragmentProjectArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one; the
    // cast fails if the view came from another layout.
    return (FragmentProjectArticlesBinding)bind(component, view, R.layout.fragment_project_articles);
  }
}
