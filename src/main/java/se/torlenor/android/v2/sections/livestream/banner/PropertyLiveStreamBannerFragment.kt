/*
 * Inflates the banner layout with data binding bound to PropertyLiveStreamBannerViewModel. It
 * feeds that model from the shared view model's active-stream list and turns its OpenStream events
 * into a LiveStreamActivity launch. Data flows from propertyActiveStreams to updateData and then
 * to the bound LiveData. A click flows from the layout into the view model and returns here as an
 * event.
 */
package se.torlenor.android.v2.sections.livestream.banner

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyLiveStreamBannerBinding
import se.torlenor.android.live.LiveStreamActivity

/**
 * Fragment that shows the live stream banner to the user and responds to user interaction (clicks).
 */
@AndroidEntryPoint
class PropertyLiveStreamBannerFragment : SectionFragment() {

    private lateinit var binding: FragmentPropertyLiveStreamBannerBinding

    override val viewModel: PropertyLiveStreamBannerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPropertyLiveStreamBannerBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observation is tied to viewLifecycleOwner, so it stops with the view and is set up again
        // when a new view is created.
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new LiveStreamEvent subclass needs its own branch here to be acted on.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertyLiveStreamBannerViewModel.LiveStreamEvent.OpenStream -> {
                    startActivity(
                        LiveStreamActivity.getIntent(
                            context = requireContext(),
                            url = event.url,
                        )
                    )
                }
            }
        }
    }

    private fun observeDataChange() {
        // Every emission replaces the banner data. An empty list hides the section and clears the
        // stream.
        sharedViewModel.propertyActiveStreams.observe(viewLifecycleOwner) { stream ->
            viewModel.updateData(stream)
        }
    }
}
