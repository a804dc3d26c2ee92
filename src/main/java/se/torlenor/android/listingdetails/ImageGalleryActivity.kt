/*
 * Shows a listing's image gallery in a full-screen activity, driven by the ImageGalleryViewModel's
 * UI state. Callers build the launch intent with createIntent. onCreate collects the view model's
 * state and renders one of three screens: the gallery on success, a retry view on error, or an
 * empty scaffold with a back button while loading. Favoriting goes straight to the view model when
 * the user is logged in. Otherwise it starts login through loginLauncher, and the stored onError
 * callback links the start of that flow to its result.
 */
package se.torlenor.android.listingdetails

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.core.browser.OpenWebContent
import ps.ImageScaler
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.common.resources.extensions.sharePropertyIntent
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.listingdetails.imagegallery.ui.VerticalImageGalleryScreen
import se.torlenor.android.listingdetails.viewmodel.ImageGalleryViewModel
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.nest.theme.NestApp
import xv.ImageScalerLocals

@AndroidEntryPoint
class ImageGalleryActivity : ListingDetailsBaseActivity() {

    /**
     * Set by Hilt during super.onCreate. It is read only from the composition and from callbacks,
     * which all run after injection.
     */
    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * Holds the error callback from the most recent onFavoriteClick that needed login, so the
     * login result callback can report failure to the same caller.
     */
    private var onError: () -> Unit = {}

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the result API requires. onError is a no-op until onFavoriteClick assigns it, as after
     * the activity is recreated.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data intent skips the login use case and goes straight to onError.
            it.data?.let {
                loginUseCase.handleLauncherResult(
                    result = it,
                    origin = Ga4TrackingAuthenticateOrigin.FULLSCREEN_GALLERY,
                    onLoginSuccess = { viewModel.toggleListingFavorite() },
                    onError = onError,
                )
            } ?: onError.invoke()
        }

    /**
     * Extra keys that createIntent writes. Whatever reads the launch intent must use these same
     * strings.
     */
    companion object {
        const val START_IMAGE_INDEX = "START_IMAGE_INDEX"

        const val LISTING_ID = "LISTING_ID"
        const val LISTING_URL = "LISTING_URL"
        const val THUMBNAIL_URL = "THUMBNAIL_URL"
        const val LISTING_TITLE = "LISTING_TITLE"
        const val VIDEO_URL = "VIDEO_URL"
        const val IS_FLOOR_PLAN = "IS_FLOOR_PLAN"
        const val IMAGE_GALLERY_PAGE = "IMAGE_GALLERY_PAGE"

        fun createIntent(
            context: Context,
            startImageIndex: Int,
            listingId: String,
            shareUrl: String?,
            thumbnailUrl: String?,
            videoUrl: String?,
            shareTitle: String,
            imageGalleryPage: ImageGalleryPage,
            isFloorPlan: Boolean = false
        ): Intent {
            return Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(START_IMAGE_INDEX, startImageIndex)
                putExtra(LISTING_ID, listingId)
                putExtra(LISTING_URL, shareUrl)
                putExtra(THUMBNAIL_URL, thumbnailUrl)
                putExtra(VIDEO_URL, videoUrl)
                putExtra(LISTING_TITLE, shareTitle)
                putExtra(IS_FLOOR_PLAN, isFloorPlan)
                // Each branch calls putExtra with the narrowed subtype, so overload resolution
                // sees the concrete type. Any other ImageGalleryPage subtype stores no page extra.
                when (imageGalleryPage) {
                    is ListingPage -> putExtra(IMAGE_GALLERY_PAGE, imageGalleryPage)
                    is SoldListingPage -> putExtra(IMAGE_GALLERY_PAGE, imageGalleryPage)
                }
            }
        }
    }

    /**
     * Created lazily on first access and kept across configuration changes. The compose callbacks
     * and the login result both act on this same instance.
     */
    internal val viewModel: ImageGalleryViewModel by viewModels()

    /**
     * In full-screen mode, back is handed to viewModel.updateFullScreenState instead of closing
     * the activity. Otherwise the activity finishes.
     */
    internal fun onBackPressed(fullScreenState: Boolean) {
        if (fullScreenState) viewModel.updateFullScreenState()
        else finish()
    }

    /**
     * Skips login when the view model reports a logged-in user. Otherwise it stores onError before
     * launching, because the login result arrives later in loginLauncher's callback and reads it
     * from the field.
     */
    internal fun onFavoriteClick(onError: () -> Unit) {
        if (viewModel.isUserLoggedIn()) viewModel.toggleListingFavorite()
        else {
            this.onError = onError
            loginUseCase.launchAuthIntent(
                loginResult = loginLauncher,
                origin = Ga4TrackingAuthenticateOrigin.FULLSCREEN_GALLERY,
                onError = onError,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set at runtime so the system picks the orientation, replacing any orientation requested
        // earlier for this activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        enableEdgeToEdge()
        setContent {
            // Supplies the tracker and image scaler to every composable below through composition
            // locals, so the screens don't receive them as parameters.
            CompositionLocalProvider(
                Ga4TrackerLocal provides ga4Tracker,
                ImageScalerLocals.provides(imageScaler),
            ) {
                NestApp {
                    // collectAsStateWithLifecycle only collects while the activity is at least
                    // started. Each new state value recomposes this branch selection.
                    when (val uiState =
                        viewModel.imageGalleryUiState.collectAsStateWithLifecycle().value) {
                        is ContentState.Success -> {
                            // The remembered lambdas keep the same instances across
                            // recompositions, so VerticalImageGalleryScreen is not handed new
                            // callbacks on every frame.
                            val updateFullScreenState = remember(viewModel) { viewModel::updateFullScreenState }
                            val onConsumeSaveError = remember(viewModel) { viewModel::onConsumeSaveError }
                            val onFavoriteClick = remember(this) { { onError: () -> Unit -> onFavoriteClick(onError) } }
                            // Keyed on uiState because the lambda captures isFullScreen. Without
                            // the key it would keep the first state's value and route back presses
                            // wrongly after toggling full screen.
                            val onBackPressed = remember(this, uiState) { { onBackPressed(uiState.data.isFullScreen) } }
                            // Also keyed on uiState so the share text follows the current
                            // shareTitle, not the one captured at first composition.
                            val onShareClick = remember(this, uiState) { { url: String -> sharePropertyIntent(this, url, uiState.data.shareTitle) } }
                            val onOpenUrlClick = remember(this) { { url: String -> openWebContent.openUrl(this, url) } }
                            val onFullScreenClick = remember(this) { { viewModel.updateFullScreenState() } }
                            VerticalImageGalleryScreen(
                                data = uiState.data,
                                onFavoriteClick = onFavoriteClick,
                                onBackPressed = onBackPressed,
                                onShareButtonClicked = onShareClick,
                                onOpenUrlClicked = onOpenUrlClick,
                                onFullScreenClick = onFullScreenClick,
                                onConsumeSaveError = onConsumeSaveError,
                                updateFullScreenState = updateFullScreenState,
                            )
                        }

                        is ContentState.Error -> {
                            Scaffold(
                                content = { innerPadding ->
                                    Box(
                                        modifier = Modifier.padding(innerPadding),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The explicit label is needed because Box's content
                                        // lambda has a BoxScope receiver, so a bare this would not
                                        // be the activity. Retry asks the view model to fetch
                                        // again, which should move the state back through loading.
                                        val fetchGallery = remember(this@ImageGalleryActivity) { { viewModel.fetchGallery() } }
                                        ErrorRetryView(onRetry = fetchGallery)
                                    }
                                }
                            )
                        }

                        is ContentState.Loading -> {
                            // While loading, only the top bar is shown. Its back button passes
                            // false, so it always finishes the activity instead of changing
                            // full-screen state.
                            Scaffold(
                                topBar = {
                                    val onBackPressed = remember(this) { { onBackPressed(false) } }
                                    TorlenorTopAppBar(null, onBackPressed = onBackPressed)
                                },
                                content = { },
                            )
                        }
                    }
                }
            }
        }
    }
}
