/*
 * Shows a project summary through data binding: the layout reads from this fragment's view model,
 * which receives the summary forwarded from the shared view model.
 */
package se.torlenor.android.v2.sections.summary

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentProjectProSummaryBinding
import se.torlenor.android.v2.sections.summary.energyclassification.EnergyClassificationAdapter

@AndroidEntryPoint
class ProjectProSummaryFragment : SectionFragment() {
    private lateinit var binding: FragmentProjectProSummaryBinding

    override val viewModel: ProjectSummaryViewModel by viewModels()

    private fun observeDataChange() {
        sharedViewModel.summary.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectProSummaryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The energy classification list gets a new adapter on each view creation; nothing in this
        // class submits items to it.
        binding.energyClassifications.adapter = EnergyClassificationAdapter()
        binding.viewModel = viewModel
        // Forwarding is tied to the view's lifecycle, so it stops when the view is destroyed.
        observeDataChange()
        return binding.root
    }
}
