/*
 * Shows a listing's images as a gallery screen. A caller builds the launch intent with
 * createIntent, and onCreate reads the listing id and start index back out of it. onCreate
 * initializes the view model before it starts screen tracking or composition, then renders a
 * loading, error or success state from the view model's gallery flow. On success the images feed
 * both a full-size gallery and a bottom thumbnail strip. A shared index links thumbnail taps to
 * the gallery's selection, and the view model's full-screen flag fades the strip out and switches
 * the background colour.
 */
package se.torlenor.android.imagegallery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import palette.fullscreenColors
import result.Result
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.common.extensions.imageUrl
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.material3.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.imagegallery.ui.FullscreenImageGallery
import se.torlenor.android.imagegallery.ui.ImageGalleryThumbView
import se.torlenor.android.imagegallery.viewmodel.ImageGalleryViewModel

@AndroidEntryPoint
class ImageGalleryActivity : ComponentActivity() {

    private val viewModel: ImageGalleryViewModel by viewModels()

    companion object {
        // This key is public, unlike the other two, so code outside this class can read the page
        // extra by name.
        const val IMAGE_GALLERY_PAGE: String = "IMAGE_GALLERY_PAGE"
        private const val SEARCH_RESULT_ITEM = "SEARCH_RESULT_ITEM"
        private const val START_IMAGE_INDEX = "START_IMAGE_INDEX"

        // The fade duration for the thumbnail strip, in milliseconds, as tween expects.
        private const val ANIMATION_DURATION: Int = 300

        fun createIntent(
            context: Context,
            startImageIndex: Int,
            listingId: String,
            imageGalleryPage: ImageGalleryPage
        ): Intent =
            Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(START_IMAGE_INDEX, startImageIndex)
                putExtra(SEARCH_RESULT_ITEM, listingId)
                // This when has no else branch, so a page of any other type adds no
                // IMAGE_GALLERY_PAGE extra at all.
                when (imageGalleryPage) {
                    is ListingPage, is SoldListingPage -> putExtra(IMAGE_GALLERY_PAGE, imageGalleryPage)
                }
            }
    }

    /**
     * The loading and error scaffolds below ignore their content padding, which triggers this lint
     * check.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws IllegalStateException when the id extra is absent, so the activity must be
        // started with an intent carrying SEARCH_RESULT_ITEM, as createIntent builds.
        val listingId: String = checkNotNull(intent.getStringExtra(SEARCH_RESULT_ITEM))
        viewModel.initialize(listingId, isRunningOnTablet)

        // This holder sits outside composition and is shared by every thumbnail handler and the
        // gallery, so writing it recomposes the gallery. It starts at 0 when the intent has no
        // index.
        val currentImageIndex = mutableIntStateOf(intent.getIntExtra(START_IMAGE_INDEX, 0))

        // With no fixed orientation the screen follows the system.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        lifecycleScope.launch {
            // The block runs again each time the activity returns to RESUMED and is cancelled when
            // it leaves, so every resume records another screen view.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.trackScreenView()
            }
        }

        setContent {
            NestApp {
                // The Unit key runs this once per setContent call, so one fetch happens per
                // activity creation. Retrying from the error view calls fetchGallery again.
                LaunchedEffect(Unit) {
                    viewModel.fetchGallery()
                }

                // Both flows are collected only while the lifecycle is at least STARTED.
                val galleryImages by viewModel.galleryImages.collectAsStateWithLifecycle()
                val fullScreenState by viewModel.fullScreenState.collectAsStateWithLifecycle()

                when (val visualState = galleryImages) {
                    is Result.Loading -> Scaffold {
                        CircularProgressIndicator()
                    }
                    is Result.Error -> Scaffold {
                        TorlenorErrorView(
                            onActionClick = viewModel::fetchGallery
                        )
                    }
                    is Result.Success -> {
                        val images = visualState.data
                        // This call runs during composition, so every recomposition of this branch
                        // calls it again, for example each time fullScreenState changes.
                        viewModel.bufferImages(images)
                        Scaffold(
                            bottomBar = {
                                AnimatedVisibility(
                                    visible = !fullScreenState,
                                    enter = fadeIn(tween(ANIMATION_DURATION)),
                                    exit = fadeOut(tween(ANIMATION_DURATION))
                                ) {
                                    LazyRow(
                                        modifier = Modifier
                                            .padding(top = TorlenorSize.space_medium)
                                            .background(TorlenorColors.surface),
                                        contentPadding = PaddingValues(TorlenorSize.space_small),
                                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                                    ) {
                                        // Each image becomes its own lazy item. Keying remember on
                                        // the index-holder object and the position lets each
                                        // thumbnail keep one click lambda across recompositions.
                                        images.forEachIndexed { index, image ->
                                            item {
                                                // Selecting a thumbnail shows the image at this thumbnail's position
                                                val onClick = remember(currentImageIndex, index) {
                                                    { i: Int -> currentImageIndex.intValue = index }
                                                }
                                                ImageGalleryThumbView(
                                                    imageUrl = image.imageUrl,
                                                    imageIndex = index,
                                                    onClick = onClick
                                                )
                                            }
                                        }
                                    }
                                }
                            },
                            containerColor = if (fullScreenState) fullscreenColors().background else NestTheme.colors.background
                        ) { paddingValues ->
                            val contentModifier = Modifier
                                .padding(
                                    top = paddingValues.calculateTopPadding(),
                                    bottom = paddingValues.calculateBottomPadding()
                                )
                            // contentModifier applies only the scaffold's top and bottom padding,
                            // so the gallery clears the thumbnail strip but keeps the full width.
                            // Tapping the gallery hands the full-screen flag to the view model,
                            // which drives the strip's visibility and the container colour.
                            FullscreenImageGallery(
                                images = images.map { it.imageUrl },
                                selectedImageIndex = currentImageIndex.intValue,
                                modifier = contentModifier,
                                fullscreenState = fullScreenState,
                                onNavigateBack = ::finish,
                                onClick = { viewModel.updateFullScreenState() }
                            )
                        }
                    }
                }
            }
        }
    }
}
