/*
 * Shows a swipeable image gallery for a property and keeps a page number indicator and view
 * tracking in step with swipes. Gallery data comes from the shared view model and is passed on to
 * this screen's view model. When images are clickable, a tap reaches the view model, comes back as
 * a selection event and opens the full-screen gallery activity. When that activity returns a
 * chosen index, the pager jumps to it.
 */
package se.torlenor.android.v2.sections.gallery

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import se.torlenor.android.v2.sections.SectionFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.ui.extensions.show
import se.torlenor.android.databinding.FragmentPropertyGalleryFragmentBinding
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity

@AndroidEntryPoint
class PropertyGalleryFragment : SectionFragment() {

    private lateinit var binding: FragmentPropertyGalleryFragmentBinding

    @Inject
    lateinit var imageUrlFactory: ImageUrlFactory

    override val viewModel: PropertyGalleryViewModel by viewModels()

    private fun observeDataChange() {
        sharedViewModel.propertyImageGallery.observe(viewLifecycleOwner, Observer {
            viewModel.updateData(it)
        })
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it starts. The result is routed with a fixed request code.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(IMAGE_GALLERY_REQUEST_CODE, it)
    }

    private fun onActivityResult(requestCode: Int, activityResult: ActivityResult) {
        // Results are ignored unless they are OK and carry an intent.
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            when (requestCode) {
                IMAGE_GALLERY_REQUEST_CODE -> {
                    // An extra that is missing reads as -1 and is skipped. For example, a returned
                    // index of 4 moves the pager to page 5 and sets the indicator to that
                    // position.
                    activityResult.data?.getIntExtra("selectedImage", -1)?.let { index ->
                        if (index != -1) {
                            // Passing false jumps straight to the page without a scroll animation.
                            binding.gallery.setCurrentItem(index, false)
                            viewModel.updatePageNumberIndicator(index)
                        }
                    }
                }
            }
        }
    }

    private fun openImageGallery(index: Int, propertyId: String) {
        resultLauncher.launch(ImageGalleryActivity.getCallingIntent(requireContext(), index, propertyId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPropertyGalleryFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // starts them again when a new view is made.
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument key is missing, taps are still tracked but never open the gallery, and
        // the page number stays hidden.
        arguments?.takeIf {
            it.containsKey(CLICKABLE_IMAGES)
        }?.run {
            if (getBoolean(CLICKABLE_IMAGES)) {
                // Each selection event brings a position and a property id, which are passed to
                // the full-screen gallery.
                viewModel.selectedImageState.observe(viewLifecycleOwner, Observer {
                    openImageGallery(it.first, it.second)
                })
                binding.propertyImageNumber.show()
            }
        }

        binding.gallery.run {
            // Taps go through the view model, so tracking and the selection event are both handled
            // there.
            adapter = PropertyGalleryAdapter(imageUrlFactory) {
                viewModel.onImageClicked(it)
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page change updates the indicator and records the page for seen-image
                    // tracking.
                    viewModel.updatePageNumberIndicator(position)
                    viewModel.trackSeenImages(position)
                }
            })
        }
    }

    companion object {
        const val CLICKABLE_IMAGES = "clickable_images"
        private const val IMAGE_GALLERY_REQUEST_CODE = 1

        /**
         * Images are clickable unless the caller asks otherwise.
         */
        fun newInstance(clickableImages: Boolean = true): PropertyGalleryFragment = PropertyGalleryFragment().apply {
            arguments = Bundle().apply {
                putBoolean(CLICKABLE_IMAGES, clickableImages)
            }
        }
    }
}
