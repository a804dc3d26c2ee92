/*
 * Hosts the details screen for a deactivated listing as an ordered stack of section fragments.
 * newInstance packs the listing id into the arguments under a fixed key, and onViewCreated sets
 * everything up only when that key is present: it observes listing and trackingConfigs, then
 * applies the arguments so the view model starts loading. Each listing that arrives is handed to
 * the shared listing and page view models and replaces the section list, and each tracking config
 * is handed to both of them as well. The binding exists only between onCreateView and
 * onDestroyView.
 */
package se.torlenor.android.listingdetails.pages.deactivated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.toFragmentArguments
import android.text.TextUtils
import mt.PropertyDeactivatedDetailsBinding
import nu.DeactivatedListingDetails
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments
import se.torlenor.android.listingdetails.sections.SectionFragment
import se.torlenor.android.listingdetails.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.listingdetails.sections.gallery.deactivated.PropertyDeactivatedImageFragment
import se.torlenor.android.listingdetails.sections.gallery.deactivated.PropertyDeactivatedImageFragmentCompose
import se.torlenor.android.listingdetails.sections.map.PropertyMapFragment
import se.torlenor.android.listingdetails.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.listingdetails.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.listingdetails.sections.summary.PropertySummaryFragmentCompose
import se.torlenor.android.listingdetails.sections.title.PropertyTitleFragment
import yx.PermissionLauncher

@AndroidEntryPoint
class PropertyDeactivatedDetailsFragment : Hilt_PropertyDeactivatedDetailsFragment() {
    companion object {
        /**
         * The class's simple name, "PropertyDeactivatedDetailsFragment".
         */
        val TAG: String = PropertyDeactivatedDetailsFragment::class.java.simpleName

        fun newInstance(propertyId: String): PropertyDeactivatedDetailsFragment {
            return PropertyDeactivatedDetailsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one onViewCreated checks; a different key leaves the
                    // fragment unloaded.
                    putParcelable(
                        "PropertyDetailsFragmentV2.arguments",
                        FragmentArguments(
                            propertyId,
                            PropertyDetailsSource.UNKNOWN
                        )
                    )
                }
            }
        }
    }

    private var _binding: PropertyDeactivatedDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: PropertyDeactivatedDetailsBinding
        get() = _binding!!

    private val viewModel: PropertyDeactivatedDetailsViewModel by viewModels()

    private val permissionLauncher = createPermissionLauncher(this)

    override val launcher: PermissionLauncher<Unit>
        get() = permissionLauncher

    private val imageSection: SectionFragment
        get() {
            // Read when sections are built; showDetails runs from the listing observer, so this is
            // the listing just delivered.
            val listing = viewModel.listing.value

            // Picks the Compose gallery only when the URL is non-empty and isLegacy is not true.
            // For example, a non-empty URL with isLegacy null gives Compose, while a null listing,
            // null gallery, empty URL or isLegacy true gives the older fragment.
            return if (!TextUtils.isEmpty(listing?.gallery?.url) && listing?.gallery?.isLegacy != true) {
                PropertyDeactivatedImageFragmentCompose()
            } else {
                PropertyDeactivatedImageFragment()
            }
        }

    /**
     * Runs on every listing emission and builds fresh section instances each time.
     */
    private fun showDetails(details: DeactivatedListingDetails) {
        listingViewModel().setDetails(details)
        pageViewModel().setListingInfo(details.listingInfo)

        setSections(
            listOf(
                imageSection,
                PropertyTitleFragment(),
                PropertySummaryFragmentCompose(),
                PropertyReadMoreFragment.FACTORY.newInstance(true),
                PropertyContactBrokerFragment(),
                PropertyMapFragment(),
                PropertySimilarListingsFragment(),
                PropertySimilarSoldListingsFragment(),
            )
        )
    }

    private fun showTracking(configs: TrackingConfigs) {
        // A screen view is recorded each time tracking configs arrive, not on every resume.
        viewModel.trackScreenView()

        listingViewModel().setTrackingConfigs(configs)
        pageViewModel().updateTrackingConfigs(configs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PropertyDeactivatedDetailsBinding.inflate(inflater, container, false)

        // Lets data-binding expressions observe LiveData on the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding getter throws after this.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from another screen.
        viewModel.trackListing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the key no observers are attached and nothing is loaded, so the inflated layout
        // stays as it is.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and attached again when it is recreated.
            viewModel.listing.observe(viewLifecycleOwner, ::showDetails)
            viewModel.trackingConfigs.observe(viewLifecycleOwner, ::showTracking)

            // Runs each time the view is created, so recreating the view starts a new load.
            viewModel.applyArguments(arguments.toFragmentArguments())

            binding.viewModel = viewModel
        }
    }
}
