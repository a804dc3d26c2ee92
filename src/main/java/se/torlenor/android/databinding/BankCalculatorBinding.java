/*
 * Declares the typed view references for the bank_calculator layout on top of ViewDataBinding;
 * layout-variant subclasses fill them. The static inflate and bind methods never construct an
 * instance themselves. They pass the layout id to the data binding library, which inflates or
 * reads the view tree and returns a concrete binding, and they cast that result to this type.
 * Fields marked @Nullable are the ones a variant lacks, and the subclasses pass null for them. No
 * binding variables are declared, so only view references are carried.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.echo.holographlibrary.PieGraph;
import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.bank.BankCalculatorViewImpl;

public abstract class BankCalculatorBinding extends ViewDataBinding {
  /**
   * Child binding for the details view; the subclasses build it with
   * BankCalculatorDetailBinding.bind from their mapped view.
   */
  @NonNull
  public final BankCalculatorDetailBinding bankCalculatorDetails;

  /**
   * Filled by both subclasses from binding slot 0, cast to BankCalculatorViewImpl.
   */
  @NonNull
  public final BankCalculatorViewImpl bankCalculatorView;

  @NonNull
  public final MaterialButton btnBankContact;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final MaterialButton btnNoCalculatorBankContact;

  @NonNull
  public final MaterialButton btnOpenBankCalculatorDetail;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final MaterialButton btnStart;

  /**
   * Set only by BankCalculatorBindingW480dpImpl; BankCalculatorBindingImpl passes null, so check
   * it before use.
   */
  @Nullable
  public final LinearLayout container;

  @NonNull
  public final PieGraph graph;

  @NonNull
  public final ImageView imageBank;

  /**
   * Null in BankCalculatorBindingImpl; only the W480dp variant maps img_no_bank.
   */
  @Nullable
  public final ImageView imgNoBank;

  @NonNull
  public final ImageView imgNoBankSelected;

  /**
   * Null in BankCalculatorBindingW480dpImpl, which has no img_no_calculator entry; set in
   * BankCalculatorBindingImpl.
   */
  @Nullable
  public final ImageView imgNoCalculator;

  @NonNull
  public final LinearLayout noBankSelectedContainer;

  @NonNull
  public final LinearLayout rlBottomButtonContainer;

  /**
   * Null in BankCalculatorBindingImpl; the W480dp variant fills it from binding slot 1.
   */
  @Nullable
  public final RelativeLayout rlDetailContainer;

  @NonNull
  public final RelativeLayout rlGraphContainer;

  @NonNull
  public final LinearLayout rlNoCalculator;

  @NonNull
  public final RelativeLayout rlTopButtonContainer;

  @NonNull
  public final TextView tvGraphBottom;

  @NonNull
  public final TextView tvGraphValue;

  @NonNull
  public final TextView tvNoBank;

  @NonNull
  public final TextView tvNoCalculator;

  @NonNull
  public final TextView tvTitleNoBank;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; both subclasses
   * pass 0. The remaining arguments are stored in the fields exactly as given.
   */
  public BankCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BankCalculatorDetailBinding bankCalculatorDetails,
      BankCalculatorViewImpl bankCalculatorView, MaterialButton btnBankContact,
      ImageButton btnNext, MaterialButton btnNoCalculatorBankContact,
      MaterialButton btnOpenBankCalculatorDetail, ImageButton btnPrev, MaterialButton btnStart,
      LinearLayout container, PieGraph graph, ImageView imageBank, ImageView imgNoBank,
      ImageView imgNoBankSelected, ImageView imgNoCalculator, LinearLayout noBankSelectedContainer,
      LinearLayout rlBottomButtonContainer, RelativeLayout rlDetailContainer,
      RelativeLayout rlGraphContainer, LinearLayout rlNoCalculator,
      RelativeLayout rlTopButtonContainer, TextView tvGraphBottom, TextView tvGraphValue,
      TextView tvNoBank, TextView tvNoCalculator, TextView tvTitleNoBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCalculatorDetails = bankCalculatorDetails;
    this.bankCalculatorView = bankCalculatorView;
    this.btnBankContact = btnBankContact;
    this.btnNext = btnNext;
    this.btnNoCalculatorBankContact = btnNoCalculatorBankContact;
    this.btnOpenBankCalculatorDetail = btnOpenBankCalculatorDetail;
    this.btnPrev = btnPrev;
    this.btnStart = btnStart;
    this.container = container;
    this.graph = graph;
    this.imageBank = imageBank;
    this.imgNoBank = imgNoBank;
    this.imgNoBankSelected = imgNoBankSelected;
    this.imgNoCalculator = imgNoCalculator;
    this.noBankSelectedContainer = noBankSelectedContainer;
    this.rlBottomButtonContainer = rlBottomButtonContainer;
    this.rlDetailContainer = rlDetailContainer;
    this.rlGraphContainer = rlGraphContainer;
    this.rlNoCalculator = rlNoCalculator;
    this.rlTopButtonContainer = rlTopButtonContainer;
    this.tvGraphBottom = tvGraphBottom;
    this.tvGraphValue = tvGraphValue;
    this.tvNoBank = tvNoBank;
    this.tvNoCalculator = tvNoCalculator;
    this.tvTitleNoBank = tvTitleNoBank;
  }

  @NonNull
  public static BankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil; the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bank_calculator with root as parent and returns its
    // binding; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<BankCalculatorBinding>inflateInternal(inflater, R.layout.bank_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static BankCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankCalculatorBinding>inflateInternal(inflater, R.layout.bank_calculator, null, false, component);
  }

  public static BankCalculatorBinding bind(@NonNull View view) {
    // Works on an already inflated view tree; the inherited bind resolves the binding for view as
    // a bank_calculator layout, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankCalculatorBinding)bind(component, view, R.layout.bank_calculator);
  }
}
