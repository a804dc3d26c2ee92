/*
 * Declares the binding for the page-loader layout: three final view references (card container,
 * root constraint layout and progress bar) and no bindable variables. The static inflate and bind
 * helpers resolve the page_loader layout through ViewDataBinding's factory methods. They use
 * DataBindingUtil's default component unless one is given.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class PageLoaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView pageLoaderContainer;

  @NonNull
  public final ConstraintLayout pageLoaderLayout;

  @NonNull
  public final ContentLoadingProgressBar pageLoaderProgressbar;

  /**
   * The views arrive already cast by the subclass constructor, which reads them from its mapped
   * slots.
   */
  public PageLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView pageLoaderContainer, ConstraintLayout pageLoaderLayout,
      ContentLoadingProgressBar pageLoaderProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoaderContainer = pageLoaderContainer;
    this.pageLoaderLayout = pageLoaderLayout;
    this.pageLoaderProgressbar = pageLoaderProgressbar;
  }

  @NonNull
  public static PageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use root for layout parameters while
    // leaving the view detached.
    return ViewDataBinding.<PageLoaderBinding>inflateInternal(inflater, R.layout.page_loader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageLoaderBinding>inflateInternal(inflater, R.layout.page_loader, null, false, component);
  }

  public static PageLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a page_loader layout.
    return (PageLoaderBinding)bind(component, view, R.layout.page_loader);
  }
}
