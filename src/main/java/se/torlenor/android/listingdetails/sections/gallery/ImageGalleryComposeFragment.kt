/*
 * Shows a listing's image gallery as Compose content inside a view-binding layout. It opens a
 * full-screen gallery activity when an image is tapped, and it keeps the index that activity
 * reports back. onViewCreated reads the URLs, the optional logo URL, the listing id and the
 * sold-listing page from the arguments and passes them to the User composable. The activity-result
 * callback writes the returned index into selectedImageState, and the composable collects that
 * state and recomposes with the new selection.
 */
package se.torlenor.android.listingdetails.sections.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentImageGalleryComposeBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity
import summary.SummaryItem
import theme.AppTheme
import ui.User

@AndroidEntryPoint
class ImageGalleryComposeFragment : Hilt_ImageGalleryComposeFragment() {

    @Inject
    lateinit var imageUrlFactory: SummaryItem

    private var binding: FragmentImageGalleryComposeBinding? = null
    /**
     * Starts at 0. It lives on the fragment rather than the view, so the last returned index is
     * kept when the view is recreated.
     */
    private val selectedImageState = MutableStateFlow(0)
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. If the result carries no data, for example after a plain back
     * press, the selection resets to 0 rather than keeping the previous index.
     */
    private val imageGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        selectedImageState.value = result.data?.getIntExtra("selectedImage", 0) ?: 0
    }

    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val getBinding: FragmentImageGalleryComposeBinding
        get() = binding!!

    private fun launchImageGallery(listingId: String, selectedImage: Int, soldListingPage: SoldListingPage) {
        val context = requireContext()
        val intent = ImageGalleryActivity.createIntent(context, selectedImage, listingId, soldListingPage)
        imageGalleryLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageGalleryComposeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL list, listing id and page are required and throw if absent; the logo URL may be
        // null.
        val imageGalleryUrls = requireArguments().getStringArrayList("imageGalleryUrls")!!
        val brokerAgencyLogoUrl = requireArguments().getString("brokerAgencyLogoUrl")
        val listingId = requireArguments().getString("listingId")!!
        val soldListingPage = requireArguments().getParcelable<SoldListingPage>("soldListingPage")!!

        getBinding.composeView.setContent {
            AppTheme {
                // Each index set by the launcher callback triggers a recomposition with that
                // selection.
                val selectedIndex by selectedImageState.collectAsState()
                User(
                    imageGalleryUrls,
                    brokerAgencyLogoUrl = brokerAgencyLogoUrl,
                    selectedIndex = selectedIndex,
                    onImageClicked = { index ->
                        launchImageGallery(listingId, index, soldListingPage)
                    }
                )
            }
        }
    }

    companion object

}
