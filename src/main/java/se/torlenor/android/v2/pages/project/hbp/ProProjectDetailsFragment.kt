/*
 * Hosts the details page of a pro project: it inflates its binding and, when the expected
 * arguments are present, observes the view model for project details, tracking configs and events.
 * Each details result goes to the shared details and menu view models, then the hero image is
 * replaced and a fixed list of section fragments is added. Tracking configs go to the screen-view
 * tracker and both shared view models, and an open-showings event shows a bottom sheet. Arguments
 * must be set through newInstance, because onViewCreated checks for the same bundle key before
 * wiring anything.
 */
package se.torlenor.android.v2.pages.project.hbp

import se.torlenor.android.v2.PropertyDetailsFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.databinding.FragmentProProjectDetailsBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.ProjectProDetails
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.sections.SectionFragment
import se.torlenor.android.v2.sections.articles.PropertyArticlesFragment
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.v2.sections.description.PropertyDescriptionFragment
import se.torlenor.android.v2.sections.gallery.pro.ProProjectGalleryFragment
import se.torlenor.android.v2.sections.heroimage.ProjectHeroImageFragment
import se.torlenor.android.v2.sections.map.PropertyMapFragment
import se.torlenor.android.v2.sections.media.ProjectMediaFragment
import se.torlenor.android.v2.sections.projectunits.featured.ProjectFeaturedUnitsFragment
import se.torlenor.android.v2.sections.projectunits.regular.ProjectRegularUnitsFragment
import se.torlenor.android.v2.sections.related.projectads.ProjectAdsFragment
import se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsFragment
import se.torlenor.android.v2.sections.showing.PropertyShowingsFragment
import se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsBottomSheetFragment
import se.torlenor.android.v2.sections.summary.ProjectProSummaryFragment
import se.torlenor.android.v2.sections.timeline.ProjectTimelineFragment
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@AndroidEntryPoint
class ProProjectDetailsFragment : PropertyDetailsFragmentV2() {
    private val viewModel: ProProjectDetailsViewModel by viewModels()

    private lateinit var binding: FragmentProProjectDetailsBinding

    /**
     * Runs on every emission of projectDetailsResult, so it can run several times for one view;
     * only the hero fragment is looked up by tag and removed before being added again.
     */
    private fun onSuccess(data: ProjectProDetails) {
        sharedDetailsViewModel.updateData(data)
        menuViewModel.updateData(data.menuItems)

        // Remove the existing hero image fragment, if any, before adding a new one.
        childFragmentManager
            .findFragmentByTag(getString(R.string.project_fragment_hero_tag))
            ?.let { heroImageFragment ->
                childFragmentManager
                    .beginTransaction()
                    .remove(heroImageFragment)
                    .commit()
            }

        // It is added under the same tag the lookup above searches for, so the next result finds
        // and removes this instance.
        val heroImageFragment =
            ProjectHeroImageFragment()
        val heroTag = getString(R.string.project_fragment_hero_tag)

        addToolbarFragment(heroImageFragment, heroTag)

        // Sections are handed to addFragments in this order.
        val fragments =
            listOf<SectionFragment>(
                ProjectProSummaryFragment(),
                PropertyDescriptionFragment(),
                ProProjectGalleryFragment(),
                ProjectMediaFragment(),
                ProjectTimelineFragment(),
                PropertyShowingsFragment(),
                PropertyContactBrokerFragment(),
                ProjectFeaturedUnitsFragment(),
                ProjectRegularUnitsFragment.newInstance(false),
                PropertyMapFragment(),
                ProjectSimilarProjectsFragment(),
                ProjectAdsFragment(),
                PropertyArticlesFragment(),
            )

        addFragments(fragments)
    }

    /**
     * Each new config is sent to the screen-view tracker and to both shared view models, so they
     * all hold the same config.
     */
    private fun onTrackingConfigsUpdated(trackingConfigs: TrackingConfigs) {
        viewModel.trackScreenView(trackingConfigs)
        sharedDetailsViewModel.updateTrackingConfigs(trackingConfigs)
        menuViewModel.updateTrackingConfigs(trackingConfigs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentProProjectDetailsBinding
                .inflate(inflater, container, false)
                .apply {
                    // Setting the lifecycle owner lets LiveData bound in the layout update while
                    // the view is alive.
                    lifecycleOwner = viewLifecycleOwner
                }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments under this key, nothing is observed or initialized and the page stays
        // empty; the key must match the one newInstance writes.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") != true) return

        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again if it is recreated.
        viewModel.projectDetailsResult.observe(viewLifecycleOwner) {
            onSuccess(it)
        }

        viewModel.trackingConfigs.observe(viewLifecycleOwner) {
            onTrackingConfigsUpdated(it)
        }

        // Only OpenShowingsBottomSheet is handled; any other event type is ignored here.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event is ProProjectDetailsViewModel.Event.OpenShowingsBottomSheet) {
                openShowingsBottomSheetFragment(event.showings)
            }
        }

        val fragmentArguments = arguments.getFragmentArguments()
        // Initialization runs after the observers are registered, and the binding receives the
        // view model only afterwards.
        viewModel.initialize(fragmentArguments)
        binding.viewModel = viewModel

        setupMenuViewModel()
        binding.menuViewModel = menuViewModel
    }

    private fun openShowingsBottomSheetFragment(showings: PropertyShowings) {
        // The current tracking configs value is passed as it stands, which is null if no config
        // has been emitted yet.
        val modalBottomSheet = ProjectShowingsBottomSheetFragment.newInstance(showings, viewModel.trackingConfigs.value)
        // The sheet is shown on the parent fragment manager under a fixed tag.
        modalBottomSheet.show(parentFragmentManager, "ProjectShowingsBottomSheetFragment")
    }

    companion object {
        /**
         * The simple class name, usable as a tag when this fragment is added.
         */
        val TAG: String = ProProjectDetailsFragment::class.java.simpleName

        fun newInstance(
            propertyId: String,
            propertyDetailsSource: PropertyDetailsSource,
        ): ProProjectDetailsFragment =
            ProProjectDetailsFragment().apply {
                // The bundle key must equal the one onViewCreated checks; the stored
                // FragmentArguments are read back there through getFragmentArguments.
                arguments =
                    bundleOf(
                        "PropertyDetailsFragmentV2.arguments" to
                            FragmentArguments(
                                propertyId,
                                propertyDetailsSource,
                            ),
                    )
            }
    }
}
