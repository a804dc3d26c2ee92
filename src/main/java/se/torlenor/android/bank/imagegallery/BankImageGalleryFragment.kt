/*
 * Hosts the bank calculation gallery for one property and turns the view model's one-off events
 * into navigation. newInstance stores the property id in the arguments, and onViewCreated reads it
 * back and passes it to the view model's initialize before it observes events. A BankEvent opens
 * the bank's formatted URL through the injected OpenWebContent, and a CalculatorEvent starts
 * BankCalculatorActivityV2. Loading, Success and Error are left to the data-bound layout, which
 * reads the view model that is assigned to the binding.
 */
package se.torlenor.android.bank.imagegallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.bank.details.BankCalculatorActivityV2
import se.torlenor.android.common.extensions.formattedUrl
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.network.dtos.Calculator
import se.torlenor.android.databinding.BankCalculatorImageGalleryBinding

@AndroidEntryPoint
class BankImageGalleryFragment : Fragment() {

    /**
     * Set only in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BankCalculatorImageGalleryBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    private val viewModel: BankImageGalleryViewModel by viewModels()

    private fun navigateToBankCalculatorDetails(propertyId: String) {
        val intent = Intent(context, BankCalculatorActivityV2::class.java)
        // The activity gets the id under the literal key "propertyId", which is separate from
        // KEY_PROPERTY_ID, the key used for this fragment's own arguments.
        intent.putExtra("propertyId", propertyId)
        startActivity(intent)
    }

    private fun showBankContactLandingPage(
        currentBank: Bank,
        bankCalculators: List<Calculator>?,
    ) {
        // When the fragment is detached, context is null and the URL is silently not opened.
        context?.let { nonNullContext ->
            openWebContent.openUrl(
                nonNullContext,
                currentBank.formattedUrl(bankCalculators),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankCalculatorImageGalleryBinding.inflate(inflater, container, false)
        // With this lifecycle owner, the LiveData bound in the layout pushes updates only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load initial value
        arguments?.getString(KEY_PROPERTY_ID)?.let {
            // If the argument is missing, initialize is never called and the layout keeps the view
            // model's default zero values.
            viewModel.initialize(it)
        }

        // The observer is tied to the view lifecycle, so it is removed in onDestroyView and added
        // again when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BankImageGalleryViewModel.Event.Error,
                is BankImageGalleryViewModel.Event.Success,
                is BankImageGalleryViewModel.Event.Loading,
                -> {
                    // no-op
                }
                is BankImageGalleryViewModel.Event.BankEvent -> {
                    showBankContactLandingPage(event.bank, event.bankCalculators)
                }
                is BankImageGalleryViewModel.Event.CalculatorEvent -> {
                    navigateToBankCalculatorDetails(event.propertyId)
                }
            }
        }

        binding.viewModel = viewModel
    }

    companion object {
        /**
         * Prefixed with the class name so it stays distinct from other keys in the same arguments
         * Bundle.
         */
        private const val KEY_PROPERTY_ID = "BankImageGalleryFragment.property_id"

        /**
         * The Bundle goes through the standard Fragment arguments, so the id is still there after
         * the fragment is recreated.
         */
        fun newInstance(propertyId: String) = BankImageGalleryFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PROPERTY_ID, propertyId)
            }
        }
    }
}
