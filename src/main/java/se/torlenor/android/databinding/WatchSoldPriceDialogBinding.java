/*
 * Declares the views of a dialog built from name and media text inputs, email and SMS radio
 * options, two switch rows, buttons and a progress spinner, plus the view model it binds to. The
 * constructor only stores each child view it is given and forwards the component, root and local
 * field count to ViewDataBinding. Instances come from inflate, which goes through
 * ViewDataBinding.inflateInternal with the dialog layout, or from bind on an existing view. The
 * overloads that take no component fill in DataBindingUtil's default one. Variable handling is
 * left to a concrete subclass through the abstract setViewModel.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel;

public abstract class WatchSoldPriceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final TextInputEditText firstnameInput;

  @NonNull
  public final TextInputLayout firstnameInputLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputEditText lastnameInput;

  @NonNull
  public final TextInputLayout lastnameInputLayout;

  @NonNull
  public final TextInputEditText mediaInput;

  @NonNull
  public final TextInputLayout mediaInputLayout;

  @NonNull
  public final MaterialButton policyButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton watchPriceEmail;

  @NonNull
  public final RadioButton watchPriceSms;

  @NonNull
  public final View watchSoldPriceInputDivider2;

  @NonNull
  public final TextView watchSoldPriceInputOptionsLabel;

  @NonNull
  public final SwitchRowView watchSoldPriceNewsletterSwitch;

  @NonNull
  public final RadioGroup watchSoldPriceOptionsRadioGroup;

  @NonNull
  public final SwitchRowView watchSoldPricePolicySwitch;

  @NonNull
  public final ProgressBar watchSoldPriceSpinner;

  /**
   * No code in this class assigns it, so getViewModel returns whatever a subclass has stored, or
   * null by default.
   */
  @Bindable
  public WatchSoldPriceViewModel mViewModel;

  /**
   * Each view argument is stored as given with no null check, so a subclass must pass them in
   * exactly this parameter order. The first three arguments go to ViewDataBinding unchanged.
   */
  public WatchSoldPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonBar, TextInputEditText firstnameInput,
      TextInputLayout firstnameInputLayout, TextView header, TextInputEditText lastnameInput,
      TextInputLayout lastnameInputLayout, TextInputEditText mediaInput,
      TextInputLayout mediaInputLayout, MaterialButton policyButton,
      MaterialButton primaryButton, NestedScrollView scrollView, MaterialButton secondaryButton,
      TextView title, RadioButton watchPriceEmail, RadioButton watchPriceSms,
      View watchSoldPriceInputDivider2, TextView watchSoldPriceInputOptionsLabel,
      SwitchRowView watchSoldPriceNewsletterSwitch, RadioGroup watchSoldPriceOptionsRadioGroup,
      SwitchRowView watchSoldPricePolicySwitch, ProgressBar watchSoldPriceSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.firstnameInput = firstnameInput;
    this.firstnameInputLayout = firstnameInputLayout;
    this.header = header;
    this.lastnameInput = lastnameInput;
    this.lastnameInputLayout = lastnameInputLayout;
    this.mediaInput = mediaInput;
    this.mediaInputLayout = mediaInputLayout;
    this.policyButton = policyButton;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.watchPriceEmail = watchPriceEmail;
    this.watchPriceSms = watchPriceSms;
    this.watchSoldPriceInputDivider2 = watchSoldPriceInputDivider2;
    this.watchSoldPriceInputOptionsLabel = watchSoldPriceInputOptionsLabel;
    this.watchSoldPriceNewsletterSwitch = watchSoldPriceNewsletterSwitch;
    this.watchSoldPriceOptionsRadioGroup = watchSoldPriceOptionsRadioGroup;
    this.watchSoldPricePolicySwitch = watchSoldPricePolicySwitch;
    this.watchSoldPriceSpinner = watchSoldPriceSpinner;
  }

  @NonNull
  public static WatchSoldPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchSoldPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers without one reach the same inflateInternal path as
    // the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchSoldPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the returned binding type, and the layout id is hard-wired, so every
    // inflate overload produces this same dialog layout.
    return ViewDataBinding.<WatchSoldPriceDialogBinding>inflateInternal(inflater, R.layout.watch_sold_price_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static WatchSoldPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root that the caller must add to a
    // view hierarchy itself.
    return ViewDataBinding.<WatchSoldPriceDialogBinding>inflateInternal(inflater, R.layout.watch_sold_price_dialog, null, false, component);
  }

  public static WatchSoldPriceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchSoldPriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout id, then
    // casts the result to this class.
    return (WatchSoldPriceDialogBinding)bind(component, view, R.layout.watch_sold_price_dialog);
  }

  @Nullable
  public WatchSoldPriceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is stored and which views
   * it rebinds.
   */
  public abstract void setViewModel(@Nullable WatchSoldPriceViewModel viewModel);
}
