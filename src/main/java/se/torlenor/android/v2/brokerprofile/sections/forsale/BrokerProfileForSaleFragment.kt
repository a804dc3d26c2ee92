/*
 * Shows the broker's for-sale listings in a list. Listings and the agency name flow from the
 * shared view model into this section's own view model, and list clicks go to that view model. The
 * fragment navigates only in response to the view model's events, starting either the property
 * details screen or the show-all screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale

import se.torlenor.android.v2.brokerprofile.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentBrokerProfileForSaleBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.brokerprofile.model.BrokerListType
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllActivity
import se.torlenor.android.v2.sections.similarlistings.SimilarListingsAdapter

@AndroidEntryPoint
class BrokerProfileForSaleFragment: SectionFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view tree; binding
     * throws if it is used outside the view's lifetime.
     */
    private var _binding: FragmentBrokerProfileForSaleBinding? = null
    private val binding get() = _binding!!

    override val viewModel: BrokerProfileForSaleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrokerProfileForSaleBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update against the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Clicks are passed to the view model with their position instead of being handled here.
        binding.recyclerView.adapter = SimilarListingsAdapter { item, pos ->
            viewModel.openDetailPage(item, pos)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super first sets up the forwarding of tracking configs before the section
        // observers below are added.
        super.onViewCreated(view, savedInstanceState)
        observeDataChange()

        // Event types other than these two are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is BrokerProfileForSaleViewModel.Event.OpenPropertyDetails) {
                openPropertyDetailPage(event.propertyId, event.listingType)
            } else if (event is BrokerProfileForSaleViewModel.Event.OpenShowAllPage) {
                openShowAllPage()
            }
        }
    }

    private fun observeDataChange() {
        sharedViewModel.forSaleListings.observe(viewLifecycleOwner) { forSaleListings ->
            viewModel.updateData(forSaleListings)
        }

        sharedViewModel.brokerAgencyName.observe(viewLifecycleOwner) { brokerAgencyName ->
            brokerAgencyName?.let { viewModel.updateDataForTracking(it) }
        }
    }

    private fun openPropertyDetailPage(propertyId: String, listingType: ListingPageType?) {
        val intent = PropertyDetailsActivityV2.getCallingIntent(
            requireContext(),
            PropertyDetailsSource.BROKER_PROFILE_FOR_SALE,
            propertyId,
            listingType
        )
        startActivity(intent)
    }

    private fun openShowAllPage() {
        // If the shared info has not arrived yet, the tap does nothing.
        sharedViewModel.info.value?.let { info ->
            val intent = BrokerShowAllActivity.getIntent(
                requireContext(),
                info.id,
                info.name,
                BrokerListType.FOR_SALE
            )
            startActivity(intent)
        }
    }
}
