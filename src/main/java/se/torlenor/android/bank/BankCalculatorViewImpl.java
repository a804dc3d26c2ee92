/*
 * Shows one bank's loan calculation for a property as text rows, a three-slice pie chart and a
 * bank logo, and forwards every button tap to the injected presenter, which drives the view back
 * through the BankCalculatorView methods. Each constructor attaches the presenter. onFinishInflate
 * then binds the child views, wires the clicks and builds the pie chart, and only after that does
 * isReady report true. Callers pass loan and fee inputs to setData, which stores them in fields
 * and asks the presenter to load the current bank. update then reads those fields to pick one of
 * three visibility states and to fill the texts, graph colours and logo.
 */
package se.torlenor.android.bank;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.echo.holographlibrary.PieGraph;
import com.echo.holographlibrary.PieSlice;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import se.torlenor.android.R;
import se.torlenor.android.bank.details.BankCalculatorActivityV2;
import se.torlenor.android.common.extensions.BankExtensionsKt;
import se.torlenor.android.common.utils.HighlightTagHandler;
import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.network.dtos.Bank;
import se.torlenor.android.core.network.dtos.Calculator;
import se.torlenor.android.domain.dtos.FormattingHighlightOptions;
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory;

import unnamed.BankCalculatorViewBase;
import unnamed.ErrorDialogs;

@AndroidEntryPoint
public class BankCalculatorViewImpl extends BankCalculatorViewBase implements BankCalculatorView {

    @Inject
    public BankCalculatorPresenter presenter;

    @Inject
    public OpenWebContent openWebContent;

    /**
     * Bold opening and closing tags that wrap highlighted phrases in the amortization dialog text,
     * which is then rendered by Html.fromHtml with HighlightTagHandler.
     */
    public final FormattingHighlightOptions boldOptions = FormattingHighlightOptionsFactory.INSTANCE.bold();

    /**
     * These view references stay null until bindViews runs from onFinishInflate, so an update
     * before inflation finishes would dereference null fields.
     */
    public TextView summaryView;
    public TextView interestView;
    public TextView monthlyFeeView;
    public TextView amortizationValueView;
    public TextView noBankTitleView;
    public LinearLayout bottomButtonContainer;
    public ConstraintLayout bankCalculatorDetailsContainer;
    public LinearLayout noCalculatorContainer;
    public RelativeLayout topButtonContainer;
    public RelativeLayout graphContainer;
    public LinearLayout noBankSelectedContainer;
    public View colorDotOne;
    public View colorDotTwo;
    public View colorDotThree;
    public ImageView bankLogoView;
    /**
     * defaultSlice shows interest, darkerSlice shows amortization and brighterSlice shows the
     * monthly fee, and they share colours with dots one, two and three.
     */
    public PieGraph pieGraph;
    public PieSlice defaultSlice;
    public PieSlice brighterSlice;
    public PieSlice darkerSlice;
    /**
     * Holds the most recently built amortization dialog; expandAmortizationInfo replaces it on
     * each call and onDetachedFromWindow clears it.
     */
    public Dialog amortizationDialog;
    /**
     * Set true only as the last step of onFinishInflate, and isReady returns it.
     */
    public boolean viewReady;

    /**
     * These inputs keep their defaults until setData replaces them; propertyId starts as an empty
     * string, not null, so the propertyId null checks already pass before setData.
     */
    public String propertyId = "";
    public Integer loanYears = 0;
    public Boolean isNewConstruction = false;
    public Double monthlyFeeAmount = 0.;
    public Integer serviceCount = 0;
    public Double serviceFee = 0.;
    public Double serviceRate = 0.;
    /**
     * Passed to BankExtensionsKt.formattedUrl when building the contact URL; it is null until
     * setData runs.
     */
    public List<Calculator> calculators = null;
    public Boolean isPlural = false;
    public Boolean calculatorEnabled = false;

    /**
     * Every constructor attaches the presenter right after the super call, so presenter must
     * already be injected at that point, or attachView is called on null and throws.
     */
    public BankCalculatorViewImpl(Context context) {
        super(context);
        attachPresenter();
    }

