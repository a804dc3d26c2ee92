/*
 * Shows the floor plan images for one listing. The listing id arrives as an intent extra and is
 * handed to FloorPlanViewModel, and the screen then renders whatever state the view model's
 * galleryImages flow holds. A success state shows a fullscreen gallery with a row of thumbnails
 * beneath it. Tapping a thumbnail moves the gallery's starting index, and tapping the main image
 * calls updateFullScreenState, whose flag hides the thumbnails and switches the background colour.
 * Error and loading states get their own scaffolds, and a screen view is tracked every time the
 * activity reaches the resumed state.
 */
package se.torlenor.android.imagegallery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import palette.fullscreenColors
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.extensions.imageUrl
import se.torlenor.android.common_compose.material3.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.domain.dtos.ResultState
import se.torlenor.android.imagegallery.ui.FullscreenImageGallery
import se.torlenor.android.imagegallery.ui.ImageGalleryThumbView
import se.torlenor.android.imagegallery.viewmodel.FloorPlanViewModel

/**
 * Hilt injects the view model; the class extends the Hilt base class that the annotation pairs
 * with.
 */
@AndroidEntryPoint
class FloorPlanActivity: Hilt_FloorPlanActivity() {

    private val viewModel: FloorPlanViewModel by viewModels()
    /**
     * Assigned in onCreate from the PROPERTY_ID extra before the view model is initialized;
     * because it is lateinit, any read before that assignment throws.
     */
    lateinit var listingId: String

    companion object {
        private const val PROPERTY_ID = "propertyId"
        const val IMAGE_GALLERY_PAGE = "imageGalleryPage"
        private const val ANIMATION_DURATION = 300
        /**
         * Builds the launch intent; onCreate requires the propertyId extra, and the
         * imageGalleryPage extra is stored under the public IMAGE_GALLERY_PAGE key.
         */
        fun createIntent(context: Context, propertyId: String, imageGalleryPage: ImageGalleryPage): Intent {
            return Intent(context, FloorPlanActivity::class.java).apply {
                putExtra(PROPERTY_ID, propertyId)
                putExtra(IMAGE_GALLERY_PAGE, imageGalleryPage)
            }
        }
    }

    /**
     * Silences the lint for Scaffold content that ignores its padding, as the error and loading
     * scaffolds below do.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            // A bundle without a propertyId string stops the activity with
            // IllegalArgumentException instead of loading with an empty id.
            listingId = it.getString(PROPERTY_ID) ?: throw IllegalArgumentException("No propertyId for floor plans found")
        }
        // Created outside setContent, so it lives for the whole activity instance and survives
        // recompositions without remember; it starts again at the first image when the activity is
        // recreated.
        val currentImageIndex = mutableIntStateOf(0)

        // Runs before setContent, so the view model has the listing id before the composition's
        // fetch starts.
        viewModel.initialize(listingId)

        lifecycleScope.launch {
            // The block restarts on each transition into RESUMED, so returning to the screen
            // tracks another screen view.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.trackScreenView()
            }
        }

        setContent {
            NestApp {
                // Keyed on Unit, the fetch runs once when NestApp's content enters the composition
                // rather than on every recomposition; the error view's retry is the other way a
                // fetch starts.
                LaunchedEffect(Unit) {
                    viewModel.fetchFloorplanImages()
                }
                val galleryImages = viewModel.galleryImages.collectAsStateWithLifecycle()
                val fullScreen = viewModel.fullScreenState.collectAsStateWithLifecycle()

                when(val result = galleryImages.value) {
                    is ResultState.Success -> {
                        val images = result.data
                        // Called during composition, so it runs again on every recomposition of
                        // this branch, for example each time fullScreen or the selected thumbnail
                        // changes.
                        viewModel.bufferImages(images)
                        Scaffold(
                            bottomBar = {
                                AnimatedVisibility(
                                    visible = !fullScreen.value,
                                    enter = fadeIn(tween(ANIMATION_DURATION)),
                                    exit = fadeOut(tween(ANIMATION_DURATION))
                                ) {
                                    LazyRow(
                                        modifier = Modifier
                                            .padding(top = TorlenorSize.space_medium)
                                            .background(TorlenorColors.thumbnailBackground),
                                        contentPadding = PaddingValues(TorlenorSize.space_small),
                                        horizontalArrangement = Arrangement.spacedBy(1.dp)
                                    ) {
                                        // Each thumbnail's position equals its index in images,
                                        // which is also its index in the URL list given to
                                        // FullscreenImageGallery.
                                        images.forEachIndexed { i, image ->
                                            item {
                                                ImageGalleryThumbView(imageUrl = image.imageUrl, position = i) {
                                                    // Writing this state recomposes the gallery with a
                                                    // new startingIndex; tapping the third thumbnail
                                                    // sets it to 2.
                                                    currentImageIndex.intValue = i
                                                }
                                            }
                                        }
                                    }
                                }
                            },
                            containerColor = if (fullScreen.value) {
                                fullscreenColors().background
                            } else {
                                NestTheme.colors.background
                            }
                        ) { innerPadding ->
                            val modifier = Modifier.padding(
                                top = innerPadding.calculateTopPadding(),
                                bottom = innerPadding.calculateBottomPadding()
                            )
                            // fullSize, the containerColor above and the bottom bar's visibility
                            // all read fullScreen, so a change through updateFullScreenState
                            // switches layout, background and thumbnail row together; back press
                            // finishes the activity.
                            FullscreenImageGallery(
                                images = images.map { it.imageUrl },
                                startingIndex = currentImageIndex.intValue,
                                modifier = modifier,
                                fullSize = fullScreen.value,
                                onBackPressed = { finish() },
                                onImageClicked = { viewModel.updateFullScreenState() }
                            )
                        }
                    }
                    is ResultState.Error -> {
                        Scaffold { innerPadding ->
                            TorlenorErrorView(retry = { viewModel.fetchFloorplanImages() })
                        }
                    }

                    is ResultState.Loading -> {
                        // Shown until galleryImages holds a success or error; any other
                        // ResultState subtype falls to the else branch and renders nothing.
                        Scaffold(
                            content = { CircularProgressIndicator() }
                        )
                    }
                    else -> {
                        // No action required
                    }
                }
            }
        }
    }
}
