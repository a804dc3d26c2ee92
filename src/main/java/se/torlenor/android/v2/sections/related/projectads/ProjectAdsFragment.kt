/*
 * Shows the project-ads section as a carousel and opens a project's page when an item is tapped.
 * onCreateView binds the layout to ProjectAdsViewModel, wires the adapter's clicks to itemClicked
 * and forwards sharedViewModel.projectAds into updateData. onViewCreated observes projectUrl and
 * hands each non-empty URL to openWebContent. A tap therefore runs from the adapter to the view
 * model, out through projectUrl, and back here to open the page.
 */
package se.torlenor.android.v2.sections.related.projectads

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentProjectAdsBinding

@AndroidEntryPoint
class ProjectAdsFragment : SectionFragment() {

    private lateinit var binding: FragmentProjectAdsBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    override val viewModel: ProjectAdsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProjectAdsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views; using the view's lifecycle stops those updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Set up adapter for related projects
        binding.recyclerView.adapter = ProjectAdsListAdapter { url: String, position: Int ->
            viewModel.itemClicked(url, position)
        }

        observeDataChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.projectUrl.observe(viewLifecycleOwner) {
            if (it.isNotNullNorEmpty()) openWebContent.openUrl(requireContext(), it)
        }
    }

    // This is how we also subscribe to updates from the property fetch from it's container ViewModel
    private fun observeDataChange() {
        sharedViewModel.projectAds.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }
}
