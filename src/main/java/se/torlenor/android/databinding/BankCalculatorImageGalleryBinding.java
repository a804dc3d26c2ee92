/*
 * Declares the typed view fields and the view-model slot for the bank_calculator_image_gallery
 * layout, plus the static entry points that create a binding for it or attach one to it. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout id and, unless a
 * component is given, the default binding component; bind does the same for an existing view. A
 * concrete subclass supplies setViewModel and the rebinding logic, and getViewModel reads back
 * whatever was last stored.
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

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel;

public abstract class BankCalculatorImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bankCalculator;

  @NonNull
  public final MaterialButton bankContact;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; it stays null until a
   * view model is set.
   */
  @Bindable
  public BankImageGalleryViewModel mViewModel;

  public BankCalculatorImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bankCalculator, MaterialButton bankContact, ImageView bankLogo,
      TextView bankText, TextView errorText, ConstraintLayout errorView,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCalculator = bankCalculator;
    this.bankContact = bankContact;
    this.bankLogo = bankLogo;
    this.bankText = bankText;
    this.errorText = errorText;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable BankImageGalleryViewModel viewModel);

  @Nullable
  public BankImageGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BankCalculatorImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCalculatorImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankCalculatorImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root; with a null root, no attachment can take place.
    return ViewDataBinding.<BankCalculatorImageGalleryBinding>inflateInternal(inflater, R.layout.bank_calculator_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BankCalculatorImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankCalculatorImageGalleryBinding>inflateInternal(inflater, R.layout.bank_calculator_image_gallery, null, false, component);
  }

  public static BankCalculatorImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCalculatorImageGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view; the cast assumes the view was inflated from this
    // layout.
    return (BankCalculatorImageGalleryBinding)bind(component, view, R.layout.bank_calculator_image_gallery);
  }
}
