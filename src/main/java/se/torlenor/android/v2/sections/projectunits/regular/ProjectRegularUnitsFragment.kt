/*
 * Fragment that shows a project's regular units. The unit list on the shared view model is
 * forwarded into this fragment's own view model, which drives the bound layout, the header count
 * and the show-all button text. Item taps go through the view model, which answers with an OpenUrl
 * event that the fragment opens with the injected OpenWebContent. onCreateView must run first,
 * because it creates the binding and starts the forwarding that the observers in onViewCreated
 * depend on.
 */
package se.torlenor.android.v2.sections.projectunits.regular

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentRegularUnitsBinding

@AndroidEntryPoint
class ProjectRegularUnitsFragment : SectionFragment() {

    companion object {
        const val TITLE_WITH_COUNT: String = "title_with_count"

        /**
         * The flag decides whether the header text is replaced by a pluralised count; when the
         * argument is absent, the header is never changed here.
         */
        fun newInstance(titleWithCount: Boolean) =
            ProjectRegularUnitsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(TITLE_WITH_COUNT, titleWithCount)
                }
            }
    }

    private lateinit var binding: FragmentRegularUnitsBinding

    override val viewModel: RegularUnitsViewModel by viewModels()

    @Inject
    lateinit var openWebContent: OpenWebContent

    private fun observeDataChange() {
        sharedViewModel.regularProjectUnits.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    private fun openUrl(url: String) {
        // Nothing is opened when the fragment has no context, such as after it has been detached.
        context?.let {
            openWebContent.openUrl(it, url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegularUnitsBinding.inflate(inflater, container, false)
        return binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProjectRegularUnitsFragment.viewModel
            with(regularUnitsRecyclerview) {
                adapter = RegularUnitsAdapter { url ->
                    this@ProjectRegularUnitsFragment.viewModel.itemClicked(url)
                }
            }
        }.root.also {
            // Forwarding starts only once the binding exists, and it is tied to viewLifecycleOwner
            // so it stops when the view is destroyed.
            observeDataChange()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count header is only wired up after regularUnits has emitted. The count comes from
        // total: for example, totals 1 and 3 select different plural forms, each with the number
        // inserted.
        viewModel.regularUnits.observe(viewLifecycleOwner) {
            arguments?.let { bundle ->
               if (bundle.containsKey(TITLE_WITH_COUNT)) {
                   viewModel.total.observe(viewLifecycleOwner) {
                       if (bundle.getBoolean(TITLE_WITH_COUNT)) {
                           binding.regularUnitsHeader.text = resources.getQuantityString(R.plurals.available_apartments_count, it, it)
                       }
                   }
               }
            }
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RegularUnitsViewModel.Event.OpenUrl -> openUrl(event.url)
            }
        }

        // While more units are loading, the button text is cleared; otherwise the show-all label
        // is restored.
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { isLoadingMore ->
            if (isLoadingMore) binding.showAllRegularUnits.text = ""
            else binding.showAllRegularUnits.text = getString(R.string.project_units_regular_show_all)
        }
    }
}
