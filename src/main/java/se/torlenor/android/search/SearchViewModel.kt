/*
 * Keeps the state of a listing search filter screen and turns it into a live result count. Each
 * filter value sits in its own BehaviorSubject. combineLatest merges all of them, in a fixed
 * positional order, into one ListingSearch. After a 500 ms debounce, the MetaSearch request runs,
 * and its result updates the count LiveData and one-shot Events. The view first writes LiveData
 * fields such as the *FromAdapter and spinner values, then calls the matching *Changed or *Cleared
 * method, which reads them and pushes them into the subjects. A second debounced pipeline fills
 * the location autocomplete adapter from searchLocationsSubject. populate writes a saved
 * ListingSearch back into the view state.
 */
package se.torlenor.android.search

import android.animation.LayoutTransition
import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.extensions.ensureMainThreadSafety
import se.torlenor.android.common.extensions.dtos.hasAllHousingFormGroups
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.core.config.User
import se.torlenor.android.core.errorhandling.ErrorHandler
import se.torlenor.android.core.livedata.SingleLiveEvent
import se.torlenor.android.core.modelmappers.SearchToolbarBindingModelMapper
import se.torlenor.android.core.models.MapPolygon
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.errors.ServiceUnavailableError
import se.torlenor.android.core.network.errors.UnknownError
import se.torlenor.android.core.rx.Optional
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.core.viewmodel.InteractorAndroidViewModel
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.location.AutocompleteLocationAdapter
import se.torlenor.android.search.location.GetAutocompleteLocations
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation

/**
 * executionScheduler is used only to subscribe autocomplete requests. postExecutionScheduler is
 * where both pipelines deliver their side effects.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val metaSearch: MetaSearch,
    @VisibleForTesting val searchTracker: SearchTracker,
    private val getAutocompleteLocations: GetAutocompleteLocations,
    val user: User,
    private val searchFilterViewFormatter: SearchFilterViewFormatter,
    val executionScheduler: ExecutionScheduler,
    val postExecutionScheduler: PostExecutionScheduler,
    val app: Application) : InteractorAndroidViewModel(app) {

    companion object {
        /**
         * Debounce window shared by both pipelines. For example, three filter changes 100 ms apart
         * produce one request, for the last state only.
         */
        private const val SEARCH_THRESHOLD_MILLIS: Long = 500
    }

    /**
     * Baseline used by filterChanged and locationChanged, and restored by loadDefault. While it is
     * null, every shown search counts as a filter change and never as a location change.
     */
    @VisibleForTesting
    var defaultListingSearch: ListingSearch? = null
    @VisibleForTesting
    var propertySearchResult: PropertySearchResult? = null
    @VisibleForTesting
    var foundError: Boolean = false
    /**
     * When false, every debounced search emission also fires HideKeyboard. selectLocation resets
     * it to false.
     */
    var showKeyboard: Boolean = false

    /**
     * Handed to locationChipAdapter at construction. triggerLocationSearch reads this list to
     * rebuild both location subjects.
     */
    private val selectedLocationsList = mutableListOf<Location>()
    @VisibleForTesting
    val selectedKeywords = mutableListOf<String>()
    @VisibleForTesting
    var polygons: MutableList<MapPolygon> = mutableListOf()

    /**
     * Lazy, so the adapter is created from the application's base context on first use.
     */
    val autoCompleteAdapter: AutocompleteLocationAdapter by lazy {
        AutocompleteLocationAdapter(app.baseContext)
    }

    val locationChipAdapter: ChipAdapter<Location> = ChipAdapter(selectedLocationsList,
        object : ChipsInterface<Location> {
            override fun onChipRemoved(item: Location) {
                locationFilterCleared()
                // Id "1" is the id populate gives the drawn-area chip, so removing that chip also
                // drops the polygons.
                if (item.id == "1") polygons.clear()

                // Republishes the remaining non-drawn locations. The new emission rebuilds the
                // ListingSearch, which also picks up the cleared polygons.
                triggerLocationSearch()
            }

            // Unlike a single removal, this path neither tracks nor clears polygons; it only
            // republishes the locations.
            override fun onRemovedAll() {
                triggerLocationSearch()
            }
        })

    val keywordChipsAdapter: ChipAdapter<String> = ChipAdapter(selectedKeywords,
        object : ChipsInterface<String> {
            override fun onChipRemoved(item: String) {
                // Joins the keywords as selectedKeywords holds them when the callback runs. An
                // empty list decides between tracking a change and tracking a clear.
                val s = selectedKeywords.joinNotNull(",")
                if (selectedKeywords.count() > 0)
                    keywordFilterChanged(s)
                else
                    keywordFilterCleared()

                // The joined string is published even when no keywords remain.
                keywordsSubject.onNext(Optional(s))
            }

            override fun onRemovedAll() {
                // Publishes an empty string rather than an empty Optional.
                keywordsSubject.onNext(Optional(""))
            }
        })

    /**
     * Only CHANGING, CHANGE_APPEARING, CHANGE_DISAPPEARING and DISAPPEARING animate, each after a
     * 300 ms delay. APPEARING is switched off.
     */
    val searchFilterContentLayoutTransition: LayoutTransition = LayoutTransition().apply {
        enableTransitionType(LayoutTransition.CHANGING)
        disableTransitionType(LayoutTransition.APPEARING)
        setStartDelay(LayoutTransition.CHANGE_APPEARING, 300)
        setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 300)
        setStartDelay(LayoutTransition.DISAPPEARING, 300)
        setStartDelay(LayoutTransition.CHANGING, 300)
    }

    /**
     * Handles only IME_ACTION_DONE. Other action ids fall through to the final true, so every
     * editor action is reported as consumed.
     */
    val onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A null input is treated as empty, and surrounding spaces are trimmed. For example, "
            // pool " becomes "pool".
            val chip = keywordTextInput.value?.trim() ?: ""
            // Blank input such as "   " trims to nothing, so no chip, event or search follows.
            if (chip.length > 0) {
                // The exact-match duplicate check skips adding a chip twice. Entering "pool" again
                // still hides the keyboard and republishes the same keywords string.
                if (!isChipInAdapter(keywordChipsAdapter.items.asSequence(), chip))
                    keywordChipsAdapter.addItem(chip)

                // HideKeyboard is set before KeywordInput, in that order, on the one-shot event
                // holder.
                events.value = Event.HideKeyboard
                events.value = Event.KeywordInput

                // The full joined list is tracked and published, not just the new word. For
                // example, chips ["pool","garage"] give "pool,garage".
                selectedKeywords.joinNotNull(",").let {
                    keywordFilterChanged(it)
                    keywordsSubject.onNext(Optional(it))
                }
            }
        }
        true
    }

    @VisibleForTesting
    var events = SingleLiveEvent<Event>()
    var keywordTextInput = MutableLiveData<String>()
    /**
     * Text in the location autocomplete field. selectLocation adds a chip only when this is
     * non-empty.
     */
    var query = MutableLiveData<String>()
    var apartmentSelected = MutableLiveData(false)
    var rowHouseSelected = MutableLiveData(false)
    var villaSelected = MutableLiveData(false)
    var cottageSelected = MutableLiveData(false)
    var plotSelected = MutableLiveData(false)
    var farmSelected = MutableLiveData(false)
    var miscSelected = MutableLiveData(false)
    /**
     * Derived by resetHousingFormGroupsButtons. When true, selectedHousingForms ignores the
     * individual flags.
     */
    var showAllSelected = MutableLiveData(false)
    var locationSearchInProgress = MutableLiveData(false)
    /**
     * Set to true in onCleared before the base class is cleared.
     */
    var onCleared = MutableLiveData(false)
    var clearAutocompleteLocationInputFocus = MutableLiveData(false)
    /**
     * clearFiltersView sets these clear* flags to true. The view reads them to reset its range
     * spinners.
     */
    var clearRooms = MutableLiveData(false)
    var clearLivingArea = MutableLiveData(false)
    var clearPrice = MutableLiveData(false)
    var clearSquareMeterPrice = MutableLiveData(false)
    var clearConstructionYear = MutableLiveData(false)
    var coastlineDistanceOnly = MutableLiveData(false)
    var hideRemovedBeforeOpenHouse = MutableLiveData(false)
    /**
     * Selection indexes. Each *FilterCleared method resets its own index to 0.
     */
    var waterDistanceSelection = MutableLiveData(0)
    var publishedSinceSelection = MutableLiveData(0)
    var openHouseSelection = MutableLiveData(0)
    var newConstructionSelection = MutableLiveData(0)
    var feeSelection = MutableLiveData(0)
    var plotAreaSelected = MutableLiveData(0)

    /**
     * Spinner bounds read by triggerRangeSpinnerSearch. A null side publishes an empty Optional.
     */
    var priceSpinnerLeftValue = MutableLiveData<Int>()
    var priceSpinnerRightValue = MutableLiveData<Int>()

    var squareMeterPriceSpinnerLeftValue = MutableLiveData<Int>()
    var squareMeterPriceSpinnerRightValue = MutableLiveData<Int>()

    var roomsSpinnerLeftValue = MutableLiveData<Float>()
    var roomsSpinnerRightValue = MutableLiveData<Float>()

    var livingAreaSpinnerLeftValue = MutableLiveData<Int>()
    var livingAreaSpinnerRightValue = MutableLiveData<Int>()

    var constructionYearSpinnerLeftValue = MutableLiveData<Int>()
    var constructionYearSpinnerRightValue = MutableLiveData<Int>()

    /**
     * "all" and "INCLUDE" match the initial values of publishedSinceSubject and
     * newConstructionSubject, so the view and the search start out in agreement.
     */
    var publishedSinceFromAdapter = MutableLiveData("all")
    var openHouseFromAdapter = MutableLiveData<String>()
    var newConstructionFromAdapter = MutableLiveData("INCLUDE")
    var feeFromAdapter = MutableLiveData<Int>()
    var plotAreaFromAdapter = MutableLiveData<Int>()
    /**
     * One value that coastlineDistanceOnlyChanged and triggerWaterDistanceSearch route either to
     * the water distance subject or to the coastline distance subject.
     */
    var waterDistanceFromAdapter = MutableLiveData<Int>()
    var showResultsButtonText = MutableLiveData<String>()

    /**
     * Passes the tapped adapter position to selectLocation.
     */
    val autoCompleteItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        selectLocation(position)
    }

    /**
     * Labels produced by createSoldPropertiesDisclaimer, one for each active filter it checks.
     */
    var ignoredFilters = MutableLiveData<List<String>>()

    var showSearchSpinner = MutableLiveData(false)
    var searchResults = MutableLiveData(0)
    var clearFieldsButtonEnabled = MutableLiveData(false)

    /**
     * Raw autocomplete text. It has no initial value, so the location pipeline stays idle until
     * the first text arrives.
     */
    val searchLocationsSubject = BehaviorSubject.create<String>()

    /**
     * Every filter subject starts with a value, an empty Optional where the filter is unset, so
     * the combineLatest over all of them can emit as soon as it is subscribed.
     */
    private val housingFormGroupSubject = BehaviorSubject.createDefault(Optional<List<HousingFormGroup>>())
    private val priceMaxSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val priceMinSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val constructionYearMinSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val constructionYearMaxSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val squareMeterPriceMinSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val squareMeterPriceMaxSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val roomsMinSubject = BehaviorSubject.createDefault(Optional<Float>())
    private val roomsMaxSubject = BehaviorSubject.createDefault(Optional<Float>())
    private val livingAreaMinSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val livingAreaMaxSubject = BehaviorSubject.createDefault(Optional<Int>())
    /**
     * Starts at "all", which createSoldPropertiesDisclaimer treats as the inactive value.
     */
    private val publishedSinceSubject = BehaviorSubject.createDefault(Optional<String>("all"))
    private val openHouseWithinSubject = BehaviorSubject.createDefault(Optional<String>())
    private val keywordsSubject = BehaviorSubject.createDefault(Optional<String>())
    private val selectedLocationIdsSubject = BehaviorSubject.createDefault(Optional<List<String>>())
    private val selectedLocationsSubject = BehaviorSubject.createDefault(Optional<List<Location>>())
    /**
     * "INCLUDE" is the inactive value. hideRemovedBeforeOpenHouseChanged publishes "EXCLUDE" when
     * its box is checked.
     */
    private val hideDeactivatedBeforeOpenHouseSubject: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional("INCLUDE"))
    private val newConstructionSubject: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional("INCLUDE"))
    private val feeMaxSubject: BehaviorSubject<Optional<Int>> = BehaviorSubject.createDefault(Optional<Int>())
    private val landAreaMinSubject: BehaviorSubject<Optional<Int>> = BehaviorSubject.createDefault(Optional<Int>())
    private val waterDistanceMaxSubject = BehaviorSubject.createDefault(Optional<Int>())
    private val coastlineDistanceMaxSubject = BehaviorSubject.createDefault(Optional<Int>())
    /**
     * Decides whether a combined search also fires ShowSearchResults. No code in this class sets
     * it back to false after showSearchResults.
     */
    private val showResultsSubject = BehaviorSubject.createDefault(false)

    // The order matches the positional arguments read by ListingSearch
    private val listingSubject: List<BehaviorSubject<out Optional<out Any>>> = listOf(
        openHouseWithinSubject,
        housingFormGroupSubject,
        selectedLocationIdsSubject,
        selectedLocationsSubject,
        keywordsSubject,
        coastlineDistanceMaxSubject,
        constructionYearMaxSubject,
        constructionYearMinSubject,
        feeMaxSubject,
        landAreaMinSubject,
        livingAreaMaxSubject,
        livingAreaMinSubject,
        priceMaxSubject,
        priceMinSubject,
        roomsMaxSubject,
        roomsMinSubject,
        squareMeterPriceMaxSubject,
        squareMeterPriceMinSubject,
        waterDistanceMaxSubject,
        newConstructionSubject,
        hideDeactivatedBeforeOpenHouseSubject,
        publishedSinceSubject
    )

    /**
     * The inner combineLatest passes the latest values of listingSubject, in list order, to the
     * ListingSearch constructor. The outer one pairs that search with showResultsSubject.
     * distinctUntilChanged drops emissions equal to the previous one. replay(1).autoConnect()
     * connects one shared upstream when init first subscribes and caches the latest search for
     * later subscribers. The BiFunction side effects run before distinctUntilChanged, so an
     * unchanged search can still fire ShowSearchResults.
     */
    @VisibleForTesting
    val listingSearchObservable: Observable<ListingSearch> = Observable.combineLatest(
        Observable.combineLatest<Optional<out Any>, ListingSearch>(
            listingSubject,
            { subManager ->
                    ListingSearch(subManager).apply {
                        // Polygons are read at build time. Changing the polygons list alone does
                        // not produce a new search until some subject emits.
                        updateMapPolygons(polygons)
                    }
            }
        ),
        showResultsSubject,
        BiFunction<ListingSearch, Boolean, ListingSearch> { listingSearch, showResults ->
            if (showResults) {
                // Compared against the baseline. It is true whenever defaultListingSearch is null.
                val filterChange = filterChanged(listingSearch)
                // The user's change counter goes up only when results are shown and the search
                // differs from the default.
                if (filterChange) user.incrementSearchFilterChangesCount()

                // Sent while showResults is true, together with whether the locations differ from
                // the default.
                events.value = Event.ShowSearchResults(listingSearch,
                    filterChange,
                    locationChanged(listingSearch)
                )
            }
            listingSearch
        }).distinctUntilChanged().replay(1).autoConnect()

    /**
     * Both pipelines are subscribed at construction. Their disposables go to
     * addInteractorDisposable, so clearing the ViewModel ends them.
     */
    init {
        // After the debounce, each distinct search updates the UI state, then starts a request.
        // switchMap drops the result of a request still in flight once a newer search arrives.
        listingSearchObservable
                .debounce(SEARCH_THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(postExecutionScheduler.scheduler)
                .doOnNext {
                    // Keeps the keyboard open only while showKeyboard is set.
                    if (!showKeyboard) {
                        events.setValue(Event.HideKeyboard)
                    }
                    events.setValue(Event.ShowSpinner(true))
                    events.setValue(Event.RefreshResultsButton)
                    // The clear button is enabled when at least one filter counts as active for
                    // this search.
                    clearFieldsButtonEnabled.value = enableClearButton(it)
                    createSoldPropertiesDisclaimer(it)
                }
                .switchMap { listingSearch ->
                    metaSearch.buildInteractorObservable(MetaSearch.RequestValues(listingSearch))
                    .ensureMainThreadSafety()
                    .onErrorReturn { throwable ->
                        processError(throwable)
                        // The failure is recorded through processError, and the spinner is turned
                        // off here. An empty PropertySearchResult is then returned so the outer
                        // stream keeps running for later searches.
                        events.setValue(Event.ShowSpinner(false))
                        events.setValue(Event.RefreshResultsButton)
                        PropertySearchResult()
                    }
                }
                .subscribeWith(object : DisposableObserver<PropertySearchResult>() {
                    override fun onError(e: Throwable) {
                        // Error is handled in the onErrorReturn of metaSearch request
                    }

                    override fun onComplete() {
                        // nothing to do here.
                    }

                    override fun onNext(resultProperty: PropertySearchResult) {
                        // A result without meta leaves the stored result, the count and foundError
                        // as they were. An error recorded by processError therefore stays visible
                        // until a result with meta arrives.
                        if (resultProperty.searchResultMeta != null) {
                            propertySearchResult = resultProperty
                            searchResults.value = resultProperty.searchResultMeta!!.totalEntries
                            foundError = false
                        }
                        // The spinner is turned off and the button refreshed for every delivered
                        // result, with or without meta.
                        events.setValue(Event.ShowSpinner(false))
                        events.setValue(Event.RefreshResultsButton)
                    }
                }).let {
                    addInteractorDisposable(it)
                }

        // Empty text after the debounce is dropped. switchMap drops the response of any older
        // query once a new one starts. An error becomes a single suggestion carrying the error
        // text, so the stream survives. Requests run on executionScheduler, and results return to
        // postExecutionScheduler.
        searchLocationsSubject
                .debounce(SEARCH_THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .observeOn(postExecutionScheduler.scheduler)
                .doOnNext { locationSearchInProgress.value = true }
                .switchMap { searchText ->
                    getAutocompleteLocations.buildInteractorObservable(GetAutocompleteLocations.RequestValues(searchText))
                            .onErrorReturn { throwable ->
                                listOf(AutocompleteLocation(ErrorHandler.handleError(throwable).error))
                            }
                            .subscribeOn(executionScheduler.scheduler)
                }
                .observeOn(postExecutionScheduler.scheduler)
                .subscribeWith(object : DisposableObserver<List<AutocompleteLocation>>() {
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(result: List<AutocompleteLocation>) {
                        // An empty response is replaced by one "not found" suggestion, so the
                        // dropdown always has at least one entry.
                        val suggestions = result
                                .takeUnless { it.isEmpty() }
                                ?:
                                listOf(AutocompleteLocation(app.baseContext.getString(R.string.search_location_not_found)))

                        // The current query is handed along with the items, or "" when the query
                        // is null.
                        autoCompleteAdapter.setItems(items = suggestions, query = query.value ?: "")
                        locationSearchInProgress.value = false
                    }
                }).let {
                    addInteractorDisposable(it)
                }
    }

    /**
     * The parameters arrive as title, type, id, but Location is built as id, title, type.
     * LocationAdded follows each added chip.
     */
    private fun addLocationChip(title: String, type: String, locationId: String) {
        locationChipAdapter.addItem(Location(locationId, title, type))
        events.value = Event.LocationAdded
    }

    private fun locationFilterAdded(autocompleteLocation: AutocompleteLocation) {
        searchTracker.locationFilterAdded(autocompleteLocation)
        // The selection is tracked even when it has no location. A chip is added only when one is
        // present, but the location subjects are republished either way.
        autocompleteLocation.location?. let { location ->
            addLocationChip(autocompleteLocation.name, location.type, location.id)
        }
        triggerLocationSearch()
    }

    /**
     * Rebuilds both location subjects from every chip whose type differs from the localized
     * "drawn" label. For example, chips with ids "10" and "1" (drawn) publish ids ["10"]. The
     * drawn area reaches the search through polygons instead. The two emissions cause two
     * combines, which the debounce collapses into one request.
     */
    private fun triggerLocationSearch() {
        val ids = mutableListOf<String>()
        val locations = mutableListOf<Location>()
        selectedLocationsList.forEach { location ->
            if (location.type != app.baseContext.getString(R.string.search_location_drawn))  {
                ids.add(location.id)
                locations.add(location)
            }
        }

        selectedLocationIdsSubject.onNext(Optional(ids))
        selectedLocationsSubject.onNext(Optional(locations))
    }

    /**
     * Only tracks the click. The actual reset is clearFiltersView.
     */
    fun clearAllFiltersClicked() {
        searchTracker.clearAllFiltersClicked()
    }

    @VisibleForTesting
    fun clearAreasTitlesView() {
        // Removes every location chip through the adapter.
        locationChipAdapter.removeAll()
    }

    /**
     * Resets the view state to no filters. Polygons, the autocomplete field and the location chips
     * go first. Housing form flags fall back to "show all", and the range spinners get their clear
     * flags. The *Cleared calls pass track = false, so no per-filter clear events are logged. They
     * reset each selection index to 0 and republish the current *FromAdapter value.
     */
    fun clearFiltersView() = with(this) {
        removeSearchAreas()

        apartmentSelected.value = false
        rowHouseSelected.value = false
        villaSelected.value = false
        cottageSelected.value = false
        plotSelected.value = false
        farmSelected.value = false
        miscSelected.value = false
        showAllSelected.value = true

        clearRooms.value = true
        clearLivingArea.value = true
        clearPrice.value = true
        clearConstructionYear.value = true
        clearSquareMeterPrice.value = true

        keywordChipsAdapter.removeAll()
        coastlineDistanceOnly.value = false

        hideRemovedBeforeOpenHouse.value = false
        newConstructionFilterCleared(false)
        feeFilterCleared(false)
        publishedSinceFilterCleared(false)
        openHouseFilterCleared(false)
        plotAreaFilterCleared(false)
        waterDistanceFilterCleared(false)
        // Both toggles are republished unchecked, which moves the water distance value back to
        // waterDistanceMaxSubject and publishes "INCLUDE".
        coastlineDistanceOnlyChanged(false, false)
        hideRemovedBeforeOpenHouseChanged(false, false)
    }

    @VisibleForTesting
    fun clearLocationAutoComplete() {
        // Empties the query text and the suggestion list, leaving the chips as they are.
        query.value = ""
        autoCompleteAdapter.clear()
    }

    /**
     * Exactly one of the two distance subjects gets the adapter value, and the other gets null.
     * For example, 500 with the box checked gives coastline 500 and water null. Unchecked, it
     * gives coastline null and water 500.
     */
    fun coastlineDistanceOnlyChanged(checked: Boolean, track: Boolean = true) {
        if (track) searchTracker.coastlineDistanceOnlyFilterChanged(checked)
        coastlineDistanceMaxSubject.onNext(
            Optional(
                if(checked) waterDistanceFromAdapter.value
                else null
            )
        )
        waterDistanceMaxSubject.onNext(Optional(if (checked) null else waterDistanceFromAdapter.value))
    }

    @VisibleForTesting
    fun createSoldPropertiesDisclaimer(listingSearch: ListingSearch) {
        val filters = mutableListOf<String?>()

        if (listingSearch.newConstruction == "EXCLUDE" || listingSearch.newConstruction == "ONLY")
            filters += searchFilterViewFormatter.getNewConstructionOnlyString(listingSearch)
        if (listingSearch.publishedSince != "all")
            filters += searchFilterViewFormatter.getPublishedSinceString(listingSearch)
        if (listingSearch.constructionYearMin != null || listingSearch.constructionYearMax != null)
            filters += app.baseContext.getString(R.string.filter_construction_year_label)
        if (!listingSearch.keywords.isNullOrEmpty())
            filters += app.baseContext.getString(R.string.filter_keywords_label)
        if (listingSearch.waterDistanceMax != null || listingSearch.coastlineDistanceMax != null)
            filters += searchFilterViewFormatter.getWaterDistanceString(listingSearch)

        ignoredFilters.value = filters.filterNotNull()
    }

    @VisibleForTesting
    fun enableClearButton(listingSearch: ListingSearch) =
            SearchToolbarBindingModelMapper.countActiveFilters(listingSearch) > 0

    /**
     * The tracker gets the label string, while the subject gets feeFromAdapter. The view must set
     * feeFromAdapter before calling this, and the same holds for the other *Changed methods.
     */
    fun feeCostFilterChanged(selectedMaxFeeFilter: String) {
        searchTracker.feeFilterChanged(selectedMaxFeeFilter)
        feeMaxSubject.onNext(Optional(feeFromAdapter.value))
    }

    /**
     * Resets the selection index and republishes the current adapter value without clearing it
     * first.
     */
    fun feeFilterCleared(track: Boolean = true) {
        if (track) searchTracker.feeFilterCleared()

        feeSelection.value = 0
        feeMaxSubject.onNext(Optional(feeFromAdapter.value))
    }

    @VisibleForTesting
    fun filterChanged(listingSearch: ListingSearch) = defaultListingSearch?.let { listingSearch != it } ?: true

    @VisibleForTesting
    fun getResultsButtonText(): String? {
        return when {
            showSearchSpinner.value == true -> null
            foundError ->
                app.baseContext.getString(R.string.error_common_message)

            else ->
                app.baseContext.resources.getQuantityString(
                    R.plurals.search_show_results,
                    searchResults.value ?: 0,
                    with(NumberFormats) { (searchResults.value ?: 0).formatThousands() })
        }
    }

    /**
     * This does not wait for a new filter change. Because of replay(1), the cached latest search
     * is delivered on subscribe, and blockingFirst() returns it.
     */
    fun getLatestListingSearch() = listingSearchObservable.blockingFirst()

    /**
     * Returns 0 before any result with meta has arrived.
     */
    fun getSearchResultCount() = propertySearchResult?.searchResultMeta?.totalEntries ?: 0

    /**
     * Maps a spinner view id to the filter name that triggerRangeSpinnerSearch switches on. An
     * unknown id gives "Odefinierad", which matches no branch there, so nothing is published.
     */
    fun getSpinnerFilterName(doubleSpinner: DoubleSpinner<*>): String {
        return when (doubleSpinner.id) {
            R.id.rooms_spinners -> "Rum"
            R.id.price_spinners -> "Pris"
            R.id.price_perm2_spinners -> "Pris/m2"
            R.id.living_space_spinners -> "Boarea"
            R.id.construction_year_spinners -> "Byggår"
            else -> "Odefinierad"
        }
    }

    /**
     * Checked maps to "EXCLUDE" and unchecked to "INCLUDE". track = false skips the tracker only.
     */
    fun hideRemovedBeforeOpenHouseChanged(isChecked: Boolean, track: Boolean = true) {
        if (track) searchTracker.hideRemovedBeforeOpenHouseFilterChanged(isChecked)
        val optionString = if (isChecked) "EXCLUDE" else "INCLUDE"
        hideDeactivatedBeforeOpenHouseSubject.onNext(Optional(optionString))
    }

    fun historyClicked() {
        searchTracker.showSearchHistoryClicked()
        events.value = Event.HistoryClicked
    }

    /**
     * The show-all entry is recognized by its localized label for tracking. The published groups
     * always come from the current selection flags, not from the arguments.
     */
    fun housingFormGroupsFilterChanged(filterType: String = "", isSelected: Boolean = true, track: Boolean = true) {
        if (track) {
            if (filterType == app.baseContext.getString(R.string.common_show_all))
                searchTracker.showAllPropertyTypesFilterChanged(isSelected)
            else
                searchTracker.propertyTypeFilterChanged(filterType, isSelected)
        }

        val groups = selectedHousingForms()
        housingFormGroupSubject.onNext(Optional(groups))
    }

    @VisibleForTesting
    fun isChipInAdapter(chips: Sequence<String>, chip: String): Boolean {
        return chips.contains(chip)
    }

    /**
     * True when at least one of the seven group flags holds true. Null flags count as unselected.
     */
    fun isHousingFormGroupSelected() = listOf(
        apartmentSelected,
        rowHouseSelected,
        villaSelected,
        cottageSelected,
        plotSelected,
        farmSelected,
        miscSelected).any { it.value == true }

    @VisibleForTesting
    fun keywordFilterChanged(keyword: String) = searchTracker.keywordFilterChanged(keyword)

    @VisibleForTesting
    fun keywordFilterCleared() = searchTracker.keywordFilterCleared()

    /**
     * With no default stored, populate(null) clears all filters.
     */
    fun loadDefault() = populate(defaultListingSearch)

    @VisibleForTesting
    fun locationChanged(listingSearch: ListingSearch) = defaultListingSearch?.let {
        listingSearch.locationChanged(it)
    } ?: false

    @VisibleForTesting
    fun locationFilterCleared() = searchTracker.locationFilterCleared()

    /**
     * Publishes newConstructionFromAdapter, so the view must update it before calling.
     */
    fun newConstructionFilterChanged(selectedNewConstructionFilter: String) {
        searchTracker.newConstructionFilterChanged(selectedNewConstructionFilter)
        newConstructionSubject.onNext(Optional(newConstructionFromAdapter.value))
    }

    fun newConstructionFilterCleared(track: Boolean = true) {
        if (track) searchTracker.newConstructionFilterCleared()

        newConstructionSelection.value = 0
        newConstructionSubject.onNext(Optional(newConstructionFromAdapter.value))
    }

    /**
     * The flag is raised first so observers see it before the base class clears its disposables.
     */
    override fun onCleared() {
        onCleared.value = true
        super.onCleared()
    }

    /**
     * Publishes openHouseFromAdapter. A null value publishes an empty Optional.
     */
    fun openHouseFilterChanged(selectedOpenHouseFilter: String) {
        searchTracker.openHouseFilterChanged(selectedOpenHouseFilter)
        openHouseWithinSubject.onNext(Optional(openHouseFromAdapter.value))
    }

    /**
     * Resets the selection index and republishes whatever openHouseFromAdapter holds.
     */
    fun openHouseFilterCleared(track: Boolean = true) {
        if (track) searchTracker.openHouseFilterCleared()

        openHouseSelection.value = 0
        openHouseWithinSubject.onNext(Optional(openHouseFromAdapter.value))
    }

    /**
     * The plot area value feeds landAreaMinSubject.
     */
    fun plotAreaFilterChanged(selectedMinPlotAreaFilter: String) {
        searchTracker.plotAreaFilterChanged(selectedMinPlotAreaFilter)
        landAreaMinSubject.onNext(Optional(plotAreaFromAdapter.value))
    }

    /**
     * Resets the selection index and republishes plotAreaFromAdapter unchanged.
     */
    fun plotAreaFilterCleared(track: Boolean = true) {
        if (track) searchTracker.plotAreaFilterCleared()

        plotAreaSelected.value = 0
        landAreaMinSubject.onNext(Optional(plotAreaFromAdapter.value))
    }

    @VisibleForTesting
    fun populate(listingSearch: ListingSearch?) {
        if (listingSearch == null) {
            clearFiltersView()
            return
        }

        with(listingSearch) {
            polygons = geometriesAsPolygons
            clearAreasTitlesView()

            locations?.forEach {
                // Reorders the location's components into addLocationChip's title, type, id order.
                // The location subjects are republished after each chip.
                addLocationChip(it.component2(), it.component3(), it.component1())
                triggerLocationSearch()
            }

            // One chip stands for all drawn polygons. For example, 3 polygons give the
            // "drawn_area" plural for 3 and a chip with id "1", which onChipRemoved treats as the
            // polygon chip.
            val polygonCount = polygons.size
            if (polygonCount > 0) {
                val areaTitle = app.baseContext.resources.getQuantityString(R.plurals.drawn_area, polygonCount, polygonCount)
                val typeDrawn = app.baseContext.getString(R.string.search_location_drawn)
                addLocationChip(areaTitle, typeDrawn, "1")
                triggerLocationSearch()

            }

            val groups = housingFormGroups ?: emptyList()

            // When the search has all groups, the individual flags are left untouched.
            // resetHousingFormGroupsButtons then sets "show all" only if no flag is on.
            if (!hasAllHousingFormGroups()) {
                apartmentSelected.value = groups.contains(HousingFormGroup.APARTMENTS)
                rowHouseSelected.value = groups.contains(HousingFormGroup.ROW_HOUSES)
                villaSelected.value = groups.contains(HousingFormGroup.HOUSES)
                cottageSelected.value = groups.contains(HousingFormGroup.VACATION_HOMES)
                plotSelected.value = groups.contains(HousingFormGroup.PLOTS)
                farmSelected.value = groups.contains(HousingFormGroup.HOMESTEADS)
                miscSelected.value = groups.contains(HousingFormGroup.OTHERS)
            }
            resetHousingFormGroupsButtons()

            priceSpinnerLeftValue.value = priceMin
            priceSpinnerRightValue.value = priceMax

            squareMeterPriceSpinnerLeftValue.value = squareMeterPriceMin
            squareMeterPriceSpinnerRightValue.value = squareMeterPriceMax

            roomsSpinnerLeftValue.value = roomsMin
            roomsSpinnerRightValue.value = roomsMax

            livingAreaSpinnerLeftValue.value = livingAreaMin
            livingAreaSpinnerRightValue.value = livingAreaMax

            constructionYearSpinnerLeftValue.value = constructionYearMin
            constructionYearSpinnerRightValue.value = constructionYearMax

            // A null or "all" value leaves publishedSinceFromAdapter as it was.
            if (publishedSince != null && publishedSince != "all") {
                publishedSinceFromAdapter.value = publishedSince
            }

            openHouseWithin?. let {
                openHouseFromAdapter.value = it
            }

            // A missing value falls back to "INCLUDE", the same as the subject's initial value.
            newConstructionFromAdapter.value = newConstruction ?: "INCLUDE"

            feeMax?. let {
                feeFromAdapter.value = it
            }

            landAreaMin?. let {
                plotAreaFromAdapter.value = it
            }

            // Shows the coastline distance when the saved search is coastline-only, and the water
            // distance otherwise.
            waterDistanceFromAdapter.value = if (isCoastlineDistanceOnly) coastlineDistanceMax
                else waterDistanceMax

            coastlineDistanceOnly.value = isCoastlineDistanceOnly

            keywords?. let { listOfKeywords ->
                if (listOfKeywords.isNotEmpty()) {
                    // Splits on "," and skips words that already have a chip. For example,
                    // "pool,garage" with "pool" present adds only "garage". The raw string is then
                    // published even when it is empty.
                    listOfKeywords
                        .split(",")
                        .filter { keyword ->
                            keywordChipsAdapter.items.none { it == keyword }
                        }.forEach {
                            keywordChipsAdapter.addItem(it)
                        }
                }
                keywordsSubject.onNext(Optional(listingSearch.keywords))
            }

            // "EXCLUDE" checks the box, and any other value, including null, leaves it unchecked.
            hideRemovedBeforeOpenHouse.value = listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE"
            clearFieldsButtonEnabled.value = enableClearButton(listingSearch)
            return
        }
    }

    @VisibleForTesting
    fun processError(throwable: Throwable) {
        when (ErrorHandler.handleError(throwable)) {
            is UnknownError -> Unit
            is ServiceUnavailableError -> events.value = Event.ServiceUnavailableError
            else -> events.value = Event.DefaultError
        }
        foundError = true
    }

    /**
     * Tracks the label and publishes publishedSinceFromAdapter.
     */
    fun publishedSinceFilterChanged(selectedPublishedSinceFilter: String) {
        searchTracker.timeOnTorlenorFilterChanged(selectedPublishedSinceFilter)
        publishedSinceSubject.onNext(Optional(publishedSinceFromAdapter.value))
    }

    /**
     * Resets the selection index and republishes the current adapter value, which can differ from
     * "all".
     */
    fun publishedSinceFilterCleared(track: Boolean = true) {
        if (track) searchTracker.publishedSinceFilterCleared()

        publishedSinceSelection.value = 0
        publishedSinceSubject.onNext(Optional(publishedSinceFromAdapter.value))
    }

    @VisibleForTesting
    fun <T> rangeFilterChanged(filterName: String, minValue: T, maxValue: T) = searchTracker.rangeFilterChanged(filterName, minValue, maxValue)

    /**
     * Republishes the spinner LiveData for that name, so the view must reset those values before
     * calling.
     */
    fun rangeFilterCleared(filterName: String) {
        searchTracker.rangeFilterCleared(filterName)
        triggerRangeSpinnerSearch(filterName)
    }

    fun refreshButtonText() {
        // Stores null while the spinner is visible.
        showResultsButtonText.value = getResultsButtonText()
    }

    /**
     * A saved search takes precedence. Otherwise the stored default, or a full clear when there is
     * none.
     */
    fun reload(savedListingSearch: ListingSearch?) {
        savedListingSearch?.let {
            populate(it)
        } ?: loadDefault()
    }

    @VisibleForTesting
    fun removeSearchAreas() {
        polygons.clear()
        clearLocationAutoComplete()
        clearAreasTitlesView()
    }

    fun resetHousingFormGroupsButtons() {
        // "Show all" mirrors the absence of any selected group.
        showAllSelected.value = !isHousingFormGroupSelected()
    }

    fun saveSearchButtonClicked() {
        // Tracks the click differently for logged-in and logged-out users. The event carries the
        // login state for the view to act on.
        if (user.isLoggedIn()) {
            searchTracker.saveSearchClicked()
        } else {
            searchTracker.saveSearchClickedWhenNotLoggedIn()
        }
        events.value = Event.SaveSearchButtonClicked(user.isLoggedIn())
    }

    /**
     * A chip is added only for a non-empty query, an in-range position, a suggestion with a
     * location, and an id not already present. The autocomplete reset and HideKeyboard follow in
     * every case.
     */
    fun selectLocation(position: Int) {
        query.value?.let {

            if (it.isNotEmpty() && autoCompleteAdapter.count > position) {
                val locationToBeAdded = autoCompleteAdapter.getItem(position)

                if (locationToBeAdded?.location != null) {
                    val chips: List<String> = locationChipAdapter.items.map { locationChips ->
                        locationChips.id
                    }

                    // The duplicate check compares location ids, not titles.
                    if (!isChipInAdapter(chips.asSequence(), locationToBeAdded.location!!.id))
                        locationFilterAdded(locationToBeAdded)

                    // Asks the view to drop focus from the location field only when the suggestion
                    // had a location.
                    clearAutocompleteLocationInputFocus.value = true
                }
            }
        }
        clearLocationAutoComplete()
        showKeyboard = false
        events.value = Event.HideKeyboard
    }

    @VisibleForTesting
    fun selectedHousingForms(): List<HousingFormGroup> {
        val groups = mutableListOf<HousingFormGroup>()
        if (showAllSelected.value == true) return groups

        if (apartmentSelected.value == true) groups.add(HousingFormGroup.APARTMENTS)
        if (rowHouseSelected.value == true) groups.add(HousingFormGroup.ROW_HOUSES)
        if (villaSelected.value == true) groups.add(HousingFormGroup.HOUSES)
        if (cottageSelected.value == true) groups.add(HousingFormGroup.VACATION_HOMES)
        if (plotSelected.value == true) groups.add(HousingFormGroup.PLOTS)
        if (farmSelected.value == true) groups.add(HousingFormGroup.HOMESTEADS)
        if (miscSelected.value == true) groups.add(HousingFormGroup.OTHERS)

        return groups
    }

    fun showClearFilterPopup() {
        events.value = Event.ClearSearch
    }

    /**
     * Constant false: the feature discovery for saving a search is never shown.
     */
    fun showSaveSearchFeatureDiscovery(): Boolean = false

    /**
     * Every combined search from now on also fires ShowSearchResults.
     */
    fun showSearchResults() = showResultsSubject.onNext(true)

    /**
     * Feeds getResultsButtonText, which returns null while this is true.
     */
    fun showSpinner(show: Boolean) = showSearchSpinner.setValue(show)

    fun trackScreenView() = searchTracker.searchFilterScreenView()

    @VisibleForTesting
    fun triggerRangeSpinnerSearch(spinnerFilterName: String) {
        when (spinnerFilterName) {
            "Rum" -> {
                roomsMinSubject.onNext(Optional(roomsSpinnerLeftValue.value))
                roomsMaxSubject.onNext(Optional(roomsSpinnerRightValue.value))
            }
            "Pris" -> {
                priceMinSubject.onNext(Optional(priceSpinnerLeftValue.value))
                priceMaxSubject.onNext(Optional(priceSpinnerRightValue.value))
            }
            "Pris/m2" -> {
                squareMeterPriceMinSubject.onNext(Optional(squareMeterPriceSpinnerLeftValue.value))
                squareMeterPriceMaxSubject.onNext(Optional(squareMeterPriceSpinnerRightValue.value))
            }
            "Boarea" -> {
                livingAreaMinSubject.onNext(Optional(livingAreaSpinnerLeftValue.value))
                livingAreaMaxSubject.onNext(Optional(livingAreaSpinnerRightValue.value))
            }
            "Byggår" -> {
                constructionYearMinSubject.onNext(Optional(constructionYearSpinnerLeftValue.value))
                constructionYearMaxSubject.onNext(Optional(constructionYearSpinnerRightValue.value))
            }
        }
    }

    fun triggerWaterDistanceSearch() {
        // In coastline-only mode the water subject gets null. The coastline subject is updated
        // only by coastlineDistanceOnlyChanged.
        val maxDistance = if (coastlineDistanceOnly.value == true) null else waterDistanceFromAdapter.value
        waterDistanceMaxSubject.onNext(Optional(maxDistance))
    }

    fun updateDoubleSpinnerStatus(selected: Boolean, doubleSpinner: DoubleSpinner<*>, track: Boolean = true) {
        // Tracks only when the spinner is selected and tracking is on. The bounds are published in
        // every case.
        if (selected && track) {
            rangeFilterChanged(getSpinnerFilterName(doubleSpinner), doubleSpinner.getLeftValue(), doubleSpinner.getRightValue())
        }
        triggerRangeSpinnerSearch(getSpinnerFilterName(doubleSpinner))
    }

    /**
     * Tracks the label, then republishes the distance according to the coastline-only flag.
     */
    fun waterDistanceFilterChanged(selectedWaterDistance: String) {
        searchTracker.maxWaterDistanceFilterChanged(selectedWaterDistance)
        triggerWaterDistanceSearch()
    }

    /**
     * Resets the selection index and republishes the current adapter value through the
     * coastline-only routing.
     */
    fun waterDistanceFilterCleared(track: Boolean = true) {
        if (track) searchTracker.maxWaterDistanceFilterCleared()

        waterDistanceSelection.value = 0
        triggerWaterDistanceSearch()
    }

    /**
     * One-shot commands delivered through events. The data classes carry what the view needs, such
     * as the search to show or the login state.
     */
    sealed class Event {
        data class ShowSearchResults(
            val listingSearch: ListingSearch,
            val filterChanged: Boolean,
            val locationChanged: Boolean) : Event()

        object LocationAdded : Event()
        object HideKeyboard : Event()
        object HistoryClicked : Event()
        object KeywordInput : Event()
        object ClearSearch : Event()
        object RefreshResultsButton : Event()
        data class ShowSpinner(val show: Boolean) : Event()
        data class SaveSearchButtonClicked(val userLoggedIn: Boolean) : Event()
        object ServiceUnavailableError : Event()
        object DefaultError : Event()
    }
}
