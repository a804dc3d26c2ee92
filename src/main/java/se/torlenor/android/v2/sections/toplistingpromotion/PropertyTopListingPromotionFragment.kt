/*
 * Shows a property's promotion section and opens a web page when it is clicked. The property id
 * flows from sharedViewModel into the view model, and the view model's click events flow back
 * here. Each click builds a URL from the configured base URL and that id, then opens it through
 * openWebContent. The binding receives the view model so the layout can read its data.
 */
package se.torlenor.android.v2.sections.toplistingpromotion

import se.torlenor.android.v2.sections.SectionFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.databinding.FragmentPropertyTopListingPromotionBinding

@AndroidEntryPoint
class PropertyTopListingPromotionFragment : SectionFragment() {

    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    @Inject
    lateinit var openWebContent: OpenWebContent

    override val viewModel: PropertyTopListingPromotionViewModel by viewModels()

    private lateinit var binding: FragmentPropertyTopListingPromotionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached to the container by the
        // fragment host.
        binding = FragmentPropertyTopListingPromotionBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        viewModel.clickAction.observe(viewLifecycleOwner) { onTopListingClicked(it) }
    }

    private fun observeDataChange() {
        // Each new id replaces the one held by the view model, and the observer ends with the
        // view.
        sharedViewModel.propertyId.observe(viewLifecycleOwner) { propertyId ->
            viewModel.updateData(propertyId)
        }
    }

    private fun onTopListingClicked(propertyId: String) {
        // Fills the resource's two format arguments in order: base URL first, then property id.
        val rocketUrl = resources.getString(
            R.string.top_listing_page_url_format,
            appConfiguration.baseUrl,
            propertyId
        )
        // requireContext throws if the fragment is detached, but this runs from an observer tied
        // to the view lifecycle.
        openWebContent.openUrl(requireContext(), rocketUrl)
    }
}
