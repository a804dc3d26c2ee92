/*
 * Shows a broker's upcoming listings in a recycler view bound to BrokerProfileUpcomingViewModel.
 * It copies the listings and agency name from sharedViewModel into that view model, and sends
 * adapter taps to openDetailPage. It then turns the view model's one-shot events into activity
 * launches. The view binding exists only between onCreateView and onDestroyView, so every use of
 * binding must fall inside that window.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming

import se.torlenor.android.v2.brokerprofile.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentBrokerProfileUpcomingBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.brokerprofile.model.BrokerListType
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllActivity
import se.torlenor.android.v2.sections.similarlistings.SimilarListingsAdapter

@AndroidEntryPoint
class BrokerProfileUpcomingFragment : SectionFragment() {

    override val viewModel: BrokerProfileUpcomingViewModel by viewModels()

    private var _binding: FragmentBrokerProfileUpcomingBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentBrokerProfileUpcomingBinding.inflate(inflater, container, false)

        // Ties the layout's LiveData expressions to the view's lifecycle, so they stop updating
        // once the view is destroyed even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout's data binding expressions.
        binding.viewModel = viewModel

        // The click callback gets the tapped item and its adapter position, and the view model
        // uses the position as the tracking label.
        binding.recyclerView.adapter = SimilarListingsAdapter { listingItem, position ->
            viewModel.openDetailPage(listingItem, position)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so it is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeDataChange()

        // The listType carried by OpenShowAllPage is not read here, because openShowAllPage always
        // passes BrokerListType.UPCOMING itself.
        viewModel.events.observe(viewLifecycleOwner) {
            if (it is BrokerProfileUpcomingViewModel.Event.OpenPropertyDetails) {
                openPropertyDetailPage(it.propertyId, it.listingType)
            } else if (it is BrokerProfileUpcomingViewModel.Event.OpenShowAllPage) {
                openShowAllPage()
            }
        }
    }

    private fun observeDataChange() {
        // Each emission replaces both the shown list and the total that controls show-all
        // visibility.
        sharedViewModel.upcomingListings.observe(viewLifecycleOwner) { items ->
            viewModel.updateData(items)
        }

        sharedViewModel.brokerAgencyName.observe(viewLifecycleOwner) {
            // A null agency name is skipped, so the view model keeps any earlier name, and
            // item-click tracking stays off until a name arrives.
            it?.let { viewModel.updateDataForTracking(it) }
        }
    }

    private fun openPropertyDetailPage(propertyId: String, listingType: ListingPageType?) {
        startActivity(
            PropertyDetailsActivityV2.getCallingIntent(
                requireContext(),
                PropertyDetailsSource.BROKER_PROFILE_UPCOMING,
                propertyId,
                listingType
            )
        )
    }

    private fun openShowAllPage() {
        // If the broker info has not loaded yet, the tap does nothing.
        val brokerProfileInfo = sharedViewModel.info.value
        brokerProfileInfo?.let {
            startActivity(BrokerShowAllActivity.getIntent(requireContext(), it.id, it.name, BrokerListType.UPCOMING))
        }

    }

}
