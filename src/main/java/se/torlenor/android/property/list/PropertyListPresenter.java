/*
 * Drives a paged list of property search results. It listens for search filter changes, asks
 * SearchWithOffset for pages of results, and turns each page into list items for the view:
 * properties, day headers, banner ads, an articles section, broker tips, an upcoming header and
 * recommendation carousels. The observer classes in this package call back into its public fields
 * and methods, so the load state (isLoading, searchResultMeta, properties and the counters) is
 * shared with them. A fresh search must go through resetList first, so that paging, impression
 * sets and tracking counters start over; later batches derive their offset from searchResultMeta.
 * The counters add up across pages and feed the result-list and end-of-list tracking calls.
 */
package se.torlenor.android.property.list;

import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import se.torlenor.android.R;
import se.torlenor.android.bannerad.BannerAd;
import se.torlenor.android.common.extensions.BehaviorSubjectExtensionsKt;
import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.kotlin.extensions.NotNullExtensionsKt;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.property.list.SortingOptions;
import se.torlenor.android.common.tab.CommonTabFragment;
import se.torlenor.android.common.ui.extensions.ContextExtensionsKt;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.common.ui.recyclerview.OnNestedListEndReached;
import se.torlenor.android.common.ui.recyclerview.OnNestedListItemClicked;
import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.debug.DebugOptions;
import se.torlenor.android.core.models.BrokerTip;
import se.torlenor.android.core.models.BrokerTipImpressionListener;
import se.torlenor.android.core.models.BrokerTipsItem;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.core.models.PropertySearchResult;
import se.torlenor.android.core.models.SearchFilter;
import se.torlenor.android.core.models.SearchHits;
import se.torlenor.android.core.models.TargetingParams;
import se.torlenor.android.core.network.dtos.ListingSearch;
import se.torlenor.android.core.network.dtos.Recommendation;
import se.torlenor.android.core.presenter.PresenterBase;
import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta;
import se.torlenor.android.domain.deprecated.core.models.SearchType;
import se.torlenor.android.domain.dtos.Article;
import se.torlenor.android.domain.dtos.CustomDimension;
import se.torlenor.android.domain.dtos.PropertyPackage;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.main.interactors.GetSearchHitsSubscription;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.property.list.models.FullPropertySearchResult;
import se.torlenor.android.property.list.sectionheader.PropertySectionHeaderUpcomingItem;
import se.torlenor.android.property.map.PropertyMapFragment;
import se.torlenor.android.recommendations.PropertyRecommendationsModel;
import se.torlenor.android.recommendations.RecommendationsModel;
import se.torlenor.android.recommendations.RecommendationsTracker;
import se.torlenor.android.recommendations.SearchRecommendationsModel;
import se.torlenor.android.recommendations.list.property.PropertyRecommendationItem;
import se.torlenor.android.recommendations.list.property.PropertyRecommendationsItem;
import se.torlenor.android.recommendations.list.search.SearchRecommendationItem;
import se.torlenor.android.recommendations.list.search.SearchRecommendationsItem;
import se.torlenor.android.upcomingproperty.interactor.CountSearchRepository;
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection;
import se.torlenor.android.v2.resultlist.sections.articles.ListArticlesTracker;
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem;
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderItem;
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker;

/**
 * Acts as the swipe-to-refresh listener through onRefresh, which reloads the first page without
 * clearing the list first.
 */
public class PropertyListPresenter extends PresenterBase<PropertyList> implements SwipeRefreshLayout.OnRefreshListener  {

    public final ResultListTracker resultListTracker;
    public final PropertySavedStateChanges savedStateChanges;
    public final RecommendationsTracker recommendationsTracker;
    public final ListArticlesTracker listArticlesTracker;
    public final PropertyListConfig propertyListConfig;
    public final Resources resources;
    public final User user;
    public final RemoteConfigManager remoteConfigManager;
    public final ConsentSettingsRepository consentSettingsRepository;
    public final SearchWithOffset searchWithOffset;
    public final ImageUrlFactory imageUrlFactory;
    @VisibleForTesting
    public int numberOfColumnsInList;
    public GetSearchFilterSubscription searchFilterSubscription;
    public GetSearchHitsSubscription searchHitsSubscription;
    public CountSearchRepository countSearchRepository;
    public final DebugOptions debugOptions;
    /**
     * Replaced with a new list on every buildAdSizes call.
     */
    public List<AdSize> adSizes;

    public FragmentManager fragmentManager;

    /**
     * Screen width and image height are handed to the image preloading started in initialize.
     */
    public int screenWidthPixels;
    public int imageHeight;

    /**
     * True while a page request is in flight, and blocks requestNextBatch. The result observers
     * clear it when a page is handled or fails, and onPause clears it too.
     */
    public boolean isLoading;
    /**
     * Makes reachedEndOfList fire at most once per search; resetList clears it.
     */
    public boolean endReached;

    /**
     * The filter currently shown. SearchFilterObserver compares new emissions against it, so an
     * equal filter does not start another search.
     */
    public SearchFilter searchFilter;
    /**
     * The current page or refresh request. It is disposed before any new load so that only one
     * result stream updates the list at a time.
     */
    public Disposable loadDisposable;
    public Disposable searchFilterDisposable;

    /**
     * A LinkedHashSet keeps properties in arrival order across pages and drops repeats.
     * resultsChanged depends on that order.
     */
    @VisibleForTesting public Set<Property> properties;

    /**
     * Null until the first page arrives. hasMorePages and getOffset treat null as "nothing loaded
     * yet".
     */
    public PropertySearchResultMeta searchResultMeta;
    public int currentPage;
    public boolean hasBrokerLogotype;
    /**
     * Ids of broker tips already tracked. The set is cleared whenever a broker tips item is
     * rebuilt, so each tip is tracked again for a new first page.
     */
    @VisibleForTesting public Set<String> brokerTipImpressions;
    @VisibleForTesting public Set<String> newConstructionProjectImpressions;
    /**
     * These counters add up over all loaded pages of one search and are passed to the search
     * result and end-of-list tracking calls; resetList zeroes them.
     */
    public int brokerLogotypeCount;
    public int topListingCount;
    public int plusCount;
    public int premiumCount;
    public int upcomingCount;

