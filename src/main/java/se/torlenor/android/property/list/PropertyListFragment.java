/*
 * Shows property search results in a paginated RecyclerView and forwards user actions and
 * visibility events to the injected PropertyListPresenter, which drives the screen back through
 * PropertyList methods such as setItems, showSpinner and showRetry. The view binding is created in
 * onCreateView. The adapter and the two view models are created lazily on the first setItems call
 * and kept when the view is re-inflated, so onResume hands the adapter to the new RecyclerView.
 * The presenter is attached in onCreate and detached in onDestroy, and the createdDuringStartup
 * flag decides whether onViewCreated starts a search. Login, saved-search and search screens are
 * started for results, and onActivityResult resumes a pending favorite or saved-search action
 * after login.
 */
package se.torlenor.android.property.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import se.torlenor.android.R;
import se.torlenor.android.account.login.LoginActivity;
import se.torlenor.android.brokertips.list.BrokerTipsCarousellView;
import se.torlenor.android.common.customviews.SingleSelectItem;
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener;
import se.torlenor.android.common.extensions.ExtensionsKt;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.property.list.SortingOptions;
import se.torlenor.android.common.ui.customviews.ErrorView;
import se.torlenor.android.common.ui.extensions.ContextExtensionsKt;
import se.torlenor.android.common.ui.extensions.RecyclerViewExtensionsKt;
import se.torlenor.android.common.ui.extensions.ViewExtensionsKt;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.models.BrokerTipsItem;
import se.torlenor.android.core.network.dtos.ListingSearch;
import se.torlenor.android.core.network.dtos.Recommendation;
import se.torlenor.android.databinding.FragmentPropertyListBinding;
import se.torlenor.android.domain.dtos.Survey;
import se.torlenor.android.domain.models.ListItem;
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource;
import se.torlenor.android.property.list.favorite.FavoriteItemClick;
import se.torlenor.android.property.list.favorite.FavoriteViewModel;
import se.torlenor.android.recommendations.details.RecommendationDetailsActivity;
import se.torlenor.android.recommendations.details.RecommendationDetailsViewModel;
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity;
import se.torlenor.android.search.SearchActivity;
import se.torlenor.android.survey.SurveyLauncher;
import se.torlenor.android.v2.PropertyDetailsActivityV2;

@AndroidEntryPoint
public class PropertyListFragment extends Hilt_PropertyListFragment implements PropertyList, SurveyLauncher, FavoriteItemClick {

    public static final String PROPERTY_LIST_TAG = "PropertyListFragment";
    /**
     * Null until onCreateView inflates the layout; isReady and enableRecyclerView test for that,
     * while most other view methods assume it is already set.
     */
    public FragmentPropertyListBinding binding;
    @Inject
    @VisibleForTesting
    public PropertyListPresenter presenter;
    /**
     * Created by createAdapter on the first setItems call and kept afterwards, so it outlives a
     * re-inflated view until reattachAdapterToViewPager sets it on the new RecyclerView.
     */
    public PropertyListAdapter adapter;
    /**
     * Read in onCreate from saved state or arguments; when true, onViewCreated does not call
     * presenter.listSearch.
     */
    public boolean createdDuringStartup;
    public LinearLayout emptyResultView;
    public RecommendationDetailsViewModel recommendationDetailsViewModel;
    /**
     * Set together with the adapter in createAdapter; toggleFavorite and the login result handling
     * dereference it, so they rely on the adapter having been created.
     */
    public FavoriteViewModel favoriteViewModel;
    @Inject
    public User user;
    @Inject
    public OpenWebContent openWebContent;
    @Inject
    public TorlenorBuildConfigProvider buildConfigProvider;

