/*
 * Declares typed references to the views of the property media fragment layout and the view-model
 * slot, plus static factories that inflate or bind that layout. Every factory routes through
 * ViewDataBinding with R.layout.fragment_property_media, so the object returned is whatever
 * concrete subclass is registered for that layout. The fields are final and set once by the
 * constructor from the subclass's slot array; callers then hand over a view model through
 * setViewModel.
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

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.media.PropertyMediaViewModel;

public abstract class FragmentPropertyMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton floorplanButton;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final MaterialButton monitorFinalPriceButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialButton threeDButton;

  @NonNull
  public final MaterialButton videoButton;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  public PropertyMediaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from its slot array.
   */
  public FragmentPropertyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline endGuideline, MaterialButton floorplanButton,
      MaterialButton mapButton, MaterialButton monitorFinalPriceButton, Guideline startGuideline,
      MaterialButton threeDButton, MaterialButton videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endGuideline = endGuideline;
    this.floorplanButton = floorplanButton;
    this.mapButton = mapButton;
    this.monitorFinalPriceButton = monitorFinalPriceButton;
    this.startGuideline = startGuideline;
    this.threeDButton = threeDButton;
    this.videoButton = videoButton;
  }

  public abstract void setViewModel(@Nullable PropertyMediaViewModel viewModel);

  @Nullable
  public PropertyMediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload is deprecated for direct
    // calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for it.
    return ViewDataBinding.<FragmentPropertyMediaBinding>inflateInternal(inflater, R.layout.fragment_property_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left unattached.
    return ViewDataBinding.<FragmentPropertyMediaBinding>inflateInternal(inflater, R.layout.fragment_property_media, null, false, component);
  }

  public static FragmentPropertyMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_property_media.
    return (FragmentPropertyMediaBinding)bind(component, view, R.layout.fragment_property_media);
  }
}
