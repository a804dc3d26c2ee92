/*
 * Shows the similar-projects section of a property page and opens the project that is tapped. The
 * list flows from sharedViewModel.similarProjects into this fragment's own viewModel through
 * updateData, and the layout reads that model through data binding. A tap in
 * SimilarProjectsListAdapter goes to viewModel.itemClicked, which sets projectId. The observer in
 * onViewCreated then turns each non-empty id into a new PropertyDetailsActivityV2.
 */
package se.torlenor.android.v2.sections.related.similarlist

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.databinding.FragmentProjectSimilarProjectsBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.PropertyDetailsConfiguration

@AndroidEntryPoint
class ProjectSimilarProjectsFragment : SectionFragment() {

    private lateinit var binding: FragmentProjectSimilarProjectsBinding
    /**
     * Scoped to this fragment by viewModels(), so it is a different object from sharedViewModel,
     * which supplies the list.
     */
    override val viewModel: ProjectSimilarProjectsViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectSimilarProjectsBinding.inflate(inflater, container, false).apply {
            // Lets binding expressions that read LiveData refresh while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProjectSimilarProjectsFragment.viewModel

            similarProjectsRecyclerview.adapter = SimilarProjectsListAdapter { id, position ->
                this@ProjectSimilarProjectsFragment.viewModel.itemClicked(id, position)
            }
        }

        observeDataChange()
        return binding.root
    }

    private fun observeDataChange() =
            with(sharedViewModel) {
                // Each new list from the shared model is copied into this fragment's model, and
                // the observer stops when the view lifecycle ends.
                similarProjects.observe(viewLifecycleOwner) { itemList -> viewModel.updateData(itemList) }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.projectId.observe(viewLifecycleOwner) { id ->
            if (id.isNotNullNorEmpty()) {
                // Every tap opens a project page whose tracking source marks it as reached from
                // similar projects.
                val configuration = PropertyDetailsConfiguration(
                        type = ListingPageType.PROJECT_HBP,
                        propertyId = id,
                        trackingSource = PropertyDetailsSource.SIMILAR_PRO_PROJECT
                )
                startActivity(
                        PropertyDetailsActivityV2.createIntent(
                                requireContext(),
                                configuration
                        )
                )
            }
        }

    }


}