    @VisibleForTesting public boolean hasTrackedTopListing;
    /**
     * Null until a page sets it. trackScreenView uses null to skip result tracking.
     */
    public Integer totalSearchResultCount;
    @VisibleForTesting public List<Recommendation.Type> availableRecommendationCollectionTypes;
    /**
     * Every item sent to the view for this search, across all pages. SavedStateObserver scans it
     * to update saved flags.
     */
    @VisibleForTesting public List<ListItem> listItems;

    public List<CustomDimension> customDimensions;
    /**
     * The last property on the most recent non-empty page. propertyItemVisible compares against it
     * by reference to detect the end of the list.
     */
    @VisibleForTesting public Property lastPropertyInList;
    public Property topListing;


    @VisibleForTesting public int maxSeenPosition = -1;
    @VisibleForTesting public boolean shouldCheckSurveyCriteria = true;

    /**
     * Each page's properties are emitted here; the subscription made in initialize preloads their
     * images.
     */
    public BehaviorSubject<List<Property>> searchResultsSubject = BehaviorSubject.create();

    @Inject
    public PropertyListPresenter(SearchWithOffset searchWithOffset,
            ImageUrlFactory imageUrlFactory,
            User user,
            ResultListTracker resultListTracker,
            Resources resources,
            PropertyListConfig propertyListConfig,
            GetSearchFilterSubscription searchFilterSubscription,
            GetSearchHitsSubscription searchHitsSubscription,
            CountSearchRepository upcomingTotalCountRepository,
            DebugOptions debugOptions,
            PropertySavedStateChanges savedStateChanges,
            RecommendationsTracker recommendationsTracker,
            ListArticlesTracker listArticlesTracker,
            RemoteConfigManager remoteConfigManager,
            ConsentSettingsRepository consentSettingsRepository) {
        this.isLoading = false;
        this.endReached = false;
        this.user = user;
        // Starts from an empty filter so that getListingSearch works before the first filter is
        // emitted.
        this.searchFilter = new SearchFilter(new ListingSearch(), "", false);
        this.properties = new LinkedHashSet<>();
        this.hasBrokerLogotype = false;
        this.brokerTipImpressions = new HashSet<>();
        this.newConstructionProjectImpressions = new HashSet<>();
        this.hasTrackedTopListing = false;
        this.totalSearchResultCount = null;
        this.availableRecommendationCollectionTypes = new ArrayList<>();
        this.listItems = new ArrayList<>();
        this.lastPropertyInList = null;
        this.topListing = null;
        this.maxSeenPosition = -1;
        this.shouldCheckSurveyCriteria = true;

        this.resultListTracker = resultListTracker;

        this.searchWithOffset = searchWithOffset;
        this.propertyListConfig = propertyListConfig;
        this.resources = resources;
        this.searchFilterSubscription = searchFilterSubscription;
        this.searchHitsSubscription = searchHitsSubscription;
        this.countSearchRepository = upcomingTotalCountRepository;
        this.debugOptions = debugOptions;
        this.savedStateChanges = savedStateChanges;

        this.recommendationsTracker = recommendationsTracker;
        this.listArticlesTracker = listArticlesTracker;
        this.numberOfColumnsInList = resources.getInteger(R.integer.property_list_tablet_columns);

        this.remoteConfigManager = remoteConfigManager;
        this.consentSettingsRepository = consentSettingsRepository;
        this.imageUrlFactory = imageUrlFactory;
        // Read once at construction, so later display changes are not reflected here.
        this.screenWidthPixels = resources.getDisplayMetrics().widthPixels;
        this.imageHeight = (int) resources.getDimension(R.dimen.property_item_common_image_height);
    }

    /**
     * Gives the observer classes in this package access to the presenter's view.
     */
    public static PropertyList viewOf(PropertyListPresenter presenter) {
        return presenter.view;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
    }

    @Override
    public void initialize() {
        super.initialize();
        observeSearchFilter();

        PresenterObserver<PropertySavedStateChanges.State> savedStateObserver = new SavedStateObserver(this);
        addInteractorDisposable(savedStateChanges.execute(null, savedStateObserver));

        Disposable loadImagesSubscription = BehaviorSubjectExtensionsKt.loadImages(searchResultsSubject, imageUrlFactory, screenWidthPixels, imageHeight);
        addInteractorDisposable((loadImagesSubscription));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes to the filter again; observeSearchFilter disposes the previous subscription
        // first, so subscriptions do not pile up.
        observeSearchFilter();
        view.enable();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag means a pending load can no longer block requestNextBatch after the
        // screen comes back.
        isLoading = false;
        if (viewIsReady()) {
            view.dismissRefresh();
        }
    }

    /**
     * Reports the current search with all accumulated counters, the current page and the
     * recommendation types added so far.
     */
    public void trackSearchResult() {
        resultListTracker.searchResultVisible(
                (totalSearchResultCount),
                user.getSelectedSortingType(),
                hasBrokerLogotype,
                brokerLogotypeCount,
                getListingSearch(),
                topListingCount,
                currentPage,
                availableRecommendationCollectionTypes,
                customDimensions,
                plusCount,
                premiumCount,
                upcomingCount,
                "Lista"
        );
    }

    public ListingSearch getListingSearch() {
        return searchFilter.getListingSearch();
    }

    public void trackScreenView() {
        resultListTracker.screenView(getListingSearch(), "Sökresultatlista");

        // The result report is sent only when the tab is selected and at least one page has set
        // the total count.
        if (view.isSelected() && totalSearchResultCount != null) {
            trackSearchResult();
        }
    }

    /**
     * Tracking happens only when the tab is selected; the search itself always runs.
     */
    public void listSearch(String searchMethod) {
        if (view.isSelected()) {
            resultListTracker.performedSearch(getListingSearch(), searchMethod, "Sökresultatlista");
        }

        listSearch();
    }

