/*
 * Builds the state of the listing-details screen for the single listing id decoded from the
 * navigation route. The listing fetched from ListingRepository is combined with collection
 * membership, userDao prompt and tooltip flags, feature toggles, project units, restyle state,
 * login status and the Nimbl section into one Result<ListingUiState> StateFlow. Refresh and retry
 * restart that fetch through a shared trigger. Project units load on demand: a full list is kept,
 * a filtered view is shown, and room filters are derived from the full list. User actions record
 * impressions or preferences through userDao and other stores in viewModelScope coroutines.
 */
package se.torlenor.android.listingdetails.listing

import android.content.res.Resources
import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.nimbl.domain.NimblUseCase
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.components.labels.LabelChipGroupState
import unnamed.ArticlesDataState
import unnamed.BankCalculatorDataState
import unnamed.BiddingDataState
import unnamed.BrfSummary as BrfData
import unnamed.BrokerAgencyUspDataState
import unnamed.SoldListingBrokerCardState as BrokerCardState
import androidx.lifecycle.ViewModel
import unnamed.DiscoverProjectDataState
import unnamed.District
import unnamed.ListingCollectionRepository
import unnamed.ListingDescriptionDataState
import unnamed.ListingDetailRoute
import unnamed.AbstractBase
import unnamed.ListingState
import unnamed.Result
import unnamed.ListingHousingForm
import unnamed.ListingLike
import unnamed.ListingSearch
import unnamed.LoadResult
import unnamed.Location
import unnamed.Logger2 as Logger
import unnamed.MapDataState
import unnamed.NimblSection
import unnamed.PhotoAttributionDataState
import unnamed.PriceFormats
import unnamed.PriceTrendDataState
import unnamed.ProjectUnitFilter
import unnamed.ProjectUnitListDataState
import unnamed.ProjectUnitsService
import unnamed.PushDeviceRegistrar
import unnamed.R
import unnamed.RegularUnitItem
import unnamed.RestyleFeedbackRepository
import unnamed.SavedSearch
import unnamed.SavedSearchStore
import unnamed.SellerInfoDataState
import unnamed.ShowingsDataState
import unnamed.SimilarListingsDataState
import unnamed.SimilarSoldListingsDataState
import unnamed.TeaserInfoBannerDataState
import unnamed.TeaserListingsDataState
import unnamed.TitleDataState
import unnamed.UserSessionCleaner

