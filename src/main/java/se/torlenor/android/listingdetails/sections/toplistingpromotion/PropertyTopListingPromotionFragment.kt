/*
 * Shows a top-listing promotion section. The parent view model's topListing value is passed into
 * this fragment's view model, and the inflated layout is bound to that view model. When the view
 * model emits a link id, the fragment builds a page URL from the configured environment domain and
 * that id. It then records a tracking event with the text shown in toplistingInfo and opens the
 * URL.
 */
package se.torlenor.android.listingdetails.sections.toplistingpromotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import gn.R
import javax.inject.Inject
import mt.TopListingPromotionBinding
import vs.WebContentOpener
import ws.AppConfiguration

@AndroidEntryPoint
class PropertyTopListingPromotionFragment : Hilt_PropertyTopListingPromotionFragment() {

    override val viewModel: PropertyTopListingPromotionViewModel by viewModels()

    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var appConfiguration: AppConfiguration

    private var _binding: TopListingPromotionBinding? = null
    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TopListingPromotionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        observeTopListingText()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        viewModel.linkLiveData.observe(viewLifecycleOwner) { id ->
            openListingPage(id)
        }
    }

    private fun openListingPage(id: String) {
        val url = resources.getString(R.string.top_listing_page_url_format, appConfiguration.environmentDomainUrl, id)
        trackLink(url)
        openWebContent(requireContext(), url)
    }

    private fun trackLink(url: String) {
        // Reads the label from the live view, so it must run while the binding is still set.
        viewModel.trackLink(url, binding.toplistingInfo.text.toString())
    }

    private fun observeTopListingText() {
        // Tied to the view lifecycle, so forwarding stops when the view is destroyed.
        getParentViewModel().topListing.observe(viewLifecycleOwner) { topListing ->
            viewModel.postResult(topListing)
        }
    }
}