    /**
     * Clears the list, shows the spinner and loads the first page. resetList must come first so
     * that getOffset sees a null searchResultMeta and returns 0.
     */
    public void listSearch() {
        resetList();
        showSpinner();
        loadSearchResults(true);
    }

    /**
     * The filter-change tracking event is sent only when the list had no results.
     */
    public void filterClicked(final boolean hasResults) {
        if (!hasResults) {
            // Track change search filter click
            resultListTracker.changeSearchFilterAfterNoResults();
        }

        view.navigateToSearch(getListingSearch());
    }

    /**
     * Does nothing when the sorting is unchanged. Otherwise it stores the new sorting, updates the
     * title if the view is ready, reloads from page one and tracks the change.
     */
    public void sortingOptionChanged(String sortingType, String trackingString) {
        final String currentSorting = user.getSelectedSortingType();
        if (!sortingType.equals(currentSorting)) {
            user.setSelectedSortingType(sortingType);
            if (view.isReady()) {
                view.setSelectedSortingOptionTitle(SortingOptions.convertToSortingTypeDisplayString(sortingType));
            }
            reloadListSearch();

            trackSortOptionChanged(trackingString);
        }
    }
    
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Loads the next page only when no request is in flight and hasMorePages allows it, so
     * repeated scroll callbacks do not start parallel loads.
     */
    public void requestNextBatch() {
        if (!isLoading && hasMorePages()) {
            showSpinner();
            loadSearchResults(false);
        }
    }

    /**
     * Examples: page 2 of 5 with properties loaded gives true, and page 5 of 5 gives false. A null
     * searchResultMeta gives true. A set searchResultMeta with no properties gives false.
     */
    public final boolean hasMorePages() {
        if (properties.size() > 0 && searchResultMeta != null) {
            return searchResultMeta.getCurrentPage() < searchResultMeta.getTotalPages();
        } else return searchResultMeta == null;
    }

    /**
     * A null property is ignored. New construction projects and ordinary properties are tracked by
     * different events, but both open details with the ORGANIC source.
     */
    public void onListItemClick(Property property, int position) {
        if (property != null) {
            if (property.isNewConstructionProject()) {
                resultListTracker.trackNewConstructionProjectClicked(property.getPropertyId());
            } else {
                resultListTracker.trackPropertyItemClick(property, getListingSearch(), position, "Sökresultatlista");
            }

            view.launchPropertyDetails(PropertyDetailsSource.ORGANIC, property.getPropertyId());
        }
    }

    /**
     * The offset is the current page times 50, capped at the start of the last page. Example: page
     * 2 of 3 gives 100, and page 3 of 3 gives 150, which is capped to 100. Before any page has
     * loaded the offset is 0.
     */
    public final int getOffset() {
        int offset = 0;

        if (searchResultMeta != null) {
            offset = searchResultMeta.getCurrentPage() * 50;

            if (offset > (searchResultMeta.getTotalPages() - 1) * 50) {
                offset = (searchResultMeta.getTotalPages()  - 1) * 50;
            }
        }
        return offset;
    }

    /**
     * Cancels any running load first, then requests the page at getOffset with the current sorting
     * and enabled features. Results go to SearchResultObserver.
     */
    public final void loadSearchResults(final boolean firstBatch) {
        disposeLoadDisposable();

        isLoading = true;
        // A first batch clears hasBrokerLogotype; later batches keep it, so it reflects every page
        // loaded so far.
        hasBrokerLogotype = !firstBatch && hasBrokerLogotype;

        int offset = getOffset();

        SearchWithOffset.RequestValues requestValues = new SearchWithOffset.RequestValues(
                getListingSearch(),
                offset,
                firstBatch,
                user.getSelectedSortingType(),
                true,
                propertyListConfig.getEnabledFeatures()
        );
        loadDisposable = addInteractorDisposable(searchWithOffset.execute(requestValues, new SearchResultObserver(this)));
    }

    /**
     * Disposes any earlier filter subscription before subscribing again, so only one
     * SearchFilterObserver is active.
     */
    public final void observeSearchFilter() {
        if (searchFilterDisposable != null) {
            searchFilterDisposable.dispose();
        }
        searchFilterDisposable = addInteractorDisposable(searchFilterSubscription.execute(null, new SearchFilterObserver(this)));
    }

    @Override
    public void onRefresh() {
        disposeLoadDisposable();

        resultListTracker.performedSearch(getListingSearch(), "Dra för att uppdatera", "Sökresultatlista");
        SearchWithOffset.RequestValues requestValues = new SearchWithOffset.RequestValues(getListingSearch(), 0, true, user.getSelectedSortingType(), false, propertyListConfig.getEnabledFeatures());
        loadDisposable = addInteractorDisposable(searchWithOffset.execute(requestValues, new RefreshObserver(this)));
    }

    @VisibleForTesting
    public void handleSearchResult(FullPropertySearchResult fullPropertySearchResult) {
        PropertySearchResult propertySearchResult = fullPropertySearchResult.getPropertySearchResult();

        if (propertySearchResult.getSearchResultMeta().getCurrentPage() == 1) {
            resetList();
        }

        this.searchResultMeta = propertySearchResult.getSearchResultMeta();
        properties.addAll(propertySearchResult.getProperties());
        searchResultsSubject.onNext(propertySearchResult.getProperties());
        currentPage = fullPropertySearchResult.getPropertySearchResult().getSearchResultMeta().getCurrentPage();
        totalSearchResultCount = propertySearchResult.getSearchResultMeta().getTotalEntries();
        customDimensions = propertySearchResult.gaPageViewCustomDimensions;

        // Holds only this page's items. They are sent to the view and then appended to the
        // accumulated listItems field.
        ArrayList<ListItem> listItems = new ArrayList<>();
        addAllSections(listItems, fullPropertySearchResult);

        // An empty page keeps the previous last property. When the page is non-empty, this
        // overrides the top listing that addPropertyItems may have set.
        lastPropertyInList = propertySearchResult.getProperties().size() > 0
                ? propertySearchResult.getProperties().get(propertySearchResult.getProperties().size() - 1)
                : lastPropertyInList;
        hideSpinner();

        if (viewIsReady()) {
            // The second argument is true only for page one.
            view.setItems(listItems, propertySearchResult.getSearchResultMeta().getCurrentPage() == 1);
        }

        // Publishes the total hit count, always labelled as a for-sale search.
        SearchHits searchHits = new SearchHits(propertySearchResult.getSearchResultMeta().getTotalEntries(), SearchType.ForSale);
        searchHitsSubscription.emitSearchHitsCount(searchHits);

        if (view.isSelected()) {
            trackSearchResult();
        }

        this.listItems.addAll(listItems);
    }

