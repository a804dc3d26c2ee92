/*
 * Exposes the views of the sellers_page_login layout and a bindable SettingsViewModel. The views
 * include header, address, location and total-views texts, a primary button, an image card, two
 * ConstraintLayouts, a divider and positioning helpers. setViewModel is abstract, so a subclass
 * decides how the model reaches these views. The static factories either inflate the layout or
 * bind a view that has already been inflated, using the default binding component unless a caller
 * passes one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.settings.SettingsViewModel;

public abstract class SellersPageLoginBinding extends ViewDataBinding {
  /**
   * The Barrier and the Guideline are ConstraintLayout helpers that only position other views and
   * draw nothing. They get fields because they have ids in the layout.
   */
  @NonNull
  public final Barrier sellersPageButtonsBarrier;

  /**
   * A plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View sellersPageDivider;

  @NonNull
  public final Guideline sellersPageErrorGuideline;

  @NonNull
  public final TextView sellersPageLoginAddress;

  @NonNull
  public final MaterialButton sellersPageLoginButtonPrimary;

  /**
   * This and sellersPageLoginContainer are separate ConstraintLayouts, so do not mix them up when
   * changing visibility or constraints.
   */
  @NonNull
  public final ConstraintLayout sellersPageLoginCard;

  @NonNull
  public final ConstraintLayout sellersPageLoginContainer;

  @NonNull
  public final TextView sellersPageLoginHeader;

  /**
   * The image is reached through its MaterialCardView wrapper, not through an ImageView.
   */
  @NonNull
  public final MaterialCardView sellersPageLoginImage;

  @NonNull
  public final TextView sellersPageLoginLocation;

  @NonNull
  public final TextView sellersPageLoginTotalViews;

  /**
   * Changes only through a subclass's setViewModel; getViewModel returns null until that is
   * called.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Each view is stored exactly as passed. The parameters are in alphabetical order of field name,
   * and the subclass must pass the views in that order, because several arguments share a type,
   * such as the TextViews and the ConstraintLayouts, and a shifted order would still compile.
   */
  public SellersPageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier sellersPageButtonsBarrier, View sellersPageDivider, Guideline sellersPageErrorGuideline,
      TextView sellersPageLoginAddress, MaterialButton sellersPageLoginButtonPrimary,
      ConstraintLayout sellersPageLoginCard, ConstraintLayout sellersPageLoginContainer,
      TextView sellersPageLoginHeader, MaterialCardView sellersPageLoginImage,
      TextView sellersPageLoginLocation, TextView sellersPageLoginTotalViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sellersPageButtonsBarrier = sellersPageButtonsBarrier;
    this.sellersPageDivider = sellersPageDivider;
    this.sellersPageErrorGuideline = sellersPageErrorGuideline;
    this.sellersPageLoginAddress = sellersPageLoginAddress;
    this.sellersPageLoginButtonPrimary = sellersPageLoginButtonPrimary;
    this.sellersPageLoginCard = sellersPageLoginCard;
    this.sellersPageLoginContainer = sellersPageLoginContainer;
    this.sellersPageLoginHeader = sellersPageLoginHeader;
    this.sellersPageLoginImage = sellersPageLoginImage;
    this.sellersPageLoginLocation = sellersPageLoginLocation;
    this.sellersPageLoginTotalViews = sellersPageLoginTotalViews;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SellersPageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives only layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellersPageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from sellers_page_login; the component is passed through unchanged.
    return ViewDataBinding.<SellersPageLoginBinding>inflateInternal(inflater, R.layout.sellers_page_login, root, attachToRoot, component);
  }

  @NonNull
  public static SellersPageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellersPageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return ViewDataBinding.<SellersPageLoginBinding>inflateInternal(inflater, R.layout.sellers_page_login, null, false, component);
  }

  public static SellersPageLoginBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellersPageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind builds for the view; the cast
    // narrows the result to this type.
    return (SellersPageLoginBinding)ViewDataBinding.bind(component, view, R.layout.sellers_page_login);
  }
}
