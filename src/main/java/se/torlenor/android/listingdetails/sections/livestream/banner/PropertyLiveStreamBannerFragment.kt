/*
 * Shows a banner for a listing's live stream. The view inflates a data-bound layout tied to the
 * banner view model and forwards live stream results from listingDetailsViewModel into it. It also
 * turns the view model's OpenStream events into a launch of LiveStreamActivity. The binding exists
 * only between onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.livestream.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyLiveStreamBannerBinding
import se.torlenor.android.live.LiveStreamActivity

@AndroidEntryPoint
class PropertyLiveStreamBannerFragment : Hilt_PropertyLiveStreamBannerFragment() {
    private var _binding: PropertyLiveStreamBannerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override val viewModel: PropertyLiveStreamBannerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PropertyLiveStreamBannerBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so updates stop once the view
        // is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // Every emission is forwarded, and the view model keeps only the first stream of each
        // list.
        observeBannerData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertyLiveStreamBannerViewModel.Event.OpenStream -> {
                    // The URL is the one held in streamInfo when openStream ran.
                    val intent = LiveStreamActivity.createIntent(requireContext(), event.url)
                    startActivity(intent)
                }
            }
        }
    }

    private fun observeBannerData() {
        listingDetailsViewModel.liveStreams.observe(viewLifecycleOwner) { results ->
            viewModel.updateFromResults(results)
        }
    }
}