    public final void hideSpinner() {
        if (viewIsReady()) {
            view.hideSpinner();
            view.dismissRefresh();
        }
    }

    /**
     * Property items go in first, so that index-based inserts (banner ads, articles, day headers)
     * count positions among them. Broker tips are inserted at index 0 after the day headers, so
     * the header scan never sees them. Recommendations are appended last.
     */
    public final void addAllSections(ArrayList<ListItem> listItems, FullPropertySearchResult fullPropertySearchResult) {
        addPropertyItems(listItems, fullPropertySearchResult);

        if (fullPropertySearchResult.getPropertySearchResult().getSearchResultMeta().getCurrentPage() == 1) {
            addBannerAds(listItems, fullPropertySearchResult);
        }

        addDaysHeaders(listItems);

        addUpcomingHeader(listItems);

        addBrokerTips(listItems, fullPropertySearchResult);

        addRecommendations(listItems, fullPropertySearchResult);
    }

    public final void addBrokerTips(ArrayList<ListItem> listItems, FullPropertySearchResult fullPropertySearchResult) {
        // Requires searchResultMeta to be set, which handleSearchResult does before calling
        // addAllSections.
        if (searchResultMeta.getCurrentPage() == 1) {
            addBrokerTipsItem(listItems, fullPropertySearchResult.getBrokerTips());
        }
    }

    public final void addUpcomingHeader(ArrayList<ListItem> listItems) {
        // The header is appended only on the last page and only when the upcoming total is
        // positive. Example: with 3 total pages, it is added when currentPage is 3. It is not
        // added when the upcoming total is null or 0.
        Integer upcomingTotal = countSearchRepository.getUpcomingTotal();
        if (currentPage == searchResultMeta.getTotalPages() && upcomingTotal != null && upcomingTotal > 0) {
            String title = resources.getString(R.string.upcoming_list_title);
            String disclaimer = resources.getString(R.string.upcoming_list_disclaimer);

            listItems.add(new PropertySectionHeaderUpcomingItem(title, disclaimer));
        }
    }

    public final void addPropertyItems(ArrayList<ListItem> listItems, FullPropertySearchResult fullPropertySearchResult) {
        // On page 1 the top listing, if there is one, goes before the first property, and
        // topListingCount goes up. The broker logo, PLUS, PREMIUM and upcoming counters add up
        // across pages; upcoming is counted only when the property has a package purchase.
        for (int i = 0; i < fullPropertySearchResult.getPropertySearchResult().getProperties().size(); i++) {

            if (i == 0 && fullPropertySearchResult.getPropertySearchResult().getSearchResultMeta().getCurrentPage() == 1) {
                Property firstListing = fullPropertySearchResult.getTopListing();
                if (firstListing != null) {
                    listItems.add(createPropertyItem(firstListing));
                    topListing = firstListing;
                    lastPropertyInList = topListing;
                    topListingCount++;
                }
            }

            Property property = fullPropertySearchResult.getPropertySearchResult().getProperties().get(i);
            PropertyItem propertyItem = createPropertyItem(property);

            if (propertyItem.hasBrokerLogoUrl()) {
                hasBrokerLogotype = true;
                brokerLogotypeCount++;
            }

            if (property.getPackagePurchase() != null) {
                if (property.getPackagePurchase() == PropertyPackage.PLUS) {
                    plusCount++;
                }

                if (property.getPackagePurchase() == PropertyPackage.PREMIUM) {
                    premiumCount++;
                }

                if (property.isUpcoming()) {
                    upcomingCount++;
                }
            }

            listItems.add(propertyItem);
        }
    }

