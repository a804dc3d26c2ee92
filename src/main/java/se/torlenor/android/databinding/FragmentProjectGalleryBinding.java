/*
 * Declares the binding for the project gallery layout, holding the gallery pager, its page
 * indicator, two guidelines and the root container, plus a bindable ProjectGallery whose setter a
 * subclass supplies. The static inflate and bind methods create a binding for
 * R.layout.fragment_project_gallery or attach one to an existing view. Overloads that take no
 * component use DataBindingUtil's default one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import se.torlenor.android.R;
import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator;
import se.torlenor.android.v2.model.ProjectGallery;

public abstract class FragmentProjectGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ViewPager2 gallery;

  @NonNull
  public final ViewPagerIndicator galleryPageIndicator;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final Guideline startGuideline;

  /**
   * This is the backing field read by getProjectgallery; the subclass assigns it in
   * setProjectgallery.
   */
  @Bindable
  public ProjectGallery mProjectgallery;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the views arrive
   * already looked up and are stored as given.
   */
  public FragmentProjectGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, ViewPager2 gallery, ViewPagerIndicator galleryPageIndicator,
      ConstraintLayout playerContainer, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.gallery = gallery;
    this.galleryPageIndicator = galleryPageIndicator;
    this.playerContainer = playerContainer;
    this.startGuideline = startGuideline;
  }

  public abstract void setProjectgallery(@Nullable ProjectGallery projectgallery);

  @Nullable
  public ProjectGallery getProjectgallery() {
    return mProjectgallery;
  }

  @NonNull
  public static FragmentProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and creates its binding; with attachToRoot false the
    // new view is not added to root.
    return ViewDataBinding.<FragmentProjectGalleryBinding>inflateInternal(inflater, R.layout.fragment_project_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectGalleryBinding>inflateInternal(inflater, R.layout.fragment_project_gallery, null, false, component);
  }

  public static FragmentProjectGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one, and casts the result to this type.
    return (FragmentProjectGalleryBinding)bind(component, view, R.layout.fragment_project_gallery);
  }
}
