/*
 * Shows a broker's sold listings as one section of a broker profile screen, and sends taps on that
 * section to other screens. The data comes from the base section's shared view model and is copied
 * into BrokerProfileSoldViewModel. It then comes back as the list that the recycler view renders.
 * Taps go into the view model, which emits events, and the fragment turns each event into an
 * activity launch. All observers are tied to the view lifecycle, so onCreateView must run before
 * onViewCreated touches the binding.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.databinding.FragmentBrokerProfileSoldBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.PropertyDetailsConfiguration
import se.torlenor.android.v2.brokerprofile.model.BrokerListType
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllActivity
import se.torlenor.android.v2.sections.similarsold.SimilarSoldListingsAdapter

@AndroidEntryPoint
class BrokerProfileSoldFragment : BrokerProfileBaseSectionFragment<FragmentBrokerProfileSoldBinding>() {

    private var _binding: FragmentBrokerProfileSoldBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentBrokerProfileSoldBinding get() = _binding!!
    override val viewModel: BrokerProfileSoldViewModel by viewModels()

    private fun observeDataChange() {
        // Forwards every shared update, so the section's own list and total stay in step with the
        // shared data.
        sharedViewModel.soldListings.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
        sharedViewModel.brokerAgencyName.observe(viewLifecycleOwner) {
            // Null agency names are dropped, so the last non-null name stays in place for
            // tracking.
            it?.let { viewModel.updateDataForTracking(it) }
        }
    }

    private fun openShowAllPage() {
        // If the broker info has not loaded yet, the tap does nothing.
        sharedViewModel.info.value?.let {
            startActivity(BrokerShowAllActivity.getIntent(requireContext(), it.id, it.name, BrokerListType.SOLD))
        }
    }

    private fun openSoldPropertyDetailPage(soldPropertyId: String) {
        val config = PropertyDetailsConfiguration(
            ListingPageType.SOLD_PROPERTY,
            soldPropertyId,
            PropertyDetailsSource.BROKER_PROFILE_SOLD
        )
        val intent = PropertyDetailsActivityV2.createIntent(requireActivity(), config)
        requireActivity().startActivity(intent)
    }

    // Fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrokerProfileSoldBinding.inflate(inflater, container, false)
        // Lets the layout's data-bound expressions observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that nothing holds on to the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataChange()
        viewModel.soldListings.observe(viewLifecycleOwner) {
            // A null or empty list leaves the recycler view's current adapter as it is.
            if (it.isNotNullNorEmpty()) {
                // A new adapter is built for each non-empty emission, and its click callback
                // passes the item and its position to the view model.
                val adapter = SimilarSoldListingsAdapter { item, position ->
                    viewModel.openDetailPage(item, position)
                }
                binding.recyclerView.adapter = adapter
                adapter.submitList(it)
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is BrokerProfileSoldViewModel.Event.OpenSoldPropertyDetails -> {
                    openSoldPropertyDetailPage(it.propertyId)
                }
                is BrokerProfileSoldViewModel.Event.OpenShowAllPage -> {
                    // The event's listType is not read here, and the page always opens with SOLD.
                    openShowAllPage()
                }
            }
        }
    }
}
