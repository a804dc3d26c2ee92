/*
 * Runs a bank loan calculator screen for one property. It reads the property id from the intent,
 * binds the layout to BankCalculatorDetailsViewModel and passes the id to it. The price and
 * down-payment seek bars send their changes to the view model. The view model answers with events
 * that reshape or recolour the bars, show popups or dialogs, open the bank's page and toggle the
 * amortization panel. The only UI state the activity keeps itself is whether that panel is
 * expanded.
 */
package se.torlenor.android.bank.details

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.bank.BankCalculatorDialog
import se.torlenor.android.bank.BankCalculatorTracker
import se.torlenor.android.common.extensions.formattedUrl
import se.torlenor.android.common.ui.extensions.collapse
import se.torlenor.android.common.ui.extensions.expand
import se.torlenor.android.common.utils.HighlightTagHandler
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.databinding.ActivityBankCalculatorV2Binding
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory

@AndroidEntryPoint
class BankCalculatorActivityV2 : Hilt_BankCalculatorActivityV2() {

    companion object {
        /**
         * Intent extra key; the starting intent must carry a String under it, or onCreate throws.
         */
        const val PROPERTY_ID = "propertyId"
    }

    private lateinit var propertyId: String

    private val viewModel: BankCalculatorDetailsViewModel by viewModels()

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var tracker: BankCalculatorTracker

    /**
     * Supplies the preTag/postTag strings wrapped around the bold phrases in the amortization
     * text.
     */
    private val boldHighlightOption = FormattingHighlightOptionsFactory.bold()

    private val highlightTagHandler by lazy {
        HighlightTagHandler(this)
    }

    /**
     * Starts false, matching the collapse() at the end of initView, so a recreated activity always
     * begins with the panel closed.
     */
    private var amortizationViewIsExpanded = false

