/*
 * Binds the views of the activity_bank_calculator layout to typed fields so callers can reach them
 * without looking up ids. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first required view that is missing,
 * throwing with that view's resource name. Two linear layouts are optional and may stay null. The
 * two included containers are wrapped in their own binding classes, and the whole set is handed to
 * the constructor in one call.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

/**
 * Immutable once built: every field is final and set only by the constructor, which bind calls
 * after all required lookups succeed.
 */
public final class ActivityBankCalculatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBankContact;

  @NonNull
  public final MaterialButton btnInterestExample;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final LinearLayout llExampleInterestRowOne;

  @NonNull
  public final LinearLayout llExampleInterestRowTwo;

  /**
   * Nullable because bind does no check for ll_one; callers must test it before use. llTwo below
   * follows the same rule.
   */
  @Nullable
  public final LinearLayout llOne;

  @Nullable
  public final LinearLayout llTwo;

  /**
   * Holds a nested binding, not a View, built by BankActivityDetailBinding.bind from the included
   * container; rlExampleContainer works the same way.
   */
  @NonNull
  public final BankActivityDetailBinding rlDetailContainer;

  @NonNull
  public final BankActivityExampleBinding rlExampleContainer;

  @NonNull
  public final RelativeLayout rlExampleInterestContainer;

  @NonNull
  public final RelativeLayout rlSliderContainer;

  @NonNull
  public final RelativeLayout rlTopButtonContainer;

  @NonNull
  public final SeekBar sbDownpayment;

  @NonNull
  public final SeekBar sbPrice;

  @NonNull
  public final RelativeLayout searchStatusBar;

  @NonNull
  public final TextView tvChangePriceHeader;

  @NonNull
  public final TextView tvDownpaymentLabel;

  @NonNull
  public final TextView tvDownpaymentValue;

  @NonNull
  public final TextView tvExampleInterestHeader;

  @NonNull
  public final TextView tvMinusOnePercent;

  @NonNull
  public final TextView tvMinusOnePercentValue;

  @NonNull
  public final TextView tvPlusOnePercent;

  @NonNull
  public final TextView tvPlusOnePercentValue;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  public ActivityBankCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBankContact, @NonNull MaterialButton btnInterestExample,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev, @NonNull ImageView imageBank,
      @NonNull LinearLayout llExampleInterestRowOne,
      @NonNull LinearLayout llExampleInterestRowTwo, @Nullable LinearLayout llOne,
      @Nullable LinearLayout llTwo, @NonNull BankActivityDetailBinding rlDetailContainer,
      @NonNull BankActivityExampleBinding rlExampleContainer,
      @NonNull RelativeLayout rlExampleInterestContainer, @NonNull RelativeLayout rlSliderContainer,
      @NonNull RelativeLayout rlTopButtonContainer, @NonNull SeekBar sbDownpayment,
      @NonNull SeekBar sbPrice, @NonNull RelativeLayout searchStatusBar,
      @NonNull TextView tvChangePriceHeader, @NonNull TextView tvDownpaymentLabel,
      @NonNull TextView tvDownpaymentValue, @NonNull TextView tvExampleInterestHeader,
      @NonNull TextView tvMinusOnePercent, @NonNull TextView tvMinusOnePercentValue,
      @NonNull TextView tvPlusOnePercent, @NonNull TextView tvPlusOnePercentValue,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.btnBankContact = btnBankContact;
    this.btnInterestExample = btnInterestExample;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imageBank = imageBank;
    this.llExampleInterestRowOne = llExampleInterestRowOne;
    this.llExampleInterestRowTwo = llExampleInterestRowTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlDetailContainer = rlDetailContainer;
    this.rlExampleContainer = rlExampleContainer;
    this.rlExampleInterestContainer = rlExampleInterestContainer;
    this.rlSliderContainer = rlSliderContainer;
    this.rlTopButtonContainer = rlTopButtonContainer;
    this.sbDownpayment = sbDownpayment;
    this.sbPrice = sbPrice;
    this.searchStatusBar = searchStatusBar;
    this.tvChangePriceHeader = tvChangePriceHeader;
    this.tvDownpaymentLabel = tvDownpaymentLabel;
    this.tvDownpaymentValue = tvDownpaymentValue;
    this.tvExampleInterestHeader = tvExampleInterestHeader;
    this.tvMinusOnePercent = tvMinusOnePercent;
    this.tvMinusOnePercentValue = tvMinusOnePercentValue;
    this.tvPlusOnePercent = tvPlusOnePercent;
    this.tvPlusOnePercentValue = tvPlusOnePercentValue;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityBankCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards, so the
    // returned root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_bank_calculator, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here; with false,
      // parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCalculatorBinding bind(@NonNull View rootView) {
    // Holds the id of the last view looked up, so after a break it names the view that was
    // missing.
    int id;
    // A labeled block: every break missingId skips the return and falls through to the throw after
    // the block.
    missingId: {
      id = R.id.btn_bank_contact;
      // findChildViewById looks below rootView, not at rootView itself. The generic return is cast
      // on assignment, so a view of another type at this id throws ClassCastException rather than
      // returning null.
      MaterialButton btnBankContact = ViewBindings.findChildViewById(rootView, id);
      if (btnBankContact == null) {
        break missingId;
      }

      id = R.id.btn_interest_example;
      MaterialButton btnInterestExample = ViewBindings.findChildViewById(rootView, id);
      if (btnInterestExample == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.image_bank;
      ImageView imageBank = ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.ll_example_interest_row_one;
      LinearLayout llExampleInterestRowOne = ViewBindings.findChildViewById(rootView, id);
      if (llExampleInterestRowOne == null) {
        break missingId;
      }

      id = R.id.ll_example_interest_row_two;
      LinearLayout llExampleInterestRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (llExampleInterestRowTwo == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, R.id.ll_one);

      // No null check here either: a missing ll_two leaves the field null without failing bind,
      // and id is left unchanged.
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, R.id.ll_two);

      id = R.id.rl_detail_container;
      // Looked up as a plain View because the included layout's root is wrapped in its own binding
      // class on the next step.
      View rlDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailContainer == null) {
        break missingId;
      }
      // Only reached once rlDetailContainer is known to be non-null, so the nested bind always
      // receives a real view.
      BankActivityDetailBinding binding_rlDetailContainer = BankActivityDetailBinding.bind(rlDetailContainer);

      id = R.id.rl_example_container;
      View rlExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExampleContainer == null) {
        break missingId;
      }
      // Same as the detail container: the example container is wrapped only after its null check
      // passes.
      BankActivityExampleBinding binding_rlExampleContainer = BankActivityExampleBinding.bind(rlExampleContainer);

      id = R.id.rl_example_interest_container;
      RelativeLayout rlExampleInterestContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExampleInterestContainer == null) {
        break missingId;
      }

      id = R.id.rl_slider_container;
      RelativeLayout rlSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSliderContainer == null) {
        break missingId;
      }

      id = R.id.rl_top_button_container;
      RelativeLayout rlTopButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopButtonContainer == null) {
        break missingId;
      }

      // The two SeekBars are required: without either one, bind fails and names the missing id in
      // the message.
      id = R.id.sb_downpayment;
      SeekBar sbDownpayment = ViewBindings.findChildViewById(rootView, id);
      if (sbDownpayment == null) {
        break missingId;
      }

      id = R.id.sb_price;
      SeekBar sbPrice = ViewBindings.findChildViewById(rootView, id);
      if (sbPrice == null) {
        break missingId;
      }

      id = R.id.search_status_bar;
      RelativeLayout searchStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (searchStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_change_price_header;
      TextView tvChangePriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePriceHeader == null) {
        break missingId;
      }

      id = R.id.tv_downpayment_label;
      TextView tvDownpaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownpaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_downpayment_value;
      TextView tvDownpaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownpaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_example_interest_header;
      TextView tvExampleInterestHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleInterestHeader == null) {
        break missingId;
      }

      id = R.id.tv_minus_one_percent;
      TextView tvMinusOnePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusOnePercent == null) {
        break missingId;
      }

      id = R.id.tv_minus_one_percent_value;
      TextView tvMinusOnePercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusOnePercentValue == null) {
        break missingId;
      }

      id = R.id.tv_plus_one_percent;
      TextView tvPlusOnePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusOnePercent == null) {
        break missingId;
      }

      id = R.id.tv_plus_one_percent_value;
      TextView tvPlusOnePercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusOnePercentValue == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityBankCalculatorBinding((RelativeLayout) rootView, btnBankContact,
          btnInterestExample, btnNext, btnPrev, imageBank, llExampleInterestRowOne,
          llExampleInterestRowTwo, llOne, llTwo, binding_rlDetailContainer,
          binding_rlExampleContainer, rlExampleInterestContainer, rlSliderContainer,
          rlTopButtonContainer, sbDownpayment, sbPrice, searchStatusBar, tvChangePriceHeader,
          tvDownpaymentLabel, tvDownpaymentValue, tvExampleInterestHeader, tvMinusOnePercent,
          tvMinusOnePercentValue, tvPlusOnePercent, tvPlusOnePercentValue, tvPriceLabel,
          tvPriceValue);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "se.torlenor.android:id/sb_price". id always holds an R.id constant at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run top to bottom, so only the first gap is reported: if btn_prev and sb_price were
    // both missing, the message would name btn_prev, because its break exits the block before
    // sb_price is ever looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
