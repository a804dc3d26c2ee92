/*
 * Declares the views of the fragment_property_live_stream_banner layout, a bindable
 * PropertyLiveStreamBannerViewModel reference and the static factories that create the binding.
 * The bind and inflate overloads pass the layout id to the data binding library and cast the
 * result to this type. When no component is given, they use DataBindingUtil.getDefaultComponent().
 * getViewModel reads mViewModel directly, while setViewModel is abstract and left to a subclass.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerViewModel;

public abstract class FragmentPropertyLiveStreamBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton joinLiveSteam;

  @NonNull
  public final TextView liveStreamBody;

  @NonNull
  public final CardView liveStreamCard;

  @NonNull
  public final ConstraintLayout liveStreamContainer;

  @NonNull
  public final TextView liveStreamLabel;

  @NonNull
  public final TextView liveStreamTitle;

  @Bindable
  public PropertyLiveStreamBannerViewModel mViewModel;

  /**
   * Views are assigned once and never replaced. The view model is not a constructor argument and
   * starts null.
   */
  public FragmentPropertyLiveStreamBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton joinLiveSteam, TextView liveStreamBody,
      CardView liveStreamCard, ConstraintLayout liveStreamContainer, TextView liveStreamLabel,
      TextView liveStreamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinLiveSteam = joinLiveSteam;
    this.liveStreamBody = liveStreamBody;
    this.liveStreamCard = liveStreamCard;
    this.liveStreamContainer = liveStreamContainer;
    this.liveStreamLabel = liveStreamLabel;
    this.liveStreamTitle = liveStreamTitle;
  }

  public static FragmentPropertyLiveStreamBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyLiveStreamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PropertyLiveStreamBannerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable PropertyLiveStreamBannerViewModel viewModel);

  @Deprecated
  public static FragmentPropertyLiveStreamBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the banner layout.
    return (FragmentPropertyLiveStreamBannerBinding)bind(component, view, R.layout.fragment_property_live_stream_banner);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyLiveStreamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view.
    return (FragmentPropertyLiveStreamBannerBinding)inflateInternal(inflater, R.layout.fragment_property_live_stream_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyLiveStreamBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyLiveStreamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return (FragmentPropertyLiveStreamBannerBinding)inflateInternal(inflater, R.layout.fragment_property_live_stream_banner, null, false, component);
  }
}
