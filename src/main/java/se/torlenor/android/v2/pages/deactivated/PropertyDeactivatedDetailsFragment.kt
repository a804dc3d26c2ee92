/*
 * Shows the details page for a deactivated property. newInstance stores the property id in the
 * arguments under a fixed key. onViewCreated reads that key back, subscribes to the view model's
 * details and tracking configs, and then starts the load. Each delivered result is passed to
 * sharedDetailsViewModel and menuViewModel, and a fixed list of section fragments is handed to
 * addFragments. Tracking configs, which the view model derives from the same details, trigger a
 * screen-view event and are forwarded to both shared view models.
 */
package se.torlenor.android.v2.pages.deactivated

import se.torlenor.android.v2.PropertyDetailsFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyDeactivatedDetailsBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.PropertyDeactivatedDetails
import se.torlenor.android.v2.sections.SectionFragment
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageFragment
import se.torlenor.android.v2.sections.map.PropertyMapFragment
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.v2.sections.summary.PropertySummaryFragment
import se.torlenor.android.v2.sections.title.PropertyTitleFragment
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@AndroidEntryPoint
class PropertyDeactivatedDetailsFragment : PropertyDetailsFragmentV2() {

    private lateinit var binding: FragmentPropertyDeactivatedDetailsBinding

    private val viewModel: PropertyDeactivatedDetailsViewModel by viewModels()

    /**
     * Runs on every propertyDetails emission. LiveData redelivers its latest value to a new
     * observer, so this also runs again after the view is recreated. The sections are passed to
     * addFragments in the order listed.
     */
    private fun onSuccess(data: PropertyDeactivatedDetails) {
        sharedDetailsViewModel.updateData(data)
        menuViewModel.updateData(data.menuItems)
        addFragments(
            listOf<SectionFragment>(
                PropertyDeactivatedImageFragment(),
                PropertyTitleFragment(),
                PropertySummaryFragment(),
                PropertyReadMoreFragment.newInstance(true),
                PropertyContactBrokerFragment(),
                PropertyMapFragment(),
                PropertySimilarListingsFragment(),
                PropertySimilarSoldListingsFragment(),
            )
        )
    }

    /**
     * The screen view is tracked first, and then the configs are shared with the other two view
     * models.
     */
    private fun onTrackingConfigsUpdated(configs: TrackingConfigs) {
        viewModel.trackScreenView(configs)
        sharedDetailsViewModel.updateTrackingConfigs(configs)
        menuViewModel.updateTrackingConfigs(configs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentPropertyDeactivatedDetailsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout (such as the view model's
        // loading, success and error flags) would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written by newInstance. If it is absent, nothing is observed
        // or fetched, and the layout stays as inflated.
        arguments?.takeIf { it.containsKey("PropertyDetailsFragmentV2.arguments") }?.let {
            // Both observers are scoped to the view lifecycle, so they are removed when the view
            // is destroyed.
            viewModel.propertyDetails.observe(viewLifecycleOwner) { result -> onSuccess(result) }
            viewModel.trackingConfigs.observe(viewLifecycleOwner) { onTrackingConfigsUpdated(it) }
            viewModel.initialize(it.getFragmentArguments())
            // The view model is bound after initialize, so the layout first sees the flags already
            // in their loading state.
            binding.viewModel = viewModel
        }
    }

    companion object {

        val TAG: String = PropertyDeactivatedDetailsFragment::class.java.simpleName

        /**
         * Always records PropertyDetailsSource.UNKNOWN as the source.
         */
        fun newInstance(propertyId: String) = PropertyDeactivatedDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "PropertyDetailsFragmentV2.arguments",
                    FragmentArguments(propertyId, PropertyDetailsSource.UNKNOWN)
                )
            }
        }
    }
}