    private lateinit var binding: ActivityBankCalculatorV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_calculator_v2)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // requireNonNull throws a NullPointerException with this message when the extra is
        // missing, so the screen cannot start without an id; it must run before initView, which
        // passes the id to the view model.
        propertyId = Objects.requireNonNull(intent.getStringExtra(PROPERTY_ID), "Something went wrong, propertyId was null")
        initView()
    }

    private fun initView() {
        // Both phrases are wrapped in the highlight tags, inserted into the format string, and
        // then rendered by Html.fromHtml, which hands tags it does not know to
        // highlightTagHandler.
        val tag1 = boldHighlightOption.preTag + resources.getString(R.string.amortization_min_income) + boldHighlightOption.postTag
        val tag2 = boldHighlightOption.preTag + resources.getString(R.string.amortization_percentage_increase) + boldHighlightOption.postTag
        val minIncomeText = resources.getString(R.string.amortization_text_min_income, tag1, tag2)
        binding.rlDetailContainer.tvAmortizationMinIncome.text = Html.fromHtml(
            minIncomeText, null, highlightTagHandler
        )
        viewModel.init(propertyId)
        viewModel.events.observe(this) { event ->
            when (event) {
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.InitialCalculationReady -> {
                    initSeekBars(event.price)
                    setMonthlyFeeHeader(event.extraCosts, event.fee)
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.UpdateDownPayment -> {
                    updateDownPaymentProgress(event.bank, event.price, event.downPayment)
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.DownPaymentPopup -> {
                    showDownPaymentPopup(event.bank)
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.UpdateSeekbarStyle -> {
                    updateSeekBarColor(binding.sbDownpayment, event.bank)
                    updateSeekBarColor(binding.sbPrice, event.bank)
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.ContactBank -> {
                    openWebContent.openUrl(this, event.bank.formattedUrl(event.bankCalculators))
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.ShowExampleInterest -> {
                    // The factory may return null, in which case nothing is shown.
                    val dialog = BankCalculatorDialog.createExampleInterestDialog(this, event.bank)
                    dialog?.show()
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.Amortization -> {
                    // Each Amortization event flips the panel, so events must alternate with the
                    // flag for tracking and the view to stay in step.
                    if (!amortizationViewIsExpanded) {
                        amortizationViewIsExpanded = true
                        tracker.expandAmortizationInfo(event.bank)
                        // Height of both amortization texts plus padding on both sides and the info view
                        val extraHeight = (binding.rlDetailContainer.tvAmortizationExplanation.lineCount * binding.rlDetailContainer.tvAmortizationExplanation.lineHeight) +
                            (binding.rlDetailContainer.tvAmortizationMinIncome.lineCount * binding.rlDetailContainer.tvAmortizationMinIncome.lineHeight) +
                            (resources.getDimension(R.dimen.amortization_info_view_padding).toInt() * 2) +
                            resources.getDimension(R.dimen.bank_activity_info_view_height).toInt()
                        // For example, 3 explanation lines at 40 px, 2 min-income lines at 40 px,
                        // 16 px padding and a 48 px info view give expand(280); toInt truncates
                        // fractional dimensions.
                        binding.rlDetailContainer.rlAmortizationExpandable.expand(extraHeight)
                    } else {
                        amortizationViewIsExpanded = false
                        tracker.hideAmortizationInfo(event.bank)
                        binding.rlDetailContainer.rlAmortizationExpandable.collapse()
                    }
                }
                is BankCalculatorDetailsViewModel.BankCalculatorEvent.ShouldLeadReplacementUrl -> {
                    // Both bank actions are enabled or disabled together.
                    binding.btnBankContact.isEnabled = event.enabled
                    binding.btnInterestExample.isEnabled = event.enabled
                }
            }
        }

        binding.rlDetailContainer.rlAmortizationExpandable.collapse()
    }

    private fun initSeekBars(priceValue: Int) {
        // The price bar ranges up to one and a half times the price, using integer division: a
        // price of 5 gives 2 + 5 = 7.
        val maxProgress = (priceValue / 2) + priceValue
        binding.sbPrice.max = maxProgress
        binding.sbPrice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.viewModel?.updatePriceChange(progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The listener is registered first, so this assignment reaches updatePriceChange with
        // fromUser false, provided the value differs from the current progress.
        binding.sbPrice.progress = priceValue / 2

        // This range is only provisional; UpdateDownPayment events replace it via
        // updateDownPaymentProgress.
        binding.sbDownpayment.max = priceValue
        binding.sbDownpayment.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.viewModel?.updateDownPaymentChange(progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setMonthlyFeeHeader(withExtraCosts: Boolean, fee: Double) {
        // A fee above zero selects the fee strings, and zero or a negative fee selects the
        // services strings; withExtraCosts picks the _fees/_costs variant.
        binding.rlDetailContainer.tvMonthlyCost.text = if (fee > 0.0) {
            resources.getString(
                if (withExtraCosts) R.string.monthly_fees else R.string.monthly_fee
            )
        } else {
            resources.getString(
                if (withExtraCosts) R.string.services_costs else R.string.services_cost
            )
        }
    }

    private fun showDownPaymentPopup(bank: Bank) {
        val dialog = BankCalculatorDialog.createSimplePopup(this, bank.getDownPaymentMessage(), null)
        dialog?.show()
    }

    private fun updateDownPaymentProgress(bank: Bank, price: Int, downPayment: Int) {
        // The bar covers only the part above the bank's minimum. With price 2,000,000, minimum
        // 300,000 and down payment 500,000, the max is 1,700,000 and the progress is 200,000. The
        // max is set first so the new progress is not clamped to the old max; a down payment below
        // the minimum gives a negative value, which SeekBar clamps to 0.
        binding.sbDownpayment.max = price - bank.getMinimumDownPayment(price)
        binding.sbDownpayment.progress = downPayment - bank.getMinimumDownPayment(price)
    }

    private fun updateSeekBarColor(seekBar: SeekBar, bank: Bank) {
        // SRC_IN keeps each drawable's shape and alpha but replaces its colour with the bank
        // colour, for the track, the indeterminate drawable and the thumb alike.
        seekBar.progressDrawable.setColorFilter(bank.getDefaultColor(), PorterDuff.Mode.SRC_IN)
        seekBar.indeterminateDrawable.setColorFilter(bank.getDefaultColor(), PorterDuff.Mode.SRC_IN)
        seekBar.thumb.setColorFilter(bank.getDefaultColor(), PorterDuff.Mode.SRC_IN)
    }
}
