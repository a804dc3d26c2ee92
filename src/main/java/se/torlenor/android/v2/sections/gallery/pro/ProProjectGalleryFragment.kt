/*
 * Shows a project's images in a swipeable pager with a page indicator and opens a full-screen
 * gallery on tap. Gallery data passes from the shared view model into this fragment's view model
 * through updateData, and each projectGallery emission rebuilds the adapter. A tap goes through
 * viewModel.onImageClicked, comes back as a galleryImageState pair of position and property id,
 * and launches ImageGalleryActivity through resultLauncher, whose returned index is applied to the
 * pager after the next layout.
 */
package se.torlenor.android.v2.sections.gallery.pro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.databinding.FragmentProjectGalleryBinding
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity
import se.torlenor.android.v2.sections.gallery.PropertyGalleryAdapter
import se.torlenor.android.v2.sections.SectionFragment

@AndroidEntryPoint
class ProProjectGalleryFragment : SectionFragment() {

    companion object {
        private const val GALLERY_START_POSITION = 1
        private const val IMAGE_GALLERY_REQUEST_CODE = 1
    }

    override val viewModel: ProProjectGalleryViewModel by viewModels()

    /**
     * This is registered as a property initializer because AndroidX requires result callbacks to
     * be registered before the fragment is created. Every result is passed on with
     * IMAGE_GALLERY_REQUEST_CODE, so the request code check below always matches.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onActivityResult(IMAGE_GALLERY_REQUEST_CODE, result) }

    private lateinit var binding: FragmentProjectGalleryBinding
    @Inject
    lateinit var imageUrlFactory: ImageUrlFactory

    private fun observeDataChange() {
        sharedViewModel.gallery.observe(viewLifecycleOwner) { projectGallery ->
            viewModel.updateData(projectGallery)
        }
    }

    private fun onActivityResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null && requestCode == IMAGE_GALLERY_REQUEST_CODE) {
            result.data?.let { intent ->
                val imageIndex = intent.getIntExtra("selectedImage", -1)
                // The default of -1 stands for a missing extra, so the pager moves only when the
                // gallery activity reported an index.
                if (imageIndex != -1) {
                    // The listener removes itself on its first call, so the jump happens once,
                    // after the view tree has been laid out.
                    val l = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            binding.gallery.setCurrentItem(imageIndex, false)
                            userVisibleHint = true
                        }
                    }
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(l)
                }
            }
        }
    }

    private fun openImageGallery(imageIndex: Int, propertyId: String) {
        val intent = ImageGalleryActivity.getCallingIntent(requireContext(), imageIndex, propertyId)
        resultLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectGalleryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // With the view lifecycle owner, each shared gallery update is passed to this fragment's
        // view model only while the view exists.
        observeDataChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.galleryImageState.observe(viewLifecycleOwner) { pairIdAndPropertyId ->
            this.openImageGallery(pairIdAndPropertyId.first, pairIdAndPropertyId.second)
        }

        viewModel.projectGallery.observe(viewLifecycleOwner) { projectGallery ->
            binding.projectgallery = projectGallery

            val gallery = binding.gallery
            // A new adapter is built on every emission, and its click callback sends the tapped
            // position to the view model.
            val galleryAdapter = PropertyGalleryAdapter(imageUrlFactory) { viewModel.onImageClicked(it) }
            galleryAdapter.setImages(projectGallery.images)
            gallery.adapter = galleryAdapter

            val indicator = binding.galleryPageIndicator
            indicator.attachToPager(gallery)
            // With more than one image the pager starts at position 1, so three images open on the
            // second one while a single image stays at 0. Posting delays the jump until the pager
            // has taken the new adapter.
            if (projectGallery.images.size > 1) {
                gallery.post {
                    gallery.setCurrentItem(GALLERY_START_POSITION, false)
                }
            }
        }
    }
}
