/*
 * Shows a classic project listing as a stack of section child fragments built from the view
 * model's ProjectDetails. newInstance packs the property id and source into the arguments bundle.
 * Only when those arguments exist, onViewCreated observes data and trackingConfigs, hands the
 * arguments to the view model, and binds it and the menu view model to the layout. Each data
 * emission rebuilds the section list and updates the sections adapter and the menu. Each
 * trackingConfigs emission logs a screen view and passes the configs on. The binding exists only
 * between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.pages.project.classic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.fragmentArguments
import mt.ProjectDetailsBinding
import nu.ProjectDetails
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments
import se.torlenor.android.listingdetails.sections.articles.PropertyArticlesFragment
import se.torlenor.android.listingdetails.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.listingdetails.sections.description.PropertyDescriptionFragment
import se.torlenor.android.listingdetails.sections.gallery.PropertyGalleryFragment
import se.torlenor.android.listingdetails.sections.map.PropertyMapFragment
import se.torlenor.android.listingdetails.sections.media.PropertyMediaComposeFragment
import se.torlenor.android.listingdetails.sections.oss.PropertyOssPackagesFragment
import se.torlenor.android.listingdetails.sections.photoattribution.PhotoAttributionFragment
import se.torlenor.android.listingdetails.sections.projectunits.regular.ProjectRegularUnitsFragment
import se.torlenor.android.listingdetails.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.listingdetails.sections.showing.PropertyShowingsFragment
import se.torlenor.android.listingdetails.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.listingdetails.sections.summary.ProjectClassicSummaryFragmentCompose
import se.torlenor.android.listingdetails.sections.title.PropertyTitleFragment
import se.torlenor.android.listingdetails.sections.toplistingpromotion.PropertyTopListingPromotionFragment
import yx.PermissionLauncher

@AndroidEntryPoint
class ClassicProjectDetailsFragment : Hilt_ClassicProjectDetailsFragment() {

    private val viewModel: ClassicProjectDetailsViewModel by viewModels()

    private var _binding: ProjectDetailsBinding? = null

    override val permissionHolder: PermissionLauncher<Unit> = lazyPermissionConsentBinder()

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    companion object Factory {
        private val TAG = ClassicProjectDetailsFragment::class.java.simpleName

        fun newInstance(
            propertyId: String,
            propertyDetailsSource: PropertyDetailsSource
        ): ClassicProjectDetailsFragment = ClassicProjectDetailsFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one onViewCreated checks, or the fragment sets nothing
                // up.
                putParcelable(
                    "PropertyDetailsFragmentV2.arguments",
                    FragmentArguments(propertyId, propertyDetailsSource)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProjectDetailsBinding.inflate(inflater, container, false)

        with(binding) {
            // Lets data-binding expressions in the layout follow LiveData on the view's lifecycle
            // rather than the fragment's.
            setLifecycleOwner(viewLifecycleOwner)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is set up unless the fragment was created with its arguments
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            with(viewModel) {
                // Observers are tied to viewLifecycleOwner, so they are removed when the view is
                // destroyed and registered again when onViewCreated runs next. They are added
                // before loadArguments, so results it triggers reach them.
                data.observe(viewLifecycleOwner) { renderSections(it) }
                trackingConfigs.observe(viewLifecycleOwner) { applyTrackingConfigs(it) }

                loadArguments(arguments.fragmentArguments)

                binding.viewModel = viewModel

                observeMenuState()
                binding.menuViewModel = menuViewModel
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends another page view.
        viewModel.trackPageView()
    }

    private fun renderSections(result: ProjectDetails) {
        sectionsAdapter.setResult(result)
        menuViewModel.setListing(result.listing)

        setChildFragments(
            listOf(
                PropertyGalleryFragment.newInstance(true, result.imageGalleryPage),
                PropertyTitleFragment(),
                PropertyMediaComposeFragment.newInstance(
                    result.propertyId,
                    gallery = result.imageGalleryPage
                ),
                ProjectClassicSummaryFragmentCompose(),
                PropertyDescriptionFragment(),
                PropertyReadMoreFragment.newInstance(hideDivider = true),
                result.photoAttribution?.let {
                    // Yields null when the listing has no photo attribution, so that list slot
                    // then holds null.
                    PhotoAttributionFragment.newInstance(it, result.imageGalleryPage)
                },
                PropertyShowingsFragment(),
                ProjectRegularUnitsFragment.newInstance(true),
                PropertyContactBrokerFragment(),
                PropertyMapFragment(),
                PropertySimilarListingsFragment(),
                PropertyOssPackagesFragment(),
                PropertyTopListingPromotionFragment(),
                PropertySimilarSoldListingsFragment(),
                PropertyArticlesFragment()
            )
        )
    }

    private fun applyTrackingConfigs(trackingConfigs: TrackingConfigs) {
        // A screen view is sent on every trackingConfigs emission, not once per view.
        viewModel.trackScreenView()
        sectionsAdapter.setTrackingConfigs(trackingConfigs)
        menuViewModel.setTrackingConfigs(trackingConfigs)
    }
}