    public BankCalculatorViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        attachPresenter();
    }

    public BankCalculatorViewImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attachPresenter();
    }

    /**
     * Fires on every dismissal, including the ones in onChangeValuesClicked and
     * onDetachedFromWindow, so the presenter hears about each close.
     */
    private void onAmortizationDismissed(DialogInterface dialogInterface) {
        presenter.amortizationInfoDismissed();
    }

    /**
     * The presenter is notified before the dismiss, and the dismiss in turn fires
     * onAmortizationDismissed, so the presenter sees changeValuesClicked followed by
     * amortizationInfoDismissed.
     */
    private void onChangeValuesClicked(View v) {
        presenter.changeValuesClicked();
        amortizationDialog.dismiss();
    }

    private void onPrevClicked(View v) {
        presenter.prevClicked();
    }

    private void onNextClicked(View v) {
        presenter.nextClicked();
    }

    /**
     * The start button triggers the same presenter action as the next arrow.
     */
    private void onStartClicked(View v) {
        presenter.nextClicked();
    }

    private void onDetailsClicked(View v) {
        presenter.bankCalculatorDetailsClicked();
    }

    private void onContactBankClicked(View v) {
        presenter.contactBankClicked();
    }

    private void onNoCalculatorContactClicked(View v) {
        presenter.noCalculatorBankContactClicked();
    }

    private void onAmortizationRowClicked(View v) {
        presenter.amortizationRowClicked();
    }

    @Override
    public void showBankContactLandingPage(Bank bank) {
        openWebContent.openUrl(getContext(), BankExtensionsKt.formattedUrl(bank, calculators));
    }

    @Override
    public void collapseAmortizationInfo() {
    }

    @Override
    public void navigateToBankCalculatorDetails() {
        // Only the property id goes to the details screen, under the "propertyId" key, and the
        // receiving activity must read that same key.
        Intent intent = new Intent(getContext(), BankCalculatorActivityV2.class);
        intent.putExtra("propertyId", propertyId);
        getContext().startActivity(intent);
    }

    @Override
    public void expandAmortizationInfo(Bank bank) {
        // A null bank does nothing. Each non-null call builds a fresh dialog and overwrites the
        // previous reference.
        if (bank != null) {
            amortizationDialog = new Dialog(getContext());
            amortizationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            amortizationDialog.setContentView(R.layout.dialog_amortization_info);
            amortizationDialog.setOnDismissListener(this::onAmortizationDismissed);

            final TextView amortizationValue = amortizationDialog.findViewById(R.id.tv_amortization_value);
            // Uses the same amortization text and amortization_from format as the main row in
            // updateTexts.
            String amortizationText = bank.getMonthlyAmortizationText(loanYears);
            amortizationValue.setText(getResources().getString(R.string.amortization_from, amortizationText));

            final TextView amortizationExplanation = amortizationDialog.findViewById(R.id.tv_amortization_explanation);
            // isNewConstruction is a Boolean that is unboxed here, so a null passed through
            // setData throws.
            if (isNewConstruction) {
                amortizationExplanation.setText(R.string.amortization_text_new_construction);
            } else {
                amortizationExplanation.setText(R.string.amortization_text);
            }

            final TextView amortizationMinIncome = amortizationDialog.findViewById(R.id.tv_amortization_min_income);
            // Two phrases are each wrapped in bold tags and substituted into the min-income
            // template before HTML parsing, so only those phrases render highlighted.
            final String minIncomeStyled = boldOptions.getPreTag() + getResources().getString(R.string.amortization_min_income)+ boldOptions.getPostTag();
            final String percentageIncrease = boldOptions.getPreTag() + getResources().getString(R.string.amortization_percentage_increase) + boldOptions.getPostTag();
            amortizationMinIncome.setText(Html.fromHtml(getResources().getString(R.string.amortization_text_min_income, minIncomeStyled, percentageIncrease), null, new HighlightTagHandler(getContext())));

            // The cast assumes the dot's background is a GradientDrawable; it takes the darker
            // colour so it matches the amortization slice in the pie graph.
            final View amortizationColorDot = amortizationDialog.findViewById(R.id.color_dot);
            ((GradientDrawable) (amortizationColorDot.getBackground())).setColor(bank.getDarkerColor());

            final Button changeValuesButton = amortizationDialog.findViewById(R.id.btn_change_values);
            changeValuesButton.setOnClickListener(this::onChangeValuesClicked);
            // The dismiss and click listeners are attached before show, so no dismissal can happen
            // without onAmortizationDismissed running.
            amortizationDialog.show();
        }
    }

    @Override
    public void onServiceUnavailableError() {
        ErrorDialogs.showServiceUnavailableError(getContext());
    }

    @Override
    public void onDefaultError(String message) {
        ErrorDialogs.showDefaultError(getContext(), message);
    }

    @Override
    public boolean isReady() {
        return viewReady;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses any open amortization dialog when the view leaves the window so the dialog
        // does not outlive it, and nulls the field so a later detach does not dismiss it again.
        if (amortizationDialog != null) {
            amortizationDialog.dismiss();
            amortizationDialog = null;
        }
    }

    /**
     * Shows the full calculator layout, with everything visible except the no-calculator panel.
     * The no-bank prompt is visible as well, and showDetails or showNoBankState then narrows it
     * down.
     */
    public final void showContentState() {
        noCalculatorContainer.setVisibility(GONE);
        bankCalculatorDetailsContainer.setVisibility(VISIBLE);
        bottomButtonContainer.setVisibility(VISIBLE);
        noBankSelectedContainer.setVisibility(VISIBLE);
        noBankTitleView.setVisibility(VISIBLE);
        bankLogoView.setVisibility(VISIBLE);
        topButtonContainer.setVisibility(VISIBLE);
        graphContainer.setVisibility(VISIBLE);
    }

    /**
     * The exact inverse of showContentState: only the no-calculator panel remains.
     */
    public final void showNoCalculatorState() {
        noCalculatorContainer.setVisibility(VISIBLE);
        bankCalculatorDetailsContainer.setVisibility(GONE);
        bottomButtonContainer.setVisibility(GONE);
        noBankSelectedContainer.setVisibility(GONE);
        noBankTitleView.setVisibility(GONE);
        bankLogoView.setVisibility(GONE);
        topButtonContainer.setVisibility(GONE);
        graphContainer.setVisibility(GONE);
    }

    /**
     * Applied after showContentState and leaves noCalculatorContainer and topButtonContainer as
     * that method set them. INVISIBLE keeps the space of the details container and logo in the
     * layout, while GONE removes the bottom buttons and graph.
     */
    public final void showNoBankState() {
        bankCalculatorDetailsContainer.setVisibility(INVISIBLE);
        bottomButtonContainer.setVisibility(GONE);
        noBankSelectedContainer.setVisibility(VISIBLE);
        noBankTitleView.setVisibility(VISIBLE);
        bankLogoView.setVisibility(INVISIBLE);
        graphContainer.setVisibility(GONE);
    }

    /**
     * Runs only when this object is registered as an observer on a Lifecycle, and it forwards
     * destruction to the presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        presenter.onDestroy();
    }

    @Override
    public void onFinishInflate() {
        // Views are bound before the listeners and graph are set up, and viewReady is set last, so
        // isReady becomes true only once every reference exists.
        super.onFinishInflate();
        bindViews();
        setupClickListeners();
        setupPieGraph();
        this.viewReady = true;
    }

    /**
     * Each ID must exist among this view's inflated children, or later setText and setVisibility
     * calls hit null.
     */
    public final void bindViews() {
        amortizationValueView = findViewById(R.id.tv_amortization_value);
        monthlyFeeView = findViewById(R.id.tv_monthly_cost_value);
        interestView = findViewById(R.id.tv_interest_value);
        summaryView = findViewById(R.id.tv_graph_value);
        noBankTitleView = findViewById(R.id.tvTitleNoBank);
        bankLogoView = findViewById(R.id.image_bank);
        bottomButtonContainer = findViewById(R.id.rl_bottom_button_container);
        bankCalculatorDetailsContainer = findViewById(R.id.bank_calculator_details);
        noCalculatorContainer = findViewById(R.id.rl_no_calculator);
        topButtonContainer = findViewById(R.id.rl_top_button_container);
        graphContainer = findViewById(R.id.rl_graph_container);
        noBankSelectedContainer = findViewById(R.id.noBankSelectedContainer);
        colorDotOne = findViewById(R.id.color_dot_one);
        colorDotTwo = findViewById(R.id.color_dot_two);
        colorDotThree = findViewById(R.id.color_dot_three);
    }

    /**
     * The buttons are looked up locally and not kept. Each ID must exist in the layout, or
     * setOnClickListener is called on null.
     */
    public final void setupClickListeners() {
        final ImageButton prev = findViewById(R.id.btn_prev);
        prev.setOnClickListener(this::onPrevClicked);

        final ImageButton next = findViewById(R.id.btn_next);
        next.setOnClickListener(this::onNextClicked);

        final Button start = findViewById(R.id.btnStart);
        start.setOnClickListener(this::onStartClicked);

        final Button openDetails = findViewById(R.id.btn_open_bank_calculator_detail);
        openDetails.setOnClickListener(this::onDetailsClicked);

        final Button openContactBank = findViewById(R.id.btn_bank_contact);
        openContactBank.setOnClickListener(this::onContactBankClicked);

        final Button openNoCalculatorContactBank = (Button) findViewById(R.id.btn_no_calculator_bank_contact);
        openNoCalculatorContactBank.setOnClickListener(this::onNoCalculatorContactClicked);

        final ConstraintLayout amortizationRow = findViewById(R.id.amortization_container);
        amortizationRow.setOnClickListener(this::onAmortizationRowClicked);
    }

    public final void setupPieGraph() {
        pieGraph = findViewById(R.id.graph);

        // The slices start grey with fixed initial values, in the order default, darker, brighter.
        // animateGraph later recolours them and animates each one toward a goal value taken from
        // the bank.
        defaultSlice = new PieSlice();
        defaultSlice.setColor(Color.parseColor("#E6E6E6"));
        defaultSlice.setValue(1024);
        pieGraph.addSlice(defaultSlice);

        darkerSlice = new PieSlice();
        darkerSlice.setColor(Color.parseColor("#B3B3B3"));
        darkerSlice.setValue(4102);
        pieGraph.addSlice(darkerSlice);

        brighterSlice = new PieSlice();
        brighterSlice.setColor(Color.parseColor("#CCCCCC"));
        brighterSlice.setValue(1241);
        pieGraph.addSlice(brighterSlice);
        pieGraph.setInnerCircleRatio(0);
    }

    public final void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * The fields are assigned before the presenter calls, so any call back into this view reads
     * the new values. A null propertyId later sends update into the no-calculator state.
     */
    public void setData(String propertyId,
                        Integer loanYears,
                        Double monthlyFeeAmount,
                        Integer serviceCount,
                        Double serviceFee,
                        Double serviceRate,
                        Boolean isNewConstruction,
                        Boolean isPlural,
                        Boolean calculatorEnabled,
                        List<Calculator> calculators) {
        this.propertyId = propertyId;
        this.loanYears = loanYears;
        this.monthlyFeeAmount = monthlyFeeAmount;
        this.serviceCount = serviceCount;
        this.serviceFee = serviceFee;
        this.serviceRate = serviceRate;
        this.isNewConstruction = isNewConstruction;
        this.calculators = calculators;
        this.isPlural = isPlural;
        this.calculatorEnabled = calculatorEnabled;
        presenter.setContactSource(propertyId);
        presenter.loadCurrentBank();
    }

    @Override
    public void update(Bank bank) {
        // Example: with propertyId "p1" and calculatorEnabled false, showNoCalculatorState runs
        // and the method returns, skipping the texts, graph and logo. calculatorEnabled is
        // unboxed, so a null throws.
        if (propertyId != null && calculatorEnabled) {
            showContentState();
        } else {
            showNoCalculatorState();
            return;
        }

        // These run for any bank, including one whose id is 0 or less, so bank must be non-null
        // and supply texts, colours and a logo URL even in the no-bank case.
        updateTexts(bank);
        animateGraph(bank);
        loadBankLogo(bank);

        // A positive id counts as a selected bank, and showDetails hides the no-bank prompt that
        // showContentState revealed. Any other id hides the details and graph through
        // showNoBankState.
        if (bank.getId() > 0) {
            showDetails();
            updateContactButton(bank);
        } else {
            showNoBankState();
        }
    }

    /**
     * Reloads only when propertyId is non-null; because it defaults to an empty string, this also
     * reloads before setData has run.
     */
    public void updateIfNeeded() {
        if (propertyId != null) {
            presenter.loadCurrentBank();
        }
    }

    /**
     * The amortization, interest and summary texts depend on loanYears, and the fee and summary
     * texts also depend on the four fee inputs.
     */
    public final void updateTexts(Bank bank) {
        final String amortizationText = bank.getMonthlyAmortizationText(loanYears);
        amortizationValueView.setText(getResources().getString(R.string.amortization_from, amortizationText));

        if (propertyId != null) {
            TextView monthlyCostTitle = findViewById(R.id.tv_monthly_cost);
            monthlyCostTitle.setText(getMonthlyCostLabel(getContext(), isPlural));
        }

        monthlyFeeView.setText(bank.getMonthlyFeeText(monthlyFeeAmount, serviceCount, serviceFee, serviceRate));
        interestView.setText(bank.getInterestText(loanYears));
        summaryView.setText(bank.getSummaryText(loanYears, monthlyFeeAmount, serviceCount, serviceFee, serviceRate));

        ((GradientDrawable) (colorDotOne.getBackground())).setColor(bank.getDefaultColor());
        ((GradientDrawable) (colorDotTwo.getBackground())).setColor(bank.getDarkerColor());
        ((GradientDrawable) (colorDotThree.getBackground())).setColor(bank.getBrighterColor());
    }

    /**
     * While Picasso loads the parsed logo URL, the transparent placeholder fills the image view.
     */
    public final void loadBankLogo(Bank bank) {
        final Uri logoUri = Uri.parse(bank.getLogoUrl());
        Picasso.get().load(logoUri).placeholder(R.drawable.transparent_background).into(bankLogoView);
    }

    /**
     * The goal values are set first, then the colours, then a 1000 ms accelerate-decelerate
     * animation moves each slice from its current value to its goal.
     */
    public final void animateGraph(Bank bank) {
        defaultSlice.setGoalValue(bank.getInterestValue(loanYears));
        darkerSlice.setGoalValue(bank.getAmortizationValue(loanYears));
        brighterSlice.setGoalValue(bank.getMonthlyFeeValue(monthlyFeeAmount, serviceCount, serviceFee, serviceRate));

        defaultSlice.setColor(bank.getDefaultColor());
        darkerSlice.setColor(bank.getDarkerColor());
        brighterSlice.setColor(bank.getBrighterColor());

        pieGraph.setDuration(1000);
        pieGraph.setInterpolator(new AccelerateDecelerateInterpolator());
        pieGraph.animateToGoalValues();
    }

    /**
     * The contact button stays visible but is enabled only when bank.showLeadReplacementUrl()
     * returns true.
     */
    public final void updateContactButton(Bank bank) {
        final Button contactButton = findViewById(R.id.btn_bank_contact);
        contactButton.setEnabled(bank.showLeadReplacementUrl());
    }

    /**
     * Reverses the no-bank prompt shown by showContentState and leaves graphContainer untouched.
     */
    public final void showDetails() {
        bankCalculatorDetailsContainer.setVisibility(VISIBLE);
        bottomButtonContainer.setVisibility(VISIBLE);
        noBankSelectedContainer.setVisibility(GONE);
        noBankTitleView.setVisibility(GONE);
        bankLogoView.setVisibility(VISIBLE);
    }

    /**
     * Example: monthlyFeeAmount 2500.0 with isPlural false gives monthly_fee, and 0.0 with
     * isPlural true gives services_costs. The isPlural parameter shadows the field, and both
     * values are unboxed, so a null throws.
     */
    public final String getMonthlyCostLabel(Context context, Boolean isPlural) {
        if (monthlyFeeAmount > 0) {
            if (isPlural) {
                return context.getString(R.string.monthly_fees);
            }
            return context.getString(R.string.monthly_fee);
        } else {
            if (isPlural) {
                return context.getString(R.string.services_costs);
            }
            return context.getString(R.string.services_cost);
        }
    }
}
