/*
 * Shows a list of regular project units backed by RegularUnitsViewModel as tracker, sends unit
 * clicks into it and reacts to its LiveData. The reactions set a counted title, open URLs and
 * blank the show-all label while loading. The binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to viewLifecycleOwner so it stops with the view.
 * newInstance passes the title flag through arguments.
 */
package se.torlenor.android.listingdetails.sections.projectunits.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import gn.R
import javax.inject.Inject
import mt.FragmentProjectRegularUnitsBinding
import rv.ProjectUnitsRegularAdapter
import vs.WebContentOpener

@AndroidEntryPoint
class ProjectRegularUnitsFragment : Hilt_ProjectRegularUnitsFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener

    private var _binding: FragmentProjectRegularUnitsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    override val tracker by viewModels<RegularUnitsViewModel>()

    private fun observeSelections() {
        // Called from onCreateView; forwards each unitsResult value to tracker.onResultLoaded.
        getViewModel()
            .unitsResult
            .observe(viewLifecycleOwner) { tracker.onResultLoaded(it) }
    }

    private fun openWebContentFor(url: String) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { ctx -> openWebContent(ctx, url) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProjectRegularUnitsBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets binding expressions observe tracker's LiveData for the view's lifetime.
            lifecycleOwner = viewLifecycleOwner
            viewModel = tracker
            // Each click passes the item and its adapter position to the view model.
            projectRegularUnitsList.adapter = ProjectUnitsRegularAdapter { item, position ->
                tracker.onUnitClicked(item, position)
            }
        }
        observeSelections()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title hookup waits for the first item list and applies only when the arguments
        // contain the flag.
        tracker.itemList.observe(viewLifecycleOwner) {
            arguments?.let { bundle ->
                if (bundle.containsKey(TITLE_WITH_COUNT)) {
                    tracker.unitCount.observe(viewLifecycleOwner) {
                        if (bundle.getBoolean(TITLE_WITH_COUNT)) {
                            // The count both picks the plural form and fills its placeholder, so 3
                            // gives the plural text with 3.
                            binding.regularUnitsTitle.text = resources.getQuantityString(R.plurals.available_apartments_count, it, it)
                        }
                    }
                }
            }
        }

        tracker.actions.observe(viewLifecycleOwner) {
            when (it) {
                is RegularUnitsViewModel.ViewModelAction.OpenUrl -> openWebContentFor(it.url)
            }
        }
        // While loading, the show-all text is empty; afterwards the label string is restored.
        tracker.isLoading.observe(viewLifecycleOwner) { isLoadingMore ->
            binding.showAll.text = when {
                isLoadingMore -> ""
                else -> getString(R.string.project_units_regular_show_all)
            }
        }
    }

    companion object {
        private const val TITLE_WITH_COUNT = "title_with_count"
        /**
         * The flag goes into arguments, which the framework keeps when it recreates the fragment.
         */
        fun newInstance(titleWithCount: Boolean) = ProjectRegularUnitsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(TITLE_WITH_COUNT, titleWithCount)
            }
        }
    }
}
