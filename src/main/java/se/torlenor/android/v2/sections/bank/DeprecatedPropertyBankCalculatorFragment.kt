/*
 * Shows the older bank calculator section. It inflates the binding, registers the calculator view
 * as an observer of the view lifecycle and feeds it each DeprecatedPropertyCosts from its view
 * model. Data flows from sharedViewModel.deprecatedPropertyCosts through viewModel.updateData into
 * propertyCosts and then into setData.
 */
package se.torlenor.android.v2.sections.bank

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentDeprecatedPropertyBankCalculatorBinding

@AndroidEntryPoint
class DeprecatedPropertyBankCalculatorFragment : SectionFragment() {

    override val viewModel: DeprecatedPropertyBankCalculatorViewModel by viewModels()

    private lateinit var binding: FragmentDeprecatedPropertyBankCalculatorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets data-bound LiveData in the layout follow the view lifecycle,
        // not the fragment's.
        val frameLayout = FragmentDeprecatedPropertyBankCalculatorBinding.inflate(inflater, container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        val bankCalculatorView = frameLayout.bankCalculator.bankCalculatorView
        // The calculator view gets the view lifecycle, the same one used by
        // the observers below.
        viewLifecycleOwner.lifecycle.addObserver(bankCalculatorView)

        viewModel.propertyCosts.observe (
            viewLifecycleOwner,
            {
                // Every emission passes the full set of costs and flags, so the calculator is
                // refreshed completely each time.
                bankCalculatorView.setData(
                        it.propertyId,
                        it.priceValue,
                        it.fee,
                        it.runningCost,
                        it.yearlyArrendeFee,
                        it.yearlyLeaseholdFee,
                        it.isNewConstruction,
                        it.hasExtraCosts,
                        it.shouldShowBankCalculator,
                        it.bankCalculators
                )
            }
        )

        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again on each onCreateView.
        observeDataChange()

        return frameLayout.root
    }

    private fun observeDataChange() {
        sharedViewModel.deprecatedPropertyCosts.observe(
            viewLifecycleOwner,
            { data ->
                viewModel.updateData(data)
            }
        )
    }
}
