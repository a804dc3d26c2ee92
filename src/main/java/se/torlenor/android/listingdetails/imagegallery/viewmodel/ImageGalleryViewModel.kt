/*
 * Builds the image gallery screen state for one listing from the navigation route. A replayed
 * refresh trigger starts the image-data use case, and flatMapLatest restarts it on each refresh.
 * The result is combined with saved status, full-screen mode, restyle feedback ids, the intro-seen
 * flag and the latest feedback result into one Result state flow, with repeated equal states
 * dropped. The public methods only write to the local flows or the trigger, so every change
 * reaches the UI through that same combine.
 */
package se.torlenor.android.listingdetails.imagegallery.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.listingdetails.imagegallery.domain.GetListingImageGalleryDataUseCase
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryUiState
import se.torlenor.android.listingdetails.imagegallery.model.ListingImageGalleryItem
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService
import androidx.lifecycle.ViewModel
import unnamed.ImageGalleryDestination
import unnamed.ListingCollectionRepository
import unnamed.LoadResult
import unnamed.RestyleFeedbackRepository
import unnamed.Result

@HiltViewModel(assistedFactory = ImageGalleryViewModel.ImageGalleryViewModelFactory::class)
class ImageGalleryViewModel @AssistedInject constructor(
    getListingImageGalleryDataUseCase: GetListingImageGalleryDataUseCase,
    json: Json,
    listingCollectionRepository: ListingCollectionRepository,
    private val restyleFeedbackUseCase: RestyleFeedbackRepository,
    @Assisted val route: ImageGalleryDestination,
) : ViewModel() {

    @AssistedFactory
    interface ImageGalleryViewModelFactory {
        fun createViewModel(imageGalleryDestination: ImageGalleryDestination): ImageGalleryViewModel
    }

    /**
     * Decoded once during construction, so a malformed route string makes kotlinx.serialization
     * throw before the view model exists.
     */
    val listingPage: ListingOrSoldPage = json.decodeFromString(route.listingPageJsonString)

    /**
     * With replay = 1, the tryEmit here is stored in the replay cache before anyone subscribes, so
     * the first collector gets Unit and loading starts at once.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * When a new trigger arrives, the use-case flow still running for the previous trigger is
     * cancelled.
     */
    private val imageDataState = refreshTrigger.flatMapLatest {
        getListingImageGalleryDataUseCase(route.listingId, route.isFloorPlan)
    }

    private val isFullScreen = MutableStateFlow(false)

    private val _hasSeenRestyleIntro: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _restyleFeedbackEvent: MutableStateFlow<LoadResult?> = MutableStateFlow(null)

    /**
     * True only when the map has a non-empty entry for this listing id, so a missing key and an
     * empty entry both give false.
     */
    private val isSaved = listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap().map { savedCollectionIds ->
        savedCollectionIds[route.listingId]?.isNotEmpty() == true
    }

    // Six sources exceed the typed combine overloads, so values arrive as an array in source order.
    val imageGalleryUiState = combine<Any?, Result<ImageGalleryUiState, GalleryImagesService.GalleryResultError>>(
        imageDataState,
        isSaved,
        isFullScreen,
        restyleFeedbackUseCase.getRestyleFeedbackGivenIds(),
        _hasSeenRestyleIntro,
        _restyleFeedbackEvent,
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        val imageData = values[0] as Result<ImageGalleryState, GalleryImagesService.GalleryResultError>
        // Each index must match the argument order given to combine, because reordering the
        // sources would make these casts throw.
        val savedState = values[1] as Boolean
        val fullScreen = values[2] as Boolean
        @Suppress("UNCHECKED_CAST")
        val feedbackIds = values[3] as Set<String>
        val hasSeenIntro = values[4] as Boolean
        val feedbackEvent = values[5] as LoadResult?
        when (imageData) {
            is Result.Success -> {
                // Data of any other state type is still passed through as data, but it yields an
                // empty image list.
                val gallery = imageData.data as? ImageGalleryState.GalleryContent
                // Keeps only image items whose file name is non-empty, so a gallery of three items
                // with one non-image item and one blank name gives a list of one.
                val imageItems = gallery?.items?.mapNotNull { it as? ListingImageGalleryItem.ImageItem }
                    ?.map { it.image }?.filter { it.fileName.isNotEmpty() } ?: emptyList()
                Result.Success(
                    ImageGalleryUiState(
                        data = imageData.data,
                        isSaved = savedState,
                        isSaveable = listingPage !is ListingOrSoldPage.SoldListingPage,
                        isFullScreen = fullScreen,
                        listingUrl = route.listingUrl,
                        listingId = route.listingId,
                        listingTitle = route.listingTitle,
                        isFloorPlan = route.isFloorPlan,
                        listingPage = listingPage,
                        initialImageIndex = route.startImageIndex,
                        imagesWithGeneratedImages = imageItems,
                        restyleFeedbackGivenIds = feedbackIds,
                        hasSeenRestyleIntro = hasSeenIntro,
                        restyleFeedbackEvent = feedbackEvent,
                    ),
                )
            }
            is Result.Failure -> Result.Failure(imageData.error)
            is Result.Loading -> Result.Loading()
        }
    }.distinctUntilChanged().stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, Result.Loading())

    /**
     * Resetting to null emits a new state, so the UI handles the feedback result once rather than
     * on every later emission.
     */
    fun consumeRestyleFeedbackEvent() {
        _restyleFeedbackEvent.value = null
    }

    /**
     * This only ever sets true and lives in memory, so a new view model starts with the intro
     * unseen.
     */
    fun markRestyleIntroSeen() {
        _hasSeenRestyleIntro.value = true
    }

    /**
     * A shared flow does not drop equal values, so re-emitting Unit still restarts the load
     * through flatMapLatest.
     */
    fun refresh() {
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared, and each finished
     * call overwrites the previous result.
     */
    fun submitRestyleFeedback(feedback: String, helpful: Boolean) {
        viewModelScope.launch {
            _restyleFeedbackEvent.value = restyleFeedbackUseCase.submitFeedback(feedback, helpful)
        }
    }

    /**
     * Flipping the flag re-emits the combined state with only isFullScreen changed.
     */
    fun toggleFullScreenState() {
        isFullScreen.value = isFullScreen.value.not()
    }
}
