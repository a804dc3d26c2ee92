/*
 * Declares the binding for the project hero image layout, holding its image, gradient, title and
 * subtitle views and the root container. It also holds two bindable values, an image URL and a
 * ProjectHeroImageViewModel, each with a getter here and a setter left to a subclass. The static
 * inflate and bind methods build a binding for R.layout.fragment_project_hero_image or attach one
 * to an existing view, using DataBindingUtil's default component when none is given.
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
import se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel;

public abstract class FragmentProjectHeroImageBinding extends ViewDataBinding {
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Kept apart from the view model, so the image source can be set independently of the title and
   * subtitle text.
   */
  @Bindable
  public String mImageUrl;

  @Bindable
  public ProjectHeroImageViewModel mViewModel;

  /**
   * Stores the looked-up views; _localFieldCount tells ViewDataBinding how many observable slots
   * the subclass uses.
   */
  public FragmentProjectHeroImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradientView, ImageView imageView, ConstraintLayout playerContainer,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.imageView = imageView;
    this.playerContainer = playerContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable ProjectHeroImageViewModel viewModel);

  @Nullable
  public ProjectHeroImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout id and creates its binding.
    return ViewDataBinding.<FragmentProjectHeroImageBinding>inflateInternal(inflater, R.layout.fragment_project_hero_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectHeroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentProjectHeroImageBinding>inflateInternal(inflater, R.layout.fragment_project_hero_image, null, false, component);
  }

  public static FragmentProjectHeroImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectHeroImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast relies on the view coming from
    // this layout.
    return (FragmentProjectHeroImageBinding)bind(component, view, R.layout.fragment_project_hero_image);
  }
}
