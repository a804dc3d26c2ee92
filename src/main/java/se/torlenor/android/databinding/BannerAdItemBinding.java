/*
 * Declares the binding for the banner_ad_item layout, which exposes its ad container and label
 * views. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component, then inflate or bind against the banner_ad_item layout id.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class BannerAdItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adLabel;

  public BannerAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, TextView adLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLabel = adLabel;
  }

  @NonNull
  public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BannerAdItemBinding bind(@NonNull View view) {
    // The view must come from the banner_ad_item layout, since binding is looked up by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerAdItemBinding>inflateInternal(inflater, R.layout.banner_ad_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerAdItemBinding>inflateInternal(inflater, R.layout.banner_ad_item, null, false, component);
  }

  @Deprecated
  public static BannerAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a BannerAdItemBinding.
    return (BannerAdItemBinding)bind(component, view, R.layout.banner_ad_item);
  }
}
