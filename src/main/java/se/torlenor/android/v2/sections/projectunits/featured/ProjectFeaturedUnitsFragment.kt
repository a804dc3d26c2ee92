/*
 * Section screen showing a project's featured units. onCreateView inflates the layout, binds the
 * view model and sets the adapter, whose clicks call openProjectUnit. It then forwards each value
 * of the inherited sharedViewModel's featuredProjectUnits into the view model and observes its
 * events. An OpenProjectUnit event launches PropertyDetailsActivityV2 for the chosen unit.
 */
package se.torlenor.android.v2.sections.projectunits.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentProjectFeaturedUnitsBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.sections.SectionFragment

@AndroidEntryPoint
class ProjectFeaturedUnitsFragment : SectionFragment() {

    private lateinit var binding: FragmentProjectFeaturedUnitsBinding
    /**
     * Overrides the base section's viewModel. It is scoped to this fragment, so each section
     * instance has its own.
     */
    override val viewModel: FeaturedUnitsViewModel by viewModels()

    private fun observeDataChange() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Each
        // emission replaces both the list and the total.
        sharedViewModel.featuredProjectUnits.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    /**
     * Marks the launch source as PROJECT_FEATURED_UNITS, so the detail page knows it was opened
     * from this section.
     */
    private fun openPropertyDetailPage(propertyId: String, listingType: ListingPageType?) {
        val context = requireContext()
        context.startActivity(
            PropertyDetailsActivityV2.getCallingIntent(
                context,
                PropertyDetailsSource.PROJECT_FEATURED_UNITS,
                propertyId,
                listingType
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectFeaturedUnitsBinding.inflate(
            inflater, container, false
        ).apply {
            // Lets the layout's binding expressions observe the view model's LiveData. Without it,
            // the bound views would not update.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProjectFeaturedUnitsFragment.viewModel
            // The position the adapter reports is ignored, since only the unit is needed to open
            // it.
            featuredUnitsRecyclerview.adapter = FeaturedUnitsAdapter { unit, _ ->
                this@ProjectFeaturedUnitsFragment.viewModel.openProjectUnit(unit)
            }
        }
        observeDataChange()

        // Registered with viewLifecycleOwner, like the data observer, so events arriving while no
        // view exists are not handled here.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FeaturedUnitsViewModel.Event.OpenProjectUnit -> {
                    openPropertyDetailPage(event.propertyId, event.listingType)
                }
            }
        }

        return binding.root
    }
}
