/*
 * Shows the classic project details screen by loading data through ClassicProjectDetailsViewModel
 * and building the page from section fragments. newInstance stores the property id and source in
 * the arguments. onViewCreated checks for them, observes the result and tracking LiveData, and
 * then starts the fetch. Each result and each tracking update is also passed to the shared details
 * and menu view models inherited from PropertyDetailsFragmentV2.
 */
package se.torlenor.android.v2.pages.project.classic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentClassicProjectDetailsBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.PropertyDetailsFragmentV2
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.ProjectClassicDetails
import se.torlenor.android.v2.sections.SectionFragment
import se.torlenor.android.v2.sections.articles.PropertyArticlesFragment
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.v2.sections.description.PropertyDescriptionFragment
import se.torlenor.android.v2.sections.gallery.PropertyGalleryFragment
import se.torlenor.android.v2.sections.map.PropertyMapFragment
import se.torlenor.android.v2.sections.media.PropertyMediaFragment
import se.torlenor.android.v2.sections.oss.PropertyOssPackagesFragment
import se.torlenor.android.v2.sections.projectunits.regular.ProjectRegularUnitsFragment
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.v2.sections.showing.PropertyShowingsFragment
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.v2.sections.summary.ProjectClassicSummaryFragment
import se.torlenor.android.v2.sections.title.PropertyTitleFragment
import se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionFragment
import se.torlenor.android.v2.tracking.models.TrackingConfigs

/**
 * A fragment representing a single Property detail screen.
 */
@AndroidEntryPoint
class ClassicProjectDetailsFragment : PropertyDetailsFragmentV2() {
    private lateinit var binding: FragmentClassicProjectDetailsBinding
    private val viewModel: ClassicProjectDetailsViewModel by viewModels()

    /**
     * Runs for every value projectDetailsResult delivers, including the last value redelivered to
     * a newly created view, so new section instances are built each time. The shared view models
     * are updated before the sections are added.
     */
    private fun onSuccess(data: ProjectClassicDetails) {
        sharedDetailsViewModel.updateData(data)
        menuViewModel.updateData(data.menuItems)

        // Sections are listed in the order they are passed to addFragments. The true arguments
        // configure the gallery, read more and project units sections through their newInstance
        // factories.
        val fragments = listOf<SectionFragment>(
            PropertyGalleryFragment.newInstance(true),
            PropertyTitleFragment(),
            PropertyMediaFragment(),
            ProjectClassicSummaryFragment(),
            PropertyDescriptionFragment(),
            PropertyReadMoreFragment.newInstance(true),
            PropertyShowingsFragment(),
            ProjectRegularUnitsFragment.newInstance(true),
            PropertyContactBrokerFragment(),
            PropertyMapFragment(),
            PropertySimilarListingsFragment(),
            PropertyOssPackagesFragment(),
            PropertyTopListingPromotionFragment(),
            PropertySimilarSoldListingsFragment(),
            PropertyArticlesFragment(),
        )
        addFragments(fragments)
    }

    /**
     * Sends one tracking configuration to the screen view tracker and to both shared view models.
     * It runs whenever trackingConfigs emits, which follows each new project details result.
     */
    private fun onTrackingConfigsUpdated(configs: TrackingConfigs) {
        viewModel.trackScreenView(configs)
        sharedDetailsViewModel.updateTrackingConfigs(configs)
        menuViewModel.updateTrackingConfigs(configs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClassicProjectDetailsBinding.inflate(inflater, container, false)

        // Lets the data-bound layout observe LiveData tied to the view's lifecycle rather than the
        // fragment's, so observation stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes; without it nothing is observed, fetched
        // or bound. This runs on every view creation, so a recreated view calls initialize again
        // and starts a new fetch.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            // Observe view model changes
            viewModel.projectDetailsResult.observe(viewLifecycleOwner) { data ->
                onSuccess(data)
            }
            viewModel.trackingConfigs.observe(viewLifecycleOwner) { data ->
                onTrackingConfigsUpdated(data)
            }

            // Initialize view model with data from arguments
            viewModel.initialize(arguments.getFragmentArguments())
            binding.viewModel = viewModel

            // Initialize menu view model
            setupMenuViewModel()
            binding.menuViewModel = menuViewModel
        }
    }

    companion object {
        val TAG: String = ClassicProjectDetailsFragment::class.java.simpleName

        fun newInstance(propertyId: String, propertyDetailsSource: PropertyDetailsSource): ClassicProjectDetailsFragment {
            val fragment = ClassicProjectDetailsFragment()
            fragment.arguments = Bundle().apply {
                // Packs the id and source into one Parcelable under the key that onViewCreated
                // checks for.
                putParcelable("PropertyDetailsFragmentV2.arguments", FragmentArguments(propertyId, propertyDetailsSource))
            }
            return fragment
        }
    }
}
