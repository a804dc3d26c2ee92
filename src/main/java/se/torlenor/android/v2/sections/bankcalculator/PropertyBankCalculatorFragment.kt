/*
 * Hosts the property bank calculator section. It inflates the data-bound layout, hands it the view
 * model, and attaches a BankTableAdapter for costs plus four BankListAdapter grids. A click on any
 * grid first reports the bank name, a one-based rank and a section constant to the view model for
 * tracking, then opens the bank's URL. Product data from sharedViewModel.propertyBankProduct is
 * forwarded to viewModel.updateData whenever it changes. The show-more button expands a collapsed
 * area once and then hides itself.
 */
package se.torlenor.android.v2.sections.bankcalculator

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentPropertyBankCalculatorBinding

@AndroidEntryPoint
class PropertyBankCalculatorFragment : SectionFragment() {
    /**
     * This overrides the parent's viewModel and is scoped to this fragment instance.
     */
    override val viewModel: PropertyBankCalculatorViewModel by viewModels()
    private lateinit var binding: FragmentPropertyBankCalculatorBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyBankCalculatorBinding.inflate(inflater, container, false)
        val spaceSize = resources.getDimensionPixelSize(R.dimen.space_small)
        // Binding to the view lifecycle makes LiveData used in the layout update only while the
        // view exists, and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.costsTable.adapter = BankTableAdapter()
        binding.topBankGrid.addItemDecoration(BankGridSpaceDecoration(spaceSize, true))
        binding.topBankGrid.adapter = BankListAdapter { bankItem, position ->
            viewModel.trackBankClick(bankItem.name, position + 1, PropertyBankCalculatorTracker.Section.TRADITIONAL_BANK)
            // If the fragment is detached when the click arrives, context is null and no page is
            // opened, but the click has already been tracked.
            context?.let {
                openWebContent.openUrl(it, bankItem.url)
            }
        }
        binding.topBankGridHidden.addItemDecoration(BankGridSpaceDecoration(spaceSize, false))
        // The hidden grid continues the numbering of the top grid
        binding.topBankGridHidden.adapter = BankListAdapter { bankItem, position ->
            viewModel.trackBankClick(bankItem.name, position + 6, PropertyBankCalculatorTracker.Section.TRADITIONAL_BANK)
            context?.let {
                openWebContent.openUrl(it, bankItem.url)
            }
        }
        binding.nicheBankGrid.addItemDecoration(BankGridSpaceDecoration(spaceSize, true))
        binding.nicheBankGrid.adapter = BankListAdapter { bankItem, position ->
            viewModel.trackBankClick(bankItem.name, position + 1, PropertyBankCalculatorTracker.Section.NICHE_BANK)
            context?.let {
                openWebContent.openUrl(it, bankItem.url)
            }
        }
        binding.comparisonBankGrid.addItemDecoration(BankGridSpaceDecoration(spaceSize, true))
        binding.comparisonBankGrid.adapter = BankListAdapter { bankItem, position ->
            viewModel.trackBankClick(bankItem.name, position + 1, PropertyBankCalculatorTracker.Section.COMPARISON_BANK)
            context?.let {
                openWebContent.openUrl(it, bankItem.url)
            }
        }

        // The button hides itself after the first tap, so both the expand and its tracking event
        // happen only once per view.
        binding.showMoreButton.setOnClickListener {
            binding.collapseArea.smoothExpand()
            binding.gradient.visibility = View.GONE
            it.visibility = View.GONE
            viewModel.trackExpandGrid()

        }

        observeDataChange()

        return binding.root
    }

    private fun observeDataChange() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again when the view is recreated, which avoids duplicate observers.
        sharedViewModel.propertyBankProduct.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }


}
