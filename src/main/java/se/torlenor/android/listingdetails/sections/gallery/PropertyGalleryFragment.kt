/*
 * Shows a property's images in a ViewPager2 whose state comes from PropertyGalleryViewModel, which
 * is bound to the layout through data binding. Gallery state from parentViewModel is forwarded
 * into that view model for the life of the view. Page swipes and returned gallery results both
 * update the view model's selected image. Taps open the full-screen gallery only when the
 * clickable_images argument is true, and newInstance is where the arguments are built.
 */
package se.torlenor.android.listingdetails.sections.gallery

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPropertyGalleryBinding
import extensions.enableClickFeedback
import gallery.PropertyGalleryAdapter
import se.torlenor.android.common.imageloading.ImageUrlFactory
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity

@AndroidEntryPoint
class PropertyGalleryFragment : Hilt_PropertyGalleryFragment() {

    @Inject
    lateinit var imageUrlFactory: ImageUrlFactory

    private var binding: FragmentPropertyGalleryBinding? = null
    override val viewModel: PropertyGalleryViewModel by viewModels()
    private val getBinding: FragmentPropertyGalleryBinding
        get() = binding!!

    private fun observeViewModelState() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again on the next onCreateView.
        val galleryState = parentViewModel.galleryState()
        viewLifecycleOwner.let {
            galleryState.observe(it) { state -> viewModel.updateGalleryState(state) }
        }
    }

    private val imageGalleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGalleryResult(1, it)
    }

    /**
     * requestCode is always 1 from the launcher above. A missing "selectedImage" extra yields -1
     * and is ignored. For example, a returned 3 jumps the pager to page 3 without animation.
     * Because setCurrentItem also fires onPageSelected when the page changes, setSelectedImage(3)
     * may run twice.
     */
    private fun handleGalleryResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            when (requestCode) {
                1 -> {
                    result.data?.getIntExtra("selectedImage", -1)?.let { selectedImage ->
                        if (selectedImage != -1) {
                            getBinding.propertyImagePager.setCurrentItem(selectedImage, false)
                            viewModel.setSelectedImage(selectedImage)
                        }
                    }
                }
            }
        }
    }

    private fun openGallery(selectedImage: Int, listingId: String) {
        val context = requireContext()
        // Throws if the argument is missing. The cast fails unless the stored parcelable is an
        // ImageGalleryPage.
        val listingPage = requireArguments().getParcelable<Parcelable>("listing_page")!! as ImageGalleryPage
        val intent = ImageGalleryActivity.createIntent(context, selectedImage, listingId, listingPage)
        imageGalleryLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyGalleryBinding.inflate(inflater, container, false)
        getBinding.lifecycleOwner = viewLifecycleOwner
        getBinding.setViewModel(viewModel)
        observeViewModelState()
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a present and true flag subscribes to gallery events and adds click feedback.
        // Otherwise taps still reach onImageClicked, but nothing opens the gallery.
        arguments
            ?.takeIf { it.containsKey("clickable_images") }
            ?.takeIf { it.getBoolean("clickable_images") }
            ?.let {
                viewModel.imageGalleryEvents().observe(viewLifecycleOwner) {
                    // Each event pairs the tapped index with the listing id.
                    openGallery(it.first, it.second)
                }
                getBinding.propertyImageCard.enableClickFeedback()
            }

        with(getBinding.propertyImagePager) {
            adapter = PropertyGalleryAdapter(imageUrlFactory) { position ->
                viewModel.onImageClicked(position)
            }
            // Keeps the view model's selection in step with swipes, so later gallery launches
            // start at the visible page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.setSelectedImage(position)
                }
            })
        }
    }

    companion object {

        fun newInstance(clickableImages: Boolean, listingPage: ListingPage): PropertyGalleryFragment {
            return PropertyGalleryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("clickable_images", clickableImages)
                    putParcelable("listing_page", listingPage)
                }
            }
        }
    }
}
