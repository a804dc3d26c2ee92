/*
 * Builds a property details page from data loaded by its view model. When the view is created, it
 * hands its fragment arguments to the view model, which loads the details. Each loaded result is
 * pushed into the shared details and menu view models, and then a fixed set of section fragments
 * is added. Tracking configs derived from the details go to the same shared view models and
 * trigger a screen-view event.
 */
package se.torlenor.android.v2.pages.deactivatedbeforeopenhouse

import se.torlenor.android.v2.PropertyDetailsFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.PropertyDeactivatedBeforeOpenHouseDetails
import se.torlenor.android.v2.sections.SectionFragment
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.v2.sections.description.PropertyDescriptionFragment
import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageFragment
import se.torlenor.android.v2.sections.map.PropertyMapFragment
import se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendFragment
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.v2.sections.summary.PropertySummaryFragment
import se.torlenor.android.v2.sections.title.PropertyTitleFragment
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@AndroidEntryPoint
class PropertyDeactivatedBeforeOpenHouseDetailsFragment : PropertyDetailsFragmentV2() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle runs
     * afterwards.
     */
    private lateinit var binding: FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding
    private val viewModel by viewModels<PropertyDeactivatedBeforeOpenHouseDetailsViewModel>()

    /**
     * Runs on every emission of viewModel.propertyDetails. The mapped trackingConfigs observer is
     * registered after this one, so its value may not reflect this data yet. In that case a
     * default TrackingConfigs() is used until onTrackingConfigsUpdated delivers the mapped
     * configs.
     */
    private fun onSuccess(data: PropertyDeactivatedBeforeOpenHouseDetails) {
        sharedDetailsViewModel.updateData(data)
        sharedDetailsViewModel.updateTrackingConfigs(viewModel.trackingConfigs.value ?: TrackingConfigs())
        menuViewModel.updateData(data.menuItems)
        menuViewModel.updateTrackingConfigs(viewModel.trackingConfigs.value ?: TrackingConfigs())
        // The order of this list is the order handed to addFragments; only the read-more section
        // is built through a factory, with the argument true.
        addFragments(
            listOf<SectionFragment>(
                PropertyDeactivatedImageFragment(),
                PropertyTitleFragment(),
                PropertySummaryFragment(),
                PropertyDescriptionFragment(),
                PropertyReadMoreFragment.newInstance(true),
                PropertyContactBrokerFragment(),
                PropertyMapFragment(),
                PropertyPriceTrendFragment(),
                PropertySimilarListingsFragment(),
                PropertySimilarSoldListingsFragment(),
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update within the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and loading start only when the key written by newInstance is present; without
        // it nothing is fetched and binding.viewModel stays unset.
        arguments?.let {
            if (it.containsKey("PropertyDetailsFragmentV2.arguments")) {
                // Both observers are attached before initialize starts the fetch, and they are
                // tied to viewLifecycleOwner so they stop when the view is destroyed.
                viewModel.propertyDetails.observe(viewLifecycleOwner, ::onSuccess)
                viewModel.trackingConfigs.observe(viewLifecycleOwner, ::onTrackingConfigsUpdated)
                viewModel.initialize(it.getFragmentArguments())
                binding.viewModel = viewModel
            }
        }
    }

    /**
     * Called whenever the mapped configs change: it records a screen view, then keeps both shared
     * view models on the same configs.
     */
    private fun onTrackingConfigsUpdated(trackingConfigs: TrackingConfigs) {
        viewModel.trackScreenView(trackingConfigs)
        sharedDetailsViewModel.updateTrackingConfigs(trackingConfigs)
        menuViewModel.updateTrackingConfigs(trackingConfigs)
    }

    companion object {
        val TAG: String = PropertyDeactivatedBeforeOpenHouseDetailsFragment::class.java.simpleName

        /**
         * Stores the id under the key that onViewCreated checks for, with source UNKNOWN, which
         * the view model then uses when building tracking configs.
         */
        fun newInstance(propertyId: String): PropertyDeactivatedBeforeOpenHouseDetailsFragment {
            val fragment = PropertyDeactivatedBeforeOpenHouseDetailsFragment()
            val args = Bundle()
            args.putParcelable("PropertyDetailsFragmentV2.arguments", FragmentArguments(propertyId, PropertyDetailsSource.UNKNOWN))
            fragment.arguments = args
            return fragment
        }
    }
}