    /**
     * Inserting a header at index i moves the property to i+1, and the loop visits it again on the
     * next pass. For 30 days or fewer, lastParsedDaysOnTorlenor has already been updated, so no
     * second header is added. For older items, lastParsedPublishedMonth stops the repeat. Example:
     * days 0, 0, 2 give a header before the first and third items. The tracking values start fresh
     * on every call, so each page is scanned on its own.
     */
    public final void addDaysHeaders(ArrayList<ListItem> listItems) {
        if (shouldShowDaysHeaders()) {
            int lastParsedDaysOnTorlenor = -1;
            String lastParsedPublishedMonth = "";

            for (int i = 0; i < listItems.size(); i++) {
                if (listItems.get(i) instanceof PropertyItem) {
                    Property property = ((PropertyItem) listItems.get(i)).getProperty();
                    if (!property.isUpcoming() && !property.isTopListing()) {
                        Integer daysOnTorlenor = property.getDaysOnTorlenor();
                        // The Integer is unboxed here, so the comparison is by value.
                        if (daysOnTorlenor != null && daysOnTorlenor != lastParsedDaysOnTorlenor) {

                            if (daysOnTorlenor > 30) {
                                String publishedMonth = ((PropertyItem) listItems.get(i)).getProperty().getPublishedMonth();
                                if (publishedMonth != null && !publishedMonth.equals(lastParsedPublishedMonth)) {
                                    listItems.add(i, new DaysHeaderItem(publishedMonth));
                                    lastParsedPublishedMonth = publishedMonth;
                                }
                            } else {
                                lastParsedDaysOnTorlenor = daysOnTorlenor;
                                String dayHeaderTitle = getDaysOnTorlenorText(lastParsedDaysOnTorlenor);
                                listItems.add(i, new DaysHeaderItem(dayHeaderTitle));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each configured index becomes a banner ad, except the entry whose position in the array
     * equals articlesIndex. When articles exist, that entry becomes the articles section instead.
     * Banners are skipped on big screens and when the index is past the current list end. Each
     * insert shifts later items, so later indexes count the items already inserted.
     */
    public final void addBannerAds(ArrayList<ListItem> listItems, FullPropertySearchResult fullPropertySearchResult) {
        int[] adIndexes = remoteConfigManager.getPropertyListBannerAdIndices();
        Integer articlesIndex = remoteConfigManager.getPropertyListNativeAdIndex();

        for (int adListIndex = 0; adListIndex < adIndexes.length; adListIndex++) {
            int adIndex = adIndexes[adListIndex];

            if (articlesIndex != null && adListIndex == articlesIndex && NotNullExtensionsKt.isNotNullNorEmpty(fullPropertySearchResult.getArticles())) {
                addArticlesSection(listItems, fullPropertySearchResult.getArticles(), adIndex);
            } else if (!resources.getBoolean(R.bool.is_big_screen)) {
                // The targeting position is 1-based: the first configured index gives position 1.
                TargetingParams targetingParams = createTargetingParams(adListIndex + 1);
                if (targetingParams != null && adIndex < listItems.size()) {
                    Boolean personalizedAds = consentSettingsRepository.getPersonalizedAds();
                    // Consent that is null or false both mean non-personalized ads.
                    boolean servePersonalizedAds = personalizedAds != null && consentSettingsRepository.getPersonalizedAds();
                    BannerAd bannerAd = new BannerAd(targetingParams, servePersonalizedAds);
                    listItems.add(adIndex, new BannerAdItem(bannerAd));
                }
            }
        }
    }

    /**
     * An index past the end is clamped to the end, and the section is flagged as larger than the
     * list. Example: index 10 with 6 items puts the section at 6 with the flag set.
     */
    @VisibleForTesting public void addArticlesSection(ArrayList<ListItem> listItems, List<Article> articles, int sectionIndex) {
        if (NotNullExtensionsKt.isNotNullNorEmpty(articles)) {
            boolean articlesLargerThanListItems = false;
            if (sectionIndex > listItems.size()) {
                sectionIndex = listItems.size();
                articlesLargerThanListItems = true;
            }
            boolean firstItemOfList = sectionIndex == 0;
            ArticlesSection articlesSection = new ArticlesSection(articles, firstItemOfList, articlesLargerThanListItems, new OnNestedListItemClicked() {
                @Override
                public <T> void onItemClicked(@NotNull T item, int position) {
                    onArticleClicked((Article) item, position);
                }
            }, new OnNestedListEndReached() {
                @Override
                public <T extends ListItem> void onEndReached(@NotNull T item) {
                    onArticlesEndReached((ArticlesSection) item);
                }
            });
            listItems.add(sectionIndex, articlesSection);
        }
    }

    /**
     * Tracks the end of the articles list only once per section; the flag on the section stores
     * that state.
     */
    @VisibleForTesting public void onArticlesEndReached(ArticlesSection articlesSection) {
        if (!articlesSection.getHasReachedEndOfList()) {
            articlesSection.setHasReachedEndOfList(true);
            listArticlesTracker.trackEndOfListReached(articlesSection.getArticles(), getListingSearch());
        }
    }

    /**
     * Casts the view to PropertyListFragment, so this works only when the view is that fragment.
     */
    @VisibleForTesting public void onArticleClicked(Article article, int articlePosition) {
        listArticlesTracker.trackItemClicked(article, articlePosition, getListingSearch());
        ((PropertyListFragment) view).openWebContent(article.getAbsoluteUrl());
    }

    /**
     * Adds one carousel per model in the given order and records its type for tracking. Models of
     * other types are skipped. availableRecommendationCollectionTypes grows with every page until
     * resetList clears it.
     */
    public final void addRecommendations(ArrayList<ListItem> listItems, FullPropertySearchResult fullPropertySearchResult) {
        List<RecommendationsModel> recommendationModels = fullPropertySearchResult.getRecommendations();

        if (NotNullExtensionsKt.isNotNullNorEmpty(recommendationModels)) {
            for (RecommendationsModel recommendationModel : recommendationModels) {
                if (recommendationModel instanceof PropertyRecommendationsModel) {
                    PropertyRecommendationsItem propertyRecommendationsItem = createPropertyRecommendationsItem((PropertyRecommendationsModel) recommendationModel);
                    listItems.add(propertyRecommendationsItem);
                    availableRecommendationCollectionTypes.add(Recommendation.Type.PROPERTY);
                } else if (recommendationModel instanceof SearchRecommendationsModel) {
                    SearchRecommendationsItem searchRecommendationsItem = createSearchRecommendationsItem((SearchRecommendationsModel) recommendationModel);
                    listItems.add(searchRecommendationsItem);
                    availableRecommendationCollectionTypes.add(Recommendation.Type.SEARCH);
                }
            }
        }
    }

    /**
     * The end-of-list event is sent once per item, guarded by the item's own flag. "Show all"
     * opens details for the model's first recommendation.
     */
    public final PropertyRecommendationsItem createPropertyRecommendationsItem(final PropertyRecommendationsModel propertyRecommendationsModel) {
        return new PropertyRecommendationsItem(
                propertyRecommendationsModel.getRecommendations(),
                propertyRecommendationsModel.getTitle(),
                propertyRecommendationsModel.getSubtitle(),
                createPropertyRecommendationItems(propertyRecommendationsModel),
                propertyRecommendationsModel.getTotal(),
                new PropertyRecommendationsItem.PropertyRecommendationsListener() {
                    @Override
                    public void onEndOfListReached(@NotNull PropertyRecommendationsItem propertyRecommendationsItem) {
                        if (!propertyRecommendationsItem.getHasReachedEndOfList()) {
                            recommendationsTracker.endOfRecommendationListReached(
                                    Recommendation.Type.PROPERTY,
                                    propertyRecommendationsModel.getRecommendations(),
                                    propertyRecommendationsItem.getRecommendations().size(), getListingSearch());
                            propertyRecommendationsItem.setHasReachedEndOfList(true);
                        }
                    }

                    @Override
                    public void showAllClicked() {
                        showAllPropertyRecommendations(propertyRecommendationsModel);
                    }
                });
    }

    @VisibleForTesting public void showAllPropertyRecommendations(final PropertyRecommendationsModel propertyRecommendationsModel) {
        // Expects the model to have at least one recommendation.
        Recommendation sourceRecommendation = propertyRecommendationsModel.getRecommendations().get(0);
        recommendationsTracker.showAllPropertyRecommendationsClicked(Recommendation.Type.PROPERTY, sourceRecommendation, getListingSearch());
        view.launchRecommendationDetails(sourceRecommendation, Recommendation.Type.PROPERTY);
    }

    /**
     * Each click listener ignores the item it receives and uses the clicked position to index the
     * model's properties. That lambda parameter hides the loop variable of the same name.
     */
    public final List<PropertyRecommendationItem> createPropertyRecommendationItems(final PropertyRecommendationsModel propertyRecommendationsModel) {
        List<Property> properties = propertyRecommendationsModel.getProperties();
        List<PropertyRecommendationItem> propertyRecommendationItems = new ArrayList<>();

        for (int position = 0; position < properties.size(); position++) {
            Property property = properties.get(position);
            PropertyItem propertyItem = new PropertyItem(property, user.getSelectedSortingType(), imageUrlFactory, resources);

            ItemClickListener onItemClickListener = new ItemClickListener() {
                @Override
                public <T extends ListItem> void onItemClick(@NotNull T item, int position) {
                    onPropertyRecommendationClicked(propertyRecommendationsModel, position);
                }
            };

            PropertyRecommendationItem item = new PropertyRecommendationItem(onItemClickListener, position, propertyItem);

            propertyRecommendationItems.add(item);
        }

        return propertyRecommendationItems;
    }

    /**
     * The model's first recommendation is reported as the source, and details open with the
     * RECOMMENDATION source.
     */
    @VisibleForTesting public void onPropertyRecommendationClicked(final PropertyRecommendationsModel propertyRecommendationsModel, final int position) {
        Property property = propertyRecommendationsModel.getProperties().get(position);
        recommendationsTracker.recommendationClicked(
                Recommendation.Type.PROPERTY,
                propertyRecommendationsModel.getRecommendations().get(0),
                property,
                position,
                getListingSearch()
        );
        view.launchPropertyDetails(PropertyDetailsSource.RECOMMENDATION, property.getPropertyId());
    }

    public final SearchRecommendationsItem createSearchRecommendationsItem(final SearchRecommendationsModel searchRecommendationsModel) {
        return new SearchRecommendationsItem(
                searchRecommendationsModel.getRecommendations(),
                searchRecommendationsModel.getTitle(),
                createSearchRecommendationItems(searchRecommendationsModel),
                item -> notifyEndOfSearchRecommendations(searchRecommendationsModel, item)
        );
    }

    public final List<SearchRecommendationItem> createSearchRecommendationItems(final SearchRecommendationsModel searchRecommendationsModel) {
        List<SearchRecommendationItem> searchRecommendationItems = new ArrayList<>();
        List<Recommendation> recommendations = searchRecommendationsModel.getRecommendations();

        for (int position = 0; position < recommendations.size(); position++) {
            // Clicks on items that are not search recommendations are ignored.
            ItemClickListener onItemClickListener = new ItemClickListener() {
                @Override
                public <T extends ListItem> void onItemClick(@NotNull T item, int position) {
                    if (item instanceof SearchRecommendationItem) {
                        onSearchRecommendationClicked((SearchRecommendationItem) item, position);
                    }
                }
            };
            SearchRecommendationItem item = new SearchRecommendationItem(onItemClickListener, position, recommendations.get(position));

            searchRecommendationItems.add(item);
        }

        return searchRecommendationItems;
    }

    /**
     * Sent only on the first end-of-list event for each item; the item's flag is then set.
     */
    private void notifyEndOfSearchRecommendations(SearchRecommendationsModel searchRecommendationsModel, SearchRecommendationsItem searchRecommendationsItem) {
        if (!searchRecommendationsItem.getHasReachedEndOfList()) {
            recommendationsTracker.endOfRecommendationListReached(
                    Recommendation.Type.SEARCH,
                    searchRecommendationsModel.getRecommendations(),
                    searchRecommendationsItem.getRecommendations().size(), getListingSearch());
            searchRecommendationsItem.setHasReachedEndOfList(true);
        }
    }

    @VisibleForTesting public void onSearchRecommendationClicked(SearchRecommendationItem item, int position) {
        Recommendation searchRecommendation = item.getRecommendation();
        // A search recommendation has no property, so null is passed in the property slot.
        recommendationsTracker.recommendationClicked(Recommendation.Type.SEARCH, searchRecommendation, null, position, getListingSearch());
        view.launchRecommendationDetails(searchRecommendation, Recommendation.Type.SEARCH);
    }

    /**
     * Tracks each project id once per search; resetList clears the set.
     */
    public void newConstructionProjectVisible(String newConstructionProjectId) {
        if (!newConstructionProjectImpressions.contains(newConstructionProjectId)) {
            resultListTracker.trackNewConstructionProjectImpression(newConstructionProjectId);
            newConstructionProjectImpressions.add(newConstructionProjectId);
        }
    }

    /**
     * Only the first top listing impression of a search is tracked; resetList clears the flag.
     */
    public void topListingVisible(String topListingId, String source) {
        if (!hasTrackedTopListing) {
            resultListTracker.trackTopListingImpression(topListingId, source);
            hasTrackedTopListing = true;
        }
    }

    /**
     * Clears the impression set on every call. Copies the tips so the item does not share the
     * caller's list. Nothing is added when the view is not ready or there are no tips. The click
     * listener captures the item so it can index the tips by position.
     */
    public final void addBrokerTipsItem(List<ListItem> listItems, List<BrokerTip> brokerTips) {

        brokerTipImpressions.clear();

        List<BrokerTip> localTips = brokerTips != null ? new ArrayList<>(brokerTips) : new ArrayList<BrokerTip>();
        if (viewIsReady() && localTips.size() > 0) {
            BrokerTipImpressionListener brokerTipImpressionListener = this::brokerTipVisible;
            final BrokerTipsItem brokerTipsItem = new BrokerTipsItem(localTips, brokerTipImpressionListener, null);
            brokerTipsItem.setBrokerTipClickListener(position -> handleBrokerTipClick(brokerTipsItem, position));
            listItems.add(0, brokerTipsItem);
        }
    }

    /**
     * Tracks each tip id once, until the next addBrokerTipsItem call clears the set.
     */
    @VisibleForTesting public void brokerTipVisible(BrokerTip brokerTip) {
        if (!brokerTipImpressions.contains(brokerTip.getId())) {
            resultListTracker.trackBrokerTipImpression(brokerTip.getId(), brokerTip.getProperty().getPropertyId());
            brokerTipImpressions.add(brokerTip.getId());
        }
    }

    private void handleBrokerTipClick(BrokerTipsItem brokerTipsItem, int clickedIndex) {
        onBrokerTipClick(brokerTipsItem, clickedIndex);
    }

    /**
     * Tracks the click and opens details with the TOP_LISTING source.
     */
    public void onTopListingClicked(Property topListing) {
        LinkedHashSet<Property> brokersProperties = new LinkedHashSet<Property>();
        brokersProperties.add(topListing);
        brokersProperties.addAll(properties);

        resultListTracker.trackTopListingClicked(topListing, getListingSearch());

        view.launchPropertyDetails(PropertyDetailsSource.TOP_LISTING, topListing.getPropertyId());
    }

    /**
     * The position indexes the item's own tip list, and details open with the BROKER_TIP source.
     */
    public void onBrokerTipClick(BrokerTipsItem item, int position) {
        BrokerTip brokerTip = item.getBrokerTips().get(position);
        Property property = brokerTip.getProperty();

        resultListTracker.trackBrokerTipClick(property.getPropertyId(), brokerTip.getId());

        LinkedHashSet<Property> brokersProperties = new LinkedHashSet<>();
        for (BrokerTip curBrokerTip : item.getBrokerTips()) {
            brokersProperties.add(curBrokerTip.getProperty());
        }

        view.launchPropertyDetails(PropertyDetailsSource.BROKER_TIP, property.getPropertyId());
    }

    public void propertyItemVisible(PropertyItem propertyItem) {
        // Fires once per search. It requires that no pages are left and that the item holds the
        // same Property object as lastPropertyInList (compared by reference, not by id).
        if (!endReached && !hasMorePages() && propertyItem.getProperty() == lastPropertyInList) {
            resultListTracker.reachedEndOfList(totalSearchResultCount, user.getSelectedSortingType(), hasBrokerLogotype, brokerLogotypeCount, topListingCount, plusCount, premiumCount, upcomingCount);
            endReached = true;
        }
    }

    @VisibleForTesting public void propertyRecommendationsItemVisible(PropertyRecommendationsItem propertyRecommendationsItem) {
        if (!propertyRecommendationsItem.getHasBeenVisible()) {
            propertyRecommendationsItem.setHasBeenVisible(true);
            recommendationsTracker.recommendationsImpression(
                    Recommendation.Type.PROPERTY,
                    propertyRecommendationsItem.getSourceRecommendationModels(),
                    propertyRecommendationsItem.getRecommendations().size(),
                    getListingSearch());
        }
    }

    @VisibleForTesting public void searchRecommendationsItemVisible(SearchRecommendationsItem searchRecommendationsItem) {
        if (!searchRecommendationsItem.getHasBeenVisible()) {
            searchRecommendationsItem.setHasBeenVisible(true);
            recommendationsTracker.recommendationsImpression(
                    Recommendation.Type.SEARCH,
                    searchRecommendationsItem.getSourceRecommendationModels(),
                    searchRecommendationsItem.getRecommendations().size(),
                    getListingSearch());
        }
    }

    /**
     * Sends each visible item to its impression handler by type. Other item types are ignored.
     */
    public void listItemBecameVisibleFromBottom(ListItem visibleItem, int indexFromBottom) {
        if (visibleItem instanceof PropertyRecommendationsItem) {
            propertyRecommendationsItemVisible((PropertyRecommendationsItem) visibleItem);
        } else if (visibleItem instanceof SearchRecommendationsItem) {
            searchRecommendationsItemVisible((SearchRecommendationsItem) visibleItem);
        } else if (visibleItem instanceof PropertyItem) {
            propertyItemVisible((PropertyItem) visibleItem);
        } else if (visibleItem instanceof ArticlesSection) {
            trackArticlesItemVisible((ArticlesSection) visibleItem);
        }
    }

    @VisibleForTesting public void trackArticlesItemVisible(ArticlesSection articlesSection) {
        if (!articlesSection.getHasBeenVisible()) {
            articlesSection.setHasBeenVisible(true);
            listArticlesTracker.trackImpression(articlesSection.getArticles(), getListingSearch());
        }
    }

    public final void showSpinner() {
        if (viewIsReady()) {
            view.showSpinner();
        }
    }

    /**
     * Tracking always happens. The fragment swap runs only while the presenter is active: it hides
     * and pauses the list fragment, then shows and resumes an existing map fragment or adds a new
     * one under its tag so later calls can find it. The visible search mode is set in every case.
     */
    public void changeToMap(boolean isSelected) {
        resultListTracker.changeToMapClicked(getListingSearch());

        if (isActive()) {

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            CommonTabFragment commonTabFragment = (CommonTabFragment) fragmentManager.findFragmentByTag("PropertyListFragment");
            if (commonTabFragment != null) {
                commonTabFragment.setTabSelected(false);
                transaction.hide(commonTabFragment);
                commonTabFragment.onPause();
            }

            CommonTabFragment propertyMapFragment = (PropertyMapFragment) fragmentManager.findFragmentByTag("PropertyMapFragment");
            if (propertyMapFragment != null) {
                transaction.show(propertyMapFragment);
                propertyMapFragment.setTabSelected(isSelected);
                propertyMapFragment.onResume();
                ((PropertyMapFragment) propertyMapFragment).onMapSelected(getListingSearch());
            } else {
                propertyMapFragment = PropertyMapFragment.newInstanceFromStartup();
                propertyMapFragment.setTabSelected(isSelected);
                transaction.add(R.id.root_frame, propertyMapFragment, "PropertyMapFragment");
            }
            transaction.commit();
        }

        user.setVisibleSearchMode(50);
    }

    public final void trackSortOptionChanged(String trackingString) {
        resultListTracker.changedSortOption(trackingString, getListingSearch());
    }

    /**
     * 0 gives the "today" string and 1 gives "yesterday". Any other value picks a plural form,
     * with the count used both as the quantity and as the format argument. Example: 5 gives the
     * plural text for 5.
     */
    public final String getDaysOnTorlenorText(int daysOnTorlenor) {
        String text;
        switch (daysOnTorlenor) {
            case 0:
                text = resources.getString(R.string.property_days_on_torlenor_today);
                break;
            case 1:
                text = resources.getString(R.string.property_days_on_torlenor_yesterday);
                break;
            default:
                text = resources.getQuantityString(R.plurals.property_days_on_torlenor, daysOnTorlenor, daysOnTorlenor);
        }
        return text;
    }

    public final boolean shouldShowDaysHeaders() {
        String sortingType = user.getSelectedSortingType();
        // Headers show only on non-tablets and only for NEWEST or OLDEST sorting.
        return !ContextExtensionsKt.isRunningOnTablet(resources) && (sortingType.equals("NEWEST") || sortingType.equals("OLDEST"));
    }

    /**
     * A null value on either side is treated as an empty id. Two nulls therefore compare equal and
     * give false, while a null top listing against a real one gives true.
     */
    @VisibleForTesting public boolean isNotTopListing(Property propertyToCheck) {
        String topListingPropertyId = topListing != null ? topListing.getPropertyId() : "";
        String otherPropertyId = propertyToCheck != null ? propertyToCheck.getPropertyId() : "";

        return !otherPropertyId.equals(topListingPropertyId);
    }

    /**
     * Sizes are compared first, then ids position by position in the set's insertion order.
     * Example: ids A, B shown against results B, A count as changed.
     */
    public final boolean resultsChanged(List<Property> results) {
        if (properties.size() != results.size()) {
            return true;
        }

        int count = 0;
        for (Property property : properties) {
            if (!property.getPropertyId().equals(results.get(count).getPropertyId())) {
                return true;
            }
            count++;
        }
        return false;
    }

    public final void reloadListSearch() {
        listSearch();
    }

    /**
     * The filter is stored before the search, so tracking and the new search both use it.
     */
    public final void applySearchFilter(SearchFilter filter) {
        setSearchFilter(filter);

        String searchMethod = filter.getSearchMethod();
        listSearch(searchMethod);
    }

    /**
     * Nothing is reset when there is no previous search or when it equals the current one.
     */
    public void resetSearchResultsOnNewSearchFilter(ListingSearch previousListingSearch) {
        if (previousListingSearch != null && !previousListingSearch.equals(getListingSearch())) {
            resetList();
        }
    }

    /**
     * Clears all per-search state and the view. hasBrokerLogotype is not cleared here;
     * loadSearchResults clears it for a first batch.
     */
    public final void resetList() {
        endReached = false;
        properties.clear();
        searchResultMeta = null;
        totalSearchResultCount = null;
        brokerLogotypeCount = 0;
        topListingCount = 0;
        currentPage = 0;
        customDimensions = null;

        listItems.clear();
        newConstructionProjectImpressions.clear();
        availableRecommendationCollectionTypes.clear();

        hasTrackedTopListing = false;
        lastPropertyInList = null;
        topListing = null;

        maxSeenPosition = -1;
        shouldCheckSurveyCriteria = true;

        plusCount = 0;
        premiumCount = 0;
        upcomingCount = 0;

        if (viewIsReady()) {
            view.clearList();
        }
    }

    /**
     * The field is left in place after dispose, so later calls simply dispose it again.
     */
    public final void disposeLoadDisposable() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    @Nullable
    public final TargetingParams createTargetingParams(int position) {
        TargetingParams targetingParams = null;

        if (position >= 0) {
            targetingParams = TargetingParams.createTargetingParams(
                    resources.getString(R.string.ad_unit_ma_p_search),
                    resources,
                    searchResultMeta.getTargeting(),
                    debugOptions.getAdTargetingParams(),
                    buildAdSizes(),
                    position
            );
        }
        return targetingParams;
    }

    /**
     * Builds two candidate sizes, one from resources and a 1x1 size, and returns what BannerAd's
     * filter keeps.
     */
    public final List<AdSize> buildAdSizes() {
        adSizes = new ArrayList<>();

        adSizes.add(new AdSize(resources.getInteger(R.integer.mobile_ad_320x320_width),
                resources.getInteger(R.integer.mobile_ad_320x320_height)));
        adSizes.add(new AdSize(1, 1));

        return BannerAd.Companion.filterInvalidAdSizes(resources, adSizes);
    }

    /**
     * Uses the current sorting type, so items built after a sorting change pick up the new one.
     */
    public final PropertyItem createPropertyItem(Property property) {
        return new PropertyItem(property, user.getSelectedSortingType(), imageUrlFactory, resources);
    }

}
