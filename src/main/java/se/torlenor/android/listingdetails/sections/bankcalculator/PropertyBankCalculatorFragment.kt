/*
 * Shows a listing's bank calculator section: it inflates a data-bound layout, wires four bank
 * lists to click handlers and hides the section on dismiss. Each result from sectionViewModel goes
 * to the view model's updateResult, which fills the LiveData the layout reads, and is also used to
 * draw the advert label. A bank click is first tracked with a bank type and position, then the
 * bank URL is opened if the fragment still has a context. The binding exists only between
 * onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.bankcalculator

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import banks.BankClickAdapter
import banks.BankItemDecoration
import banks.EmptyBanksAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyBankCalculatorBinding
import javax.inject.Inject
import model.BankCalculatorResult
import resources.R
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import webcontent.WebContentOpener

@AndroidEntryPoint
internal class PropertyBankCalculatorFragment : Hilt_PropertyBankCalculatorFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: PropertyBankCalculatorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: PropertyBankCalculatorBinding
        get() = (_binding)!!

    override val tracker by viewModels<PropertyBankCalculatorViewModel>()

    companion object {
        private const val hiddenVisibility = View.GONE
    }

    private fun observeResult() {
        // Tied to the view lifecycle, so the observer is removed with the view and added again on
        // each onCreateView.
        sectionViewModel.bankCalculatorResult.observe(viewLifecycleOwner) { result ->
            tracker.updateResult(result)
            showAdvertLabel(result)
        }
    }

    private fun showAdvertLabel(result: BankCalculatorResult) {
        // Nothing is shown when there is no advert, no label, or no context.
        result.advert?.label?.let { advertLabel ->
            SpannableString("  $advertLabel").also { spannableStringLabel ->
                context?.let {
                    // The first of the two leading spaces (index 0 to 1) becomes the advert icon,
                    // and the second keeps a gap before the label text.
                    spannableStringLabel.setSpan(ImageSpan(it, R.drawable.label_advert), 0, 1, 0)
                    binding.advertLabel.text = spannableStringLabel
                }
            }
        }
    }

    /**
     * Hides the info card, the advert info and the clicked button itself; GONE also frees their
     * layout space.
     */
    private fun onDismissClicked(view: View) {
        binding.infoCard.hide()
        binding.advertInfo.visibility = hiddenVisibility
        view.visibility = hiddenVisibility
        tracker.trackCalculatorDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PropertyBankCalculatorBinding.inflate(inflater, container, false)
        val spaceSmall = resources.getDimensionPixelSize(R.dimen.space_small)

        // Data binding needs a lifecycle owner to observe the view model's LiveData used in the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = tracker

        binding.headerList.adapter = EmptyBanksAdapter()

        binding.groupOneList.addItemDecoration(BankItemDecoration(spaceSmall, true))
        binding.groupOneList.adapter = BankClickAdapter { bank, position ->
            tracker.trackBankClick(bank.url, bank.bankName, position, OutboundLinkClickEvent.LinkContext.Bank.Type.TRADITIONAL)
            context?.let { openWebContent.open(it, bank.url) }
        }

        binding.groupTwoList.addItemDecoration(BankItemDecoration(spaceSmall, false))
        binding.groupTwoList.adapter = BankClickAdapter { bank, position ->
            // Positions continue after the six banks of the first group
            tracker.trackBankClick(bank.url, bank.bankName, position + 6, OutboundLinkClickEvent.LinkContext.Bank.Type.TRADITIONAL)
            context?.let { openWebContent.open(it, bank.url) }
        }

        binding.nicheList.addItemDecoration(BankItemDecoration(spaceSmall, true))
        binding.nicheList.adapter = BankClickAdapter { bank, position ->
            tracker.trackBankClick(bank.url, bank.bankName, position, OutboundLinkClickEvent.LinkContext.Bank.Type.NICHE)
            context?.let { openWebContent.open(it, bank.url) }
        }

        binding.comparisonList.addItemDecoration(BankItemDecoration(spaceSmall, true))
        binding.comparisonList.adapter = BankClickAdapter { bank, position ->
            tracker.trackBankClick(bank.url, bank.bankName, position, OutboundLinkClickEvent.LinkContext.Bank.Type.COMPARISON)
            context?.let { openWebContent.open(it, bank.url) }
        }

        binding.dismissButton.setOnClickListener { onDismissClicked(it) }

        observeResult()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