    /**
     * Clicks act only while the RecyclerView is enabled; the click that gets through disables it,
     * which also blocks favorite toggles in onFavoriteItemClick until enable or setItems
     * re-enables the list.
     */
    public final ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public <T extends ListItem> void onItemClick(@NotNull T item, int position) {
            if (item instanceof PropertyItem) {
                PropertyItem propertyItem = (PropertyItem) item;
                if (binding.recyclerView.isEnabled()) {
                    binding.recyclerView.setEnabled(false); // Disabled until the list is enabled again

                    // Top listings go to a separate presenter method without the position; other
                    // properties pass their adapter position.
                    if (propertyItem.isTopListing()) {
                        presenter.onTopListingClicked(propertyItem.getProperty());
                    } else {
                        presenter.onListItemClick(propertyItem.getProperty(), position);
                    }
                }
            }
        }
    };

    /**
     * position indexes the same list the popup adapter was filled from, so the chosen item is read
     * straight from sortingOptions; its value and title both go to the presenter before the popup
     * closes.
     */
    private void onSortingOptionSelected(List<SingleSelectItem<String>> sortingOptions, ListPopupWindow listPopupWindow, AdapterView<?> parent, View view, int position, long id) {
        SingleSelectItem item = sortingOptions.get(position);
        String selectedValue = (String) item.getValue();
        presenter.sortingOptionChanged(selectedValue, item.getTitle());
        listPopupWindow.dismiss();
    }

    /**
     * Builds a new modal popup on every tap, anchored to the sort button and sized from dimension
     * resources; does nothing when the fragment has no context.
     */
    private void showSortingOptions(View button) {
        Context context = getContext();
        if (context != null) {
            List<SingleSelectItem<String>> sortingOptions = SortingOptions.getAllOptions(context);
            ArrayAdapter<SingleSelectItem> popupAdapter = new ArrayAdapter<>(context, R.layout.sorting_options_dropdown_item);
            popupAdapter.addAll(sortingOptions);

            final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
            listPopupWindow.setAdapter(popupAdapter);
            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> onSortingOptionSelected(sortingOptions, listPopupWindow, parent, view, position, id));

            listPopupWindow.setAnchorView(binding.buttonSort);
            listPopupWindow.setWidth((int) context.getResources().getDimension(R.dimen.sort_options_width));
            listPopupWindow.setHeight((int) context.getResources().getDimension(R.dimen.sort_options_height));
            listPopupWindow.setModal(true); // ensure dropdown is focused

            listPopupWindow.show();
        }
    }

    private void onSaveSearchClick(View view) {
        openSavedSearchOrLogin();
    }

    private void onChangeToMapClick(View view) {
        // Passes the inherited isSelected flag along with the request.
        presenter.changeToMap(this.isSelected);
    }

    /**
     * Passes false, so the first onViewCreated runs presenter.listSearch; newInstanceFromStartup
     * passes true and skips that call.
     */
    public static PropertyListFragment newInstance() {
        return createInstance(false);
    }

    public static PropertyListFragment newInstanceFromStartup() {
        return createInstance(true);
    }

    private void onFilterClick(View view) {
        presenter.filterClicked(false);
    }

    private void onRetryClick(View view) {
        refreshList();
    }

    /**
     * The argument key must match the one read in onCreate and written in onSaveInstanceState.
     */
    public static PropertyListFragment createInstance(boolean createdDuringStartup) {
        final PropertyListFragment fragment = new PropertyListFragment();
        final Bundle arguments = new Bundle();
        arguments.putBoolean("createdDuringStartup", createdDuringStartup);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void addItem(@NotNull ListItem property, int position) {
        adapter.addItem(property, position);
    }

    @Override
    public void clearList() {
        // Either view may not exist yet before the first onCreateView or setItems, hence the null
        // checks.
        if (adapter != null) {
            adapter.clear();
        }
        if (emptyResultView != null) {
            emptyResultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissRefresh() {
        // Only turns the indicator off when it is showing; refreshList is what turns it on.
        if (binding.swipeRefreshContainer.isRefreshing()) {
            binding.swipeRefreshContainer.setRefreshing(false);
        }
    }

    @Override
    public void enable() {
        enableRecyclerView();
    }

    @Override
    public void hideRetry() {
        // Brings back the contextual toolbar that showRetry hides with GONE; the error view is
        // made INVISIBLE, so it keeps its layout space.
        binding.errorView.errorView.setVisibility(View.INVISIBLE);
        binding.contextualToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpinner() {
        // A visible bottom page loader means showSpinner ran while the list already had rows; it
        // slides away and the list scrolls down by paging_auto_scroll. The full-screen loader is
        // hidden in either case.
        if (binding.pageLoader.pageLoaderLayout.getVisibility() == View.VISIBLE) {
            ViewExtensionsKt.slideDown(binding.pageLoader.pageLoaderLayout);
            binding.recyclerView.smoothScrollBy(0,
                    (int) getResources().getDimension(R.dimen.paging_auto_scroll),
                    new AccelerateDecelerateInterpolator());
        }
        binding.loader.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing when the view is not created yet or the list is already enabled.
     */
    public final void enableRecyclerView() {
        if (binding != null && !binding.recyclerView.isEnabled()) {
            binding.recyclerView.setEnabled(true);
        }
    }

    @Override
    public boolean isReady() {
        // Requires both an inflated binding and the fragment being added to an activity.
        return binding != null && isAdded();
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean isVisibleToUser() {
        return isVisible();
    }

    /**
     * Sets the sort button title from the user's stored sorting type before wiring the buttons, so
     * every newly inflated view starts with the current label.
     */
    public final void bindClickListeners() {
        setSelectedSortingOptionTitle(SortingOptions.convertToSortingTypeDisplayString(user.getSelectedSortingType()));
        binding.buttonSort.setOnClickListener(this::showSortingOptions);
        binding.buttonListSaveSearch.setOnClickListener(this::onSaveSearchClick);
        binding.buttonChangeToMap.setOnClickListener(this::onChangeToMapClick);
        binding.buttonSearch.setOnClickListener(this::onFilterClick);
        binding.errorView.setListener(this::onRetryClick);
    }

    @Override
    public void launchPropertyDetails(PropertyDetailsSource source, String dataSource) {
        final Intent callingIntentWithDataSource = PropertyDetailsActivityV2.getCallingIntentWithDataSource(getActivity(), source, dataSource);
        if (getActivity() != null) {
            getActivity().startActivity(callingIntentWithDataSource);
        }

    }

    @Override
    public void launchRecommendationDetails(@NotNull Recommendation recommendation, @NonNull Recommendation.Type type) {
        final Intent recommendationDetailsIntent = RecommendationDetailsActivity.newInstance(this.requireContext(), recommendation, type);
        requireActivity().startActivity(recommendationDetailsIntent);
    }

    @Override
    public void launchSurveyActivity(@NotNull Survey survey) {
        launchSurvey(getActivity(), survey);
    }

    @Override
    public void navigateToSearch(ListingSearch listingSearch) {
        // The search screen is started from the parent fragment with request code 330, so its
        // result goes to the parent instead of onActivityResult here; without a parent nothing is
        // started.
        Intent intent = SearchActivity.Companion.createIntent(requireContext());
        if (getParentFragment() != null) {
            getParentFragment().startActivityForResult(intent, 330);
        }
    }

    @Override
    public void notifyPropertyChanged(@NotNull PropertyItem propertyItem) {
        adapter.propertyChanged(propertyItem);
    }

    /**
     * Runs for every request code: any result that carries data passes its LISTING_SEARCH_EXTRA
     * filter to the presenter before the request-specific handling below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {
            ListingSearch filter = data.getParcelableExtra("LISTING_SEARCH_EXTRA");
            presenter.resetSearchResultsOnNewSearchFilter(filter);
        }

        switch (requestCode) {
            // 307 comes from toggleFavorite's login. On result code 500 or RESULT_FIRST_USER the
            // matching login or account-created event is tracked, and the property stored before
            // login is toggled without feedback.
            case 307:
                if (resultCode == 500) {
                    favoriteViewModel.trackSuccessfulLogin();
                    if (favoriteViewModel.getPropertyToFavorite().getValue() != null) {
                        toggleFavorite(favoriteViewModel.getPropertyToFavorite().getValue(), false);
                    }
                } else if (resultCode == Activity.RESULT_FIRST_USER) {
                    favoriteViewModel.trackAccountCreated();
                    if (favoriteViewModel.getPropertyToFavorite().getValue() != null) {
                        toggleFavorite(favoriteViewModel.getPropertyToFavorite().getValue(), false);
                    }
                }
                break;
            // 334 comes from openSavedSearchOrLogin; on the same two result codes it runs again,
            // which opens the saved-search screen if user.isLoggedIn now returns true.
            case 334:
                if (resultCode == 500 || resultCode == Activity.RESULT_FIRST_USER) {
                    openSavedSearchOrLogin();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // On API 26 (O) and above, as reported by buildConfigProvider, the transaction is
                // marked not reorderable before detach and attach are queued.
                if (buildConfigProvider.getSdkVersion() >= Build.VERSION_CODES.O) {
                    fragmentTransaction.setReorderingAllowed(false);
                }
                fragmentTransaction.detach(this).attach(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments. Because onSaveInstanceState always writes
        // false, a fragment from newInstanceFromStartup reads true on first creation but false
        // after restore, and then searches in onViewCreated.
        final Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        createdDuringStartup = args.getBoolean("createdDuringStartup");
        // The presenter observes this lifecycle, then is attached and given the fragment manager,
        // and only then initialized, so initialize runs with the view already attached.
        getLifecycle().addObserver(this.presenter);
        presenter.attachView(this);
        presenter.setFragmentManager(getFragmentManager());
        presenter.initialize();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_list, container, false);
        View container_id = binding.getRoot();

        // Explicitly set the background color to white.
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        // Both paging and visibility tracking hang off this one listener.
        binding.recyclerView.addOnScrollListener(new PaginatedScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // The next page is requested only when the adapter holds more than one item;
                // showRetry uses the same one-item threshold.
                if (PropertyListFragment.this.adapter != null && PropertyListFragment.this.adapter.getItemCount() > 1) {
                    presenter.requestNextBatch();
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Both casts assume a LinearLayoutManager and a PropertyListAdapter; the null
                // check covers the time before createAdapter sets the adapter.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                PropertyListAdapter adapter = (PropertyListAdapter) recyclerView.getAdapter();
                if (layoutManager != null && adapter != null) {
                    // Runs on every scroll callback, so the same first fully visible item can be
                    // reported to the presenter or broker tips view many times.
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
                        ListItem listItem = adapter.getItems().get(firstCompletelyVisibleItemPosition);

                        // A broker tips row is told it is fully visible through its carousel view.
                        // A property row reports itself as a top listing and, separately, as a new
                        // construction project, so one item can trigger both calls.
                        if (listItem instanceof BrokerTipsItem) {
                            View brokerTipsItem = layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition);
                            BrokerTipsCarousellView brokerTipsView = brokerTipsItem.findViewById(R.id.broker_tips_view);
                            if (brokerTipsView != null) {
                                brokerTipsView.notifyFullyVisible();
                            }
                        } else if (listItem instanceof PropertyItem) {
                            PropertyItem propertyItem = (PropertyItem) listItem;

                            if (propertyItem.isTopListing()) {
                                presenter.topListingVisible(propertyItem.getId(),propertyItem.getTopListingId());
                            }

                            if (propertyItem.getProperty().isNewConstructionProject()) {
                                presenter.newConstructionProjectVisible(propertyItem.getProperty().getPropertyId());
                            }
                        }
                    }

                    // The last item is reported as visible from the bottom once
                    // hasViewVisibleWithin accepts it at the 0.5 threshold; it is looked up with
                    // getItemByPosition and passed with its position.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        View currentlyLastVisibleView = layoutManager.findViewByPosition(lastVisibleItemPosition);
                        if (currentlyLastVisibleView != null) {
                            if (ViewExtensionsKt.hasViewVisibleWithin(binding.recyclerView, currentlyLastVisibleView, 0.5f)) {
                                ListItem listItem = adapter.getItemByPosition(lastVisibleItemPosition);
                                presenter.listItemBecameVisibleFromBottom(listItem, lastVisibleItemPosition);
                            }
                        }
                    }
                }
            }
        });

        // The list gets bottom padding equal to the contextual toolbar height, and the refresh
        // indicator's start moves up by the same amount.
        int contextualToolbarHeight = getResources().getDimensionPixelOffset(R.dimen.contextual_toolbar_height);
        binding.recyclerView.setPadding(0, 0, 0, contextualToolbarHeight);
        setSwipeRefreshOffset(-contextualToolbarHeight);

        bindClickListeners();

        // Pull-to-refresh goes straight to the presenter, which acts as the refresh listener.
        binding.swipeRefreshContainer.setOnRefreshListener(presenter);
        // Looked up on the root view instead of through binding; setItems and createAdapter
        // dereference it, so it must be set before they run.
        emptyResultView = container_id.findViewById(R.id.empty_result);

        // If the presenter is still loading when the view is re-created, the loader is shown again
        // on the new view.
        if (presenter.isLoading()) {
            showSpinner();
        }
        return container_id;
    }

    /**
     * startOffset is in pixels and the end lies 64 dp below it. Example: a 48 px toolbar at
     * density 2.0 gives start -48 and end (int)(-48 + 128) = 80.
     */
    public final void setSwipeRefreshOffset(int startOffset) {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        int endOffset = (int) (startOffset + metrics.density * 64);
        binding.swipeRefreshContainer.setProgressViewOffset(false, startOffset, endOffset);
    }

    @Override
    public void onDefaultError(String message) {
        showRetry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public <T extends ListItem> void onFavoriteItemClick(@NotNull T item, int position, @NotNull ImageView favoriteView) {
        if (item instanceof PropertyItem) {
            PropertyItem propertyItem = (PropertyItem) item;
            if (user.isLoggedIn()) {
                ExtensionsKt.setFavoriteAnimation(favoriteView, propertyItem.isSaved());
            }
            if (binding.recyclerView.isEnabled()) {
                toggleFavorite(propertyItem, true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();

        // Covers a re-inflated view: the retained adapter is set on a RecyclerView that has none.
        reattachAdapterToViewPager();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always false, so a restored fragment never skips the search in onViewCreated.
        outState.putBoolean("createdDuringStartup", false);
    }

    @Override
    public void onServiceUnavailableError() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ErrorView) {
            ((ErrorView) activity).onServiceUnavailableError();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        super.onTabReselected(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tapping the already selected tab scrolls back to the top; the inherited isSelected flag
        // is read before super handles the selection.
        if (this.isSelected) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
        super.onTabSelected(tab);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inherited callback is told the fragment is ready before the optional initial search.
        callback.onFragmentReady(this);
        if (!createdDuringStartup) {
            this.presenter.listSearch();
        }
    }

    public void openWebContent(String webContentUrl) {
        openWebContent.openUrl(requireContext(), webContentUrl);
    }

    /**
     * Logged-in users go to the saved-search screen with the presenter's current search under
     * request code 335; others go to login with 334, which onActivityResult turns into a second
     * attempt.
     */
    public final void openSavedSearchOrLogin() {
        if (user.isLoggedIn()) {
            Intent intent = CreateSavedSearchActivity.getIntent(requireContext(), presenter.getListingSearch());
            startActivityForResult(intent, 335);
        } else {
            final Context context = getContext();
            if (context != null) {
                Intent loginIntent = LoginActivity.getIntent(context, "Lista");
                startActivityForResult(loginIntent, 334);
            }
        }
    }

    public final void reattachAdapterToViewPager() {
        // Only sets the adapter when one exists and the RecyclerView has none, so a view that
        // already shows it is left alone.
        if (adapter != null && binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public final void refreshList() {
        // The indicator is switched on first, so a retry from the error view looks like a pull;
        // dismissRefresh turns it off later.
        binding.swipeRefreshContainer.setRefreshing(true);
        this.presenter.onRefresh();
    }

    @Override
    public void setItems(@NonNull List<ListItem> items, boolean shouldCheckItemsVisibility) {
        enableRecyclerView();
        if (items.size() == 0 && this.adapter != null && this.adapter.getItems().isEmpty()) {
            emptyResultView.setVisibility(View.VISIBLE);
        } else {
            if (adapter == null) {
                createAdapter(items);
            } else {
                adapter.addItems(items, false);
            }
        }

        // With shouldCheckItemsVisibility set, visible rows are reported after the next layout
        // pass, once the new rows are placed on screen.
        if (adapter.getItemCount() > 0 && shouldCheckItemsVisibility) {
            binding.recyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on the first callback, so each setItems call reports the
                            // visible items once.
                            binding.recyclerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            RecyclerViewExtensionsKt.forEachVisibleItem(binding.recyclerView,
                                    item -> notifyItemVisible(item));
                        }

                        // Returns Unit because forEachVisibleItem takes a Kotlin function. Every
                        // visible property is reported, and a top listing is reported as a top
                        // listing first.
                        private Unit notifyItemVisible(ListItem item) {
                            if (item instanceof PropertyItem) {
                                PropertyItem propertyItem = (PropertyItem) item;
                                if (propertyItem.isTopListing()) {
                                    presenter.topListingVisible(propertyItem.getId(), propertyItem.getTopListingId());
                                }
                                presenter.propertyItemVisible(propertyItem);
                            }
                            return Unit.INSTANCE;
                        }
                    });
        }
        // Any setItems call clears the error view and brings the toolbar back.
        hideRetry();
    }

    @Override
    public void setSelectedSortingOptionTitle(@StringRes int titleResId) {
        binding.buttonSort.setText(titleResId);
    }

    @Override
    public void showRetry() {
        // The error view is shown only when the list has at most one item; with more, only the
        // toolbar is hidden and the existing rows stay on screen.
        if (this.adapter == null || adapter.getItemCount() <= 1) {
            binding.errorView.errorView.setVisibility(View.VISIBLE);
        }

        binding.contextualToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showSpinner() {

        // With no rows the full-screen loader shows; with rows the bottom page loader slides up
        // instead, which hideSpinner later reverses.
        if (adapter == null || adapter.getItemCount() <= 0) {
            binding.loader.setVisibility(View.VISIBLE);
        } else {
            ViewExtensionsKt.slideUp(binding.pageLoader.pageLoaderLayout);
        }
    }

    @Override
    public void trackScreenView() {
        this.presenter.trackScreenView();
    }

    public final void createAdapter(List<ListItem> items) {
        // Each view model is fetched only once and is scoped to this fragment through
        // ViewModelProvider(this).
        if (recommendationDetailsViewModel == null) {
            recommendationDetailsViewModel = new ViewModelProvider(this).get(RecommendationDetailsViewModel.class);
        }
        
        if (favoriteViewModel == null) {
            favoriteViewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);
        }

        // The tablet flag is read once, when the adapter is created.
        adapter = new PropertyListAdapter(
                items,
                itemClickListener,
                ContextExtensionsKt.isRunningOnTablet(requireContext()),
                false,
                this);

        emptyResultView.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(adapter);
        // A null item animator turns off RecyclerView item animations for this list.
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public boolean launchSurvey(Activity activity, Survey survey) {
        return SurveyLauncher.super.launchSurvey(activity, survey);
    }

    @Override
    public void removeItem(@NotNull ListItem item) {

    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public void toggleFavorite(@NotNull PropertyItem item, boolean showFeedback) {
        // A logged-out user's item is stored in the view model before login starts with request
        // code 307; onActivityResult reads it back and toggles it after login or sign-up.
        if (!favoriteViewModel.isUserLoggedIn()) {
            favoriteViewModel.setPropertyToWaitLogin(item);
            Intent loginIntent = LoginActivity.getIntent(getActivity(), "Lista");
            startActivityForResult(loginIntent, 307);
        } else {
            favoriteViewModel.toggleFavoriteFromList(item, showFeedback);
        }
    }
}
