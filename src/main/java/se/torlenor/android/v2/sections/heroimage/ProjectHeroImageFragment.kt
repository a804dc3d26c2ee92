/*
 * Shows the project hero image section and opens the image gallery when it is clicked. Hero image
 * data from sharedViewModel is passed into this fragment's view model. The view model's
 * projectHeroImage stream sets the bound image URL, and its clickAction stream starts the gallery.
 * All observers are tied to viewLifecycleOwner, and the binding is created in onCreateView before
 * onViewCreated uses it.
 */
package se.torlenor.android.v2.sections.heroimage

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.databinding.FragmentProjectHeroImageBinding
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity

/**
 * Fragment that presents the hero image.
 */
@AndroidEntryPoint
class ProjectHeroImageFragment : SectionFragment() {

    override val viewModel: ProjectHeroImageViewModel by viewModels()
    private lateinit var binding: FragmentProjectHeroImageBinding

    @Inject
    lateinit var imageUrlFactory: ImageUrlFactory

    private fun observeDataChange() {
        sharedViewModel.heroImage.observe(viewLifecycleOwner, { heroImageData ->
            viewModel.updateData(heroImageData)
        })
    }

    private fun openImageGallery(id: String) {
        startActivity(ImageGalleryActivity.getCallingIntent(requireContext(), 0, id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProjectHeroImageBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The URL is built only when the hero image has an image. It asks for the full screen
        // width and the height from project_hero_image_height, cut to a whole number by toInt.
        viewModel.projectHeroImage.observe(viewLifecycleOwner, { heroImage ->
            heroImage.image?.let { image ->
                binding.imageUrl = imageUrlFactory.createUrl(
                    image,
                    resources.displayMetrics.widthPixels,
                    resources.getDimension(R.dimen.project_hero_image_height).toInt()
                )
            }
        })

        // Each property id emitted by a click opens the gallery for that id.
        viewModel.clickAction.observe(viewLifecycleOwner, { id ->
            openImageGallery(id)
        })
    }
}