@HiltViewModel
class ListingViewModel @Inject constructor(
    private val projectUnitsService: ProjectUnitsService,
    private val enablePushNotifications: PushDeviceRegistrar,
    private val disablePushNotifications: UserSessionCleaner,
    private val user: User,
    internal val userDao: UserDao,
    private val resources: Resources,
    internal val featureConfigManager: FeatureConfigManager,
    private val searchFilterRepository: SavedSearchStore,
    private val restyleFeedbackUseCase: RestyleFeedbackRepository,
    private val nimblUseCase: NimblUseCase,
    listingRepository: ListingRepository,
    appConfiguration: TorlenorAppConfiguration,
    listingCollectionRepository: ListingCollectionRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Holds the sentinel room count that stands for the "all rooms" filter.
     */
    companion object {
        /**
         * 0.0 is never matched against unit room counts; filterProjectUnitsByNumberOfRooms treats
         * it as "show everything", and it sorts ahead of any positive room count in the filter
         * list.
         */
        private const val ALL_ROOMS_FILTER_NUMERIC = 0.0
    }

    val baseUrl: String = appConfiguration.baseUrl

    /**
     * Units currently shown, which may be a room-filtered subset; it feeds listingUiState
     * directly.
     */
    private val _projectUnits = MutableStateFlow<PersistentList<RegularUnitItem>>(persistentListOf())
    /**
     * Unfiltered source of truth for project units; filters and the "all" reset are always
     * computed from this list, so filtering never loses units.
     */
    private val _allProjectUnits = MutableStateFlow<PersistentList<RegularUnitItem>>(persistentListOf())
    private val _projectUnitFilters = MutableStateFlow<PersistentList<ProjectUnitFilter>>(persistentListOf())

    /**
     * Navigation arguments are decoded once, so listingId and the modal flags below stay fixed for
     * the life of this view model.
     */
    private val route = savedStateHandle.toRoute<ListingDetailRoute>()
    internal val listingId: String = route.listingId
    val shouldOpenContactBroker: Boolean = route.shouldOpenContactBroker
    val showingsModalOpenId: String? = route.showingsModalOpenId

    private val retryTrigger = trigger()

    /**
     * flatMapLatest cancels the collection of the previous getListing flow whenever the trigger
     * fires, so only the newest fetch can emit into the UI state.
     */
    private val _listingState = retryTrigger.flow
        .flatMapLatest {
            listingRepository.getListing(listingId)
        }

    // Collection ids this listing is saved to, or null when it is not saved anywhere
    private val savedToCollectionIds = listingCollectionRepository
        .getListingCollectionsSavedCollectionIdsMap()
        .map { collectionIdsMap ->
            if (!collectionIdsMap.contains(listingId)) {
                null
            } else {
                // The map values are sets, so a listing present with an empty set yields an empty
                // list rather than null; consumers use isNullOrEmpty to treat both as not saved.
                collectionIdsMap[listingId]?.toImmutableList()
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = null
        )

    /**
     * True only when notifications are off, the user has seen at least 5 listings and this listing
     * is in no collection; for example a seen count of 5 with nothing saved gives true, while
     * saving the listing flips it to false. It stays false until every source has emitted.
     */
    val showNotificationsDialog: StateFlow<Boolean> = combine(
        userDao.isNotificationsEnabled,
        userDao.userProperties.map { userProperties ->
            userProperties.usageMarkers.seenPropertiesCount >= 5
        },
        savedToCollectionIds
    ) { notificationsEnabled, shouldPrompt, savedListingCollectionIds ->
        !notificationsEnabled && shouldPrompt && savedListingCollectionIds.isNullOrEmpty()
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = false
    )

    /**
     * The seen-properties increment feeds the count of 5 or more checked by
     * showNotificationsDialog; the two writes run as separate coroutines with no ordering between
     * them.
     */
    init {
        viewModelScope.launch {
            userDao.incrementSeenPropertiesCount()
        }
        viewModelScope.launch {
            userDao.addVisitedListingId(listingId)
        }
    }

    /**
     * The upcoming-save tooltip is suppressed as soon as the listing is saved to any collection.
     */
    private val shouldShowUpcomingSaveTooltip: Flow<Boolean> = combine(
        userDao.shouldShowUpcomingSaveTooltip(),
        savedToCollectionIds
    ) { shouldShow, savedIds ->
        // Recomputed whenever either the userDao tooltip flow or the saved collections emit.
        savedIds.isNullOrEmpty() && shouldShow
    }

    /**
     * Builds one flow per key that emits a key-to-isPresent pair, then combines them into a map;
     * the map only emits after every key's config has emitted once, and readers default missing
     * keys to false.
     */
    private val featureTogglesFlow = listOf(
        FeatureConfigKeys.HQ_BRANDING,
        FeatureConfigKeys.FOLLOW_SELLING_PRICE_CONTACT_FORM_REDESIGN,
        FeatureConfigKeys.MAX_PACKAGE_UPDATE
    ).map { key ->
        featureConfigManager.getFeatureConfig(key).map { key to it.isPresent() }
    }.let { flowsList ->
        combine(flowsList) { flowsMap -> flowsMap.toMap() }
    }

    /**
     * Records an impression for whichever tooltip was dismissed: the upcoming-save one or the
     * collection one.
     */
    fun dismissSaveTooltip(isUpcoming: Boolean) {
        viewModelScope.launch {
            if (isUpcoming) {
                userDao.addUpcomingSaveTooltipImpression()
            } else {
                userDao.addListingDetailsListingCollectionTooltipImpression()
            }
        }
    }

    /**
     * The user is marked as prompted and an impression is stored whatever the choice. Enabling
     * registers the push device, while disabling clears the local flag immediately and then calls
     * logout; runCatching swallows failures of either remote call.
     */
    fun toggleNotifications(enabled: Boolean) {
        user.didPromptUser = true
        viewModelScope.launch {
            userDao.addNotificationPromptImpression()
        }
        if (enabled) {
            viewModelScope.launch {
                runCatching { enablePushNotifications.registerPushDevice() }
            }
        } else {
            user.notificationsEnabled = false
            viewModelScope.launch {
                runCatching { disablePushNotifications.logout() }
            }
        }
    }

    /**
     * Same effect as retry: firing the trigger restarts the listing fetch in _listingState.
     */
    fun onRefresh() {
        retryTrigger.update()
    }

    fun retry() {
        retryTrigger.update()
    }

    /**
     * Saves a search limited to the given district and the housing form's primary group, tagged
     * with the SIMILAR_SALES origin.
     */
    fun setSavedSearch(
        district: District,
        housingForm: ListingHousingForm
    ) {
        val locationFilterItem = Location(
            id = district.id,
            fullName = district.fullName,
            type = "DISTRICT"
        )

        val filterFact = ListingSearch(
            housingFormGroups = listOf(housingForm.primaryGroup),
            locationIds = listOf(locationFilterItem.id),
            locations = listOf(locationFilterItem)

        )
        val savedSearch = SavedSearch(
            listingSearch = filterFact,
            title = "Ändrat filter",
            origin = SearchOrigin.SIMILAR_SALES,
            null,
            true
        )
        searchFilterRepository.saveSearch(savedSearch)
    }

    /**
     * Snapshot of the restyle feature's UI inputs; feedbackEvent holds the latest submission
     * result until consumeRestyleFeedbackEvent resets it to null.
     */
    data class RestyleState(
        val hasSeenIntro: Boolean = false,
        val selectedRoomIndex: Int = 0,
        val feedbackGivenIds: Set<String> = emptySet(),
        val feedbackEvent: LoadResult? = null
    )

    /**
     * Local restyle inputs are in-memory only, so they reset to their defaults when the view model
     * is recreated.
     */
    private val hasSeenRestyleIntro = MutableStateFlow(false)
    private val restyleSelectedRoomIndex = MutableStateFlow(0)
    private val restyleFeedbackEvent = MutableStateFlow<LoadResult?>(null)

    /**
     * Merges local restyle inputs with the stored ids of images that already have feedback; it
     * emits a new RestyleState whenever any of the four sources changes.
     */
    private val restyleState = combine(
        hasSeenRestyleIntro,
        restyleSelectedRoomIndex,
        restyleFeedbackUseCase.getRestyleFeedbackGivenIds(),
        restyleFeedbackEvent
    ) { hasSeenIntro, index, feedback, event ->
        RestyleState(
            hasSeenIntro = hasSeenIntro,
            selectedRoomIndex = index,
            feedbackGivenIds = feedback,
            feedbackEvent = event
        )
    }

    /**
     * combine with twelve sources uses the array overload, so the lambda receives values by
     * position. Each it[n] cast must match the argument order above, and reordering or inserting a
     * source silently breaks the casts. No value is produced until every source has emitted, so
     * the initial Loading holds until then.
     */
    val listingUiState = combine(
        _listingState,
        savedToCollectionIds,
        listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap(),
        userDao.shouldShowListingDetailsListingCollectionTooltip(),
        userDao.shouldShowSoldPropertyTimelineBadge(),
        shouldShowUpcomingSaveTooltip,
        featureTogglesFlow,
        _projectUnits,
        _projectUnitFilters,
        restyleState,
        userDao.loggedIn(),
        nimblUseCase(listingId)
    ) {
        val listingResult = it[0] as Result<ListingLike, AbstractBase>

        val collectionIdsMap = it[2] as Map<String, Set<String>>

        val showListingCollectionTooltip = it[3] as Boolean

        val showSoldPropertyTimelineBadge = it[4] as Boolean

        val showUpcomingSaveTooltip = it[5] as Boolean

        val featureTogglesMap = it[6] as Map<ConfigKey<FeatureConfig.Toggle>, Boolean>

        val projectUnits = it[7] as ImmutableList<RegularUnitItem>

        val projectUnitFilters = it[8] as ImmutableList<ProjectUnitFilter>

        val restyleState = it[9] as RestyleState

        val userLoggedIn = it[10] as Boolean

        val nimblResult = it[11] as Result<NimblSection?, ListingState>

        // A missing toggle entry is treated as disabled.
        val isHQBrandingEnabled = featureTogglesMap[FeatureConfigKeys.HQ_BRANDING] ?: false
        // Loading and Failure pass through unchanged with the error kept. Success converts the
        // listing and then overlays the fields toUiState does not take: the Nimbl section is set
        // only when its own result is Success and is null otherwise, plus the restyle state and
        // both tooltip flags.
        val listingUiState: Result<ListingUiState, AbstractBase> = when (listingResult) {
            is Result.Loading -> Result.Loading()
            is Result.Failure -> Result.Failure(listingResult.error)
            is Result.Success -> Result.Success(
                listingResult.data.toUiState(
                    isHQBrandingEnabled = isHQBrandingEnabled,
                    projectUnits = projectUnits,
                    projectUnitFilters = projectUnitFilters,
                    baseUrl = baseUrl,
                    showMaxPackageUpdate = featureTogglesMap[FeatureConfigKeys.MAX_PACKAGE_UPDATE] ?: false,
                    showSoldPropertyTimelineBadge = showSoldPropertyTimelineBadge,
                    isLoggedIn = userLoggedIn
                ).copy(
                    nimblSection = (nimblResult as? Result.Success)?.data,
                    restyleState = restyleState,
                    showListingCollectionTooltip = showListingCollectionTooltip,
                    showUpcomingSaveTooltip = showUpcomingSaveTooltip
                )
            )
        }
        listingUiState
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = Result.Loading<ListingUiState, AbstractBase>()
    )

    /**
     * The announcement shows only once the listing has loaded successfully, the user flag allows
     * it and the remote config is present; Loading or Failure always gives false.
     */
    val showSoldTimelineAnnouncement = combine(
        listingUiState,
        userDao.shouldShowSoldTimelineAnnouncement(),
        featureConfigManager.getFeatureConfig(FeatureConfigKeys.SOLD_TIMELINE_ANNOUNCEMENT)
    ) { listingUiState, shouldShowSoldTimelineAnnouncement, announcementConfig ->
        listingUiState is Result.Success && shouldShowSoldTimelineAnnouncement && announcementConfig.isPresent()
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = false
    )

    val isUserLoggedIn: StateFlow<Boolean> = userDao.loggedIn()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = false
        )

    fun markRestyleIntroSeen() {
        hasSeenRestyleIntro.value = true
    }

    fun setRestyleSelectedRoomIndex(index: Int) {
        restyleSelectedRoomIndex.value = index
    }

    /**
     * The result is stored as a pending event. Because StateFlow drops values equal to the current
     * one, an identical result arriving before consumeRestyleFeedbackEvent clears it produces no
     * new emission.
     */
    fun submitRestyleFeedback(imageId: String, thumbsUp: Boolean) {
        viewModelScope.launch {
            val event = restyleFeedbackUseCase.submitFeedback(imageId, thumbsUp)
            restyleFeedbackEvent.value = event
        }
    }

    fun consumeRestyleFeedbackEvent() {
        restyleFeedbackEvent.value = null
    }

    fun addSoldTimelineAnnouncementImpression() {
        viewModelScope.launch {
            userDao.addSoldTimelineAnnouncementImpression()
        }
    }

    fun addSoldPropertyTimelineImpression() {
        viewModelScope.launch {
            userDao.addSoldPropertyTimelineImpression()
        }
    }

    /**
     * The listingId parameter shadows the property of the same name. Both lists are replaced on
     * success, so any active room filter is discarded and a null response yields empty lists. On
     * failure the error is only logged and the previous units and filters remain.
     */
    fun fetchProjectUnits(projectId: Int, listingId: String) {
        viewModelScope.launch {
            runCatching {
                projectUnitsService.getProjectUnits(listingId, projectId)
            }.onSuccess { projectUnits ->
                _projectUnits.value = projectUnits?.items.orEmpty().toPersistentList()
                _allProjectUnits.value = projectUnits?.items.orEmpty().toPersistentList()
                generateProjectUnitFilters()
            }.onFailure { e ->
                Logger.d(e)
            }
        }
    }

    /**
     * Matching uses exact Double equality against the unfiltered list; for example units with 2.0,
     * 3.0 and 2.0 rooms filtered by 2.0 leave two units, and 0.0 restores all three.
     */
    fun filterProjectUnitsByNumberOfRooms(numberOfRooms: Double) {
        if (numberOfRooms == ALL_ROOMS_FILTER_NUMERIC) {
            _projectUnits.value = _allProjectUnits.value
        } else {
            val filteredList = _allProjectUnits.value.filter {
                it.numberOfRooms == numberOfRooms
            }
            _projectUnits.value = filteredList.toPersistentList()
        }
    }

    /**
     * Derives one filter per distinct non-null room count plus an "all" entry; for example room
     * counts 3.0, null, 2.0 and 3.0 become 2.0 and 3.0, giving the filters 0.0, 2.0 and 3.0 after
     * sorting. With no known room counts the filter list is emptied.
     */
    private fun generateProjectUnitFilters() {
        val rooms = _allProjectUnits.value.map {
            it.numberOfRooms
        }.distinct().filterNotNull()
        if (rooms.isNotNullNorEmpty()) {
            val listOfFilters = mutableListOf(
                ProjectUnitFilter(
                    numberOfRooms = ALL_ROOMS_FILTER_NUMERIC,
                    label = resources.getString(R.string.project_units_filter_all)
                )
            )
            rooms.forEach {
                listOfFilters.add(
                    ProjectUnitFilter(
                        numberOfRooms = it,
                        label = it?.toFloat()?.let { roomCount -> PriceFormats.formatFloat(roomCount) }
                    )
                )
            }
            // Sorting by room count places the 0.0 "all" entry first, given positive room counts.
            listOfFilters.sortBy { filter ->
                filter.numberOfRooms
            }
            _projectUnitFilters.value = listOfFilters.toPersistentList()
        } else {
            _projectUnitFilters.value = persistentListOf()
        }
    }

    @Stable
    data class ListingUiState(
        val listing: ListingLike,
        val listingType: ListingType = ListingType.UNKNOWN,
        val imageGalleryState: ImageGalleryState? = null,
        val brandingState: BrandingState? = null,
        val titleState: TitleDataState? = null,
        val biddingDataState: BiddingDataState? = null,
        val discoverProjectDataState: DiscoverProjectDataState? = null,
        val quickActionsState: ListingQuickActionsData? = null,
        val infoState: ListingInfoState? = null,
        val labelsState: LabelChipGroupState? = null,
        val brokerCardDataState: BrokerCardState? = null,
        val uspDataState: BrokerAgencyUspDataState? = null,
        val projectUnitListDataState: ProjectUnitListDataState? = null,
        val showingsDataState: ShowingsDataState? = null,
        val descriptionState: ListingDescriptionDataState? = null,
        val photoAttributionDataState: PhotoAttributionDataState? = null,
        val bankCalculatorDataState: BankCalculatorDataState? = null,
        val associationDataState: HousingCooperativeAvailability? = null,
        val brfDataState: BrfData? = null,
        val mapDataState: MapDataState? = null,
        val priceTrendDataState: PriceTrendDataState? = null,
        val similarListingsDataState: SimilarListingsDataState? = null,
        val similarSoldListingsDataState: SimilarSoldListingsDataState? = null,
        val articlesDataState: ArticlesDataState? = null,
        val teaserListingsDataState: TeaserListingsDataState? = null,
        val teaserInfoBannerDataState: TeaserInfoBannerDataState? = null,
        val sellerInfoDataState: SellerInfoDataState? = null,
        val nimblSection: NimblSection? = null,
        val restyleState: RestyleState = RestyleState(),
        val showListingCollectionTooltip: Boolean = false,
        val showUpcomingSaveTooltip: Boolean = false,
        val isHQBrandingEnabled: Boolean = false
    )
}
