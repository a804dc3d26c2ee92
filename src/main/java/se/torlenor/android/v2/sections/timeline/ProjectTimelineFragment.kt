/*
 * Hosts the project timeline section. It inflates the binding, gives the layout this fragment's
 * view model, and sets up the RecyclerView with a timeline adapter and item decoration. Each
 * timeline emitted by the shared view model is forwarded into this fragment's view model, which
 * derives what the layout shows.
 */
package se.torlenor.android.v2.sections.timeline

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentProjectTimelineBinding
import se.torlenor.android.v2.sections.timeline.view.TimelineItemDecoration
import se.torlenor.android.v2.sections.timeline.view.TimelineListAdapter

@AndroidEntryPoint
class ProjectTimelineFragment : SectionFragment() {

    private lateinit var binding: FragmentProjectTimelineBinding

    override val viewModel: ProjectTimelineViewModel by viewModels()

    private fun observeDataChange() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // repeated onCreateView calls do not stack observers.
        sharedViewModel.timeline.observe(viewLifecycleOwner) { timeline ->
            viewModel.updateData(timeline)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectTimelineBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        // The decoration is skipped if the fragment has no context at this point.
        context?.let { nonNullContext ->
            binding.timelineRecyclerview.addItemDecoration(TimelineItemDecoration(nonNullContext))
        }

        binding.viewModel = viewModel
        binding.timelineRecyclerview.adapter = TimelineListAdapter()

        // Runs after the binding is fully set up, so a timeline delivered right away reaches a
        // ready view model and layout.
        observeDataChange()

        return binding.root
    }
}
