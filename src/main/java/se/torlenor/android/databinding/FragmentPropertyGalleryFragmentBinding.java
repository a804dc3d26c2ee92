/*
 * Base type for the property gallery layout: it holds the broker logo image, a ViewPager2 gallery
 * and the image-number text, plus the bound PropertyGalleryViewModel. Static factories either
 * inflate R.layout.fragment_property_gallery_fragment or bind a view that already holds it. A
 * concrete subclass supplies setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.gallery.PropertyGalleryViewModel;

public abstract class FragmentPropertyGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerAgencyImage;

  @NonNull
  public final ViewPager2 gallery;

  @NonNull
  public final TextView propertyImageNumber;

  @Bindable
  public PropertyGalleryViewModel mViewModel;

  public FragmentPropertyGalleryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brokerAgencyImage, ViewPager2 gallery,
      TextView propertyImageNumber) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerAgencyImage = brokerAgencyImage;
    this.gallery = gallery;
    this.propertyImageNumber = propertyImageNumber;
  }

  public abstract void setViewModel(@Nullable PropertyGalleryViewModel viewModel);

  @Nullable
  public PropertyGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is only attached to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPropertyGalleryFragmentBinding>inflateInternal(inflater, R.layout.fragment_property_gallery_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyGalleryFragmentBinding>inflateInternal(inflater, R.layout.fragment_property_gallery_fragment, null, false, component);
  }

  public static FragmentPropertyGalleryFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which can be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyGalleryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_property_gallery_fragment.
    return (FragmentPropertyGalleryFragmentBinding)bind(component, view, R.layout.fragment_property_gallery_fragment);
  }
}
