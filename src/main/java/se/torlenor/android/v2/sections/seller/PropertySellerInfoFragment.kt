/*
 * Shows a property's seller section: seller data from the shared view model is copied into
 * PropertySellerInfoViewModel, which the bound layout and this fragment observe. The view count is
 * formatted into the visits text, and an open-seller-page event builds the seller page URL and
 * opens it through OpenWebContent.
 */
package se.torlenor.android.v2.sections.seller

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.databinding.FragmentPropertySellerInfoBinding

@AndroidEntryPoint
class PropertySellerInfoFragment : SectionFragment() {

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    override val viewModel: PropertySellerInfoViewModel by viewModels()

    private lateinit var binding: FragmentPropertySellerInfoBinding

    /**
     * Groups digits by Swedish rules, so 12345 shows as "12 345". A count of -1, the hidden
     * marker, gives an empty string, while 0 still shows "0".
     */
    private fun getVisitsDisplayString(visits: Int): String {
        return if (visits > -1) {
            String.format(
                locale = Locale("sv", "SE"),
                "%,d",
                visits
            )
        } else {
            ""
        }
    }

    private fun observeDataChange() {
        sharedViewModel.sellerInfo.observe(viewLifecycleOwner) { sellerInfo ->
            viewModel.updateData(result = sellerInfo)
        }
    }

    private fun openUrlInAppBrowser(propertyId: String) {
        // Fills the resource format with the base URL and then the property id. Locale.US keeps
        // any number formatting unlocalized.
        val fullUrl =
            String.format(
                Locale.US,
                resources.getString(
                    R.string.sellers_page_url_format
                ),
                appConfiguration.baseUrl,
                propertyId
            )

        // When the fragment is detached, context is null and no page is opened.
        context?.let { openWebContent.openUrl(context = it, fullUrl) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertySellerInfoBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Called once per view creation. The observer is removed along with the view, so a
        // recreated view registers afresh without piling up duplicates.
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.propertySellerInfo.observe(viewLifecycleOwner) { sellerInfoData ->
            if (sellerInfoData?.timesViewed != null) {
                binding.visits.text =
                    getVisitsDisplayString(visits = sellerInfoData.timesViewed)
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is PropertySellerInfoViewModel.SellerInfoEvent.OpenSellerPage -> {
                    openUrlInAppBrowser(it.propertyId)
                }
            }
        }
    }
}
