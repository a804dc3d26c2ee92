/*
 * A tab fragment that shows a paged list of notifications and acts as the passive view for
 * NotificationPresenter. onCreateView inflates the binding, registers the presenter as a lifecycle
 * observer, attaches itself, wires pull-to-refresh and bottom-of-list paging to the presenter,
 * then calls initialize; onActivityCreated runs later and builds the adapter and toolbar menu. The
 * presenter sends results back through addItems, the spinner methods, onDefaultError and the other
 * view methods. Enabling or disabling notifications from the dialog goes through the view model,
 * not the presenter.
 */
package se.torlenor.android.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common.ui.customviews.ErrorView
import se.torlenor.android.common.ui.extensions.hideAnimate
import se.torlenor.android.common.ui.extensions.showAnimate
import se.torlenor.android.common.ui.extensions.slideDown
import se.torlenor.android.common.ui.extensions.slideUp
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.databinding.FragmentNotificationsBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog

@AndroidEntryPoint
class NotificationFragment : CommonTabFragment(), NotificationView {

    @Inject lateinit var notificationPresenter: NotificationPresenter
    private val viewModel by viewModels<NotificationFragmentViewModel>()
    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView, because _binding is null then; isReady
     * reports whether reading it is allowed.
     */
    private val binding: FragmentNotificationsBinding get() = _binding!!
    private var snackbar: Snackbar? = null
    private var emptyResultView: ViewGroup? = null
    private var notificationsAdapter: NotificationAdapter? = null
    /**
     * Assigned in onCreateView; any method that reads it before then throws.
     */
    private lateinit var notificationsView: RecyclerView
    private var swipeRefreshContainer: SwipeRefreshLayout? = null
    private var toolbar: Toolbar? = null

    /**
     * Runs on resume and puts the held adapter back only when the RecyclerView has none, leaving
     * an attached adapter untouched.
     */
    private fun reattachAdapterToViewPager() {
        notificationsAdapter?.also { adapter ->
            if (notificationsView.adapter == null) {
                notificationsView.adapter = adapter
            }
        }
    }

    /**
     * Reattaches the adapter if needed, then appends the batch with the false flag.
     */
    override fun addItems(items: List<ListItem>) {
        notificationsAdapter?.also {
            if (notificationsView.adapter == null) {
                notificationsView.adapter = it
            }
            it.addItems(items, false)
        }

        // The empty view follows this batch alone: an empty list shows it and any non-empty list
        // hides it.
        emptyResultView?.also {
            if (items.isEmpty())
                it.showAnimate(false)
            else
                it.hideAnimate(false)
        }

        // A delivered batch also dismisses any retry snackbar and stops the pull-to-refresh
        // indicator.
        hideRetry()
        dismissRefresh()
    }

    override fun clearList() {
        notificationsAdapter?.clear()
    }

    override fun dismissRefresh() {
        swipeRefreshContainer?.also {
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    override fun hideRetry() {
        snackbar?.dismiss()
    }

    /**
     * The page-loader footer is visible only after the paging branch of showSpinner. In that case
     * it slides down and the list scrolls by the paging_auto_scroll dimension. The central loader
     * is hidden in every case.
     */
    override fun hideSpinner() {
        with(binding) {
            val layout = pageLoader.pageLoaderLayout
            if (layout.visibility == View.VISIBLE) {
                layout.slideDown()
                recyclerView.smoothScrollBy(0,
                        resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                        AccelerateDecelerateInterpolator()
                )
            }

            // INVISIBLE keeps the loader's layout space, unlike GONE.
            loader.visibility = View.INVISIBLE
        }
    }

    override fun invalidateItem(adapterPosition: Int) {
        notificationsAdapter?.notifyItemChanged(adapterPosition)
    }

    /**
     * True only while the fragment is added and between onCreateView and onDestroyView.
     */
    override fun isReady(): Boolean = isAdded && _binding != null

    override fun navigateToPropertyDetailsActivity(propertyId: String) {
        // With no context the navigation is skipped silently.
        context?.also { context ->
            val intent =
                    PropertyDetailsActivityV2.getCallingIntentWithDataSource(context, PropertyDetailsSource.NOTIFICATION_ITEM, propertyId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar was found in onCreateView, which runs before this callback. The listener
        // returns false for every item, clear-all included.
        toolbar?.apply {
            title = getString(R.string.notifications)
            inflateMenu(R.menu.menu_notifications)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_clear_all) {
                    notificationPresenter.clearNotifications()
                }
                false
            }
        }
        // The adapter starts from an empty list. Until this line runs, addItems finds no adapter
        // and skips the append.
        val adapter = NotificationAdapter(ArrayList(), object : ItemClickListener {
            override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
                // Only two item types react. A NewListingsItem goes to the presenter and also
                // sends its subscriptionId to callback. Other types are ignored.
                when (item) {
                    is NewListingsItem -> {
                        notificationPresenter.selectSavedSearch(item, adapterPosition)
                        callback?.onSavedSearchSelected(item.subscriptionId)
                    }
                    is BiddingStartedItem -> {
                        notificationPresenter.startPropertyDetailsActivity(item, adapterPosition)
                    }
                }
            }
        })
        notificationsAdapter = adapter
        with(notificationsView) {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(this@NotificationFragment.context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications,
                container, false)
        val root = binding.root
        // Observing the lifecycle and attaching the view come before initialize, so the presenter
        // already has a view to call back into.
        lifecycle.addObserver(notificationPresenter)
        notificationPresenter.attachView(this)
        swipeRefreshContainer = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshContainer)
                ?.apply { setOnRefreshListener(notificationPresenter) }
        emptyResultView = root.findViewById(R.id.empty_result)
        notificationsView = root.findViewById<RecyclerView>(R.id.recycler_view)
                .apply {
                    // Reaching the bottom asks for the next page with true; onTabSelected's first
                    // load passes false.
                    addOnScrollListener(object : PaginatedScrollListener() {
                        override fun onScrolledToBottom() {
                            notificationPresenter.loadNotifications(true)
                        }
                    })
                }
        toolbar = root.findViewById(R.id.toolbar)
        notificationPresenter.initialize()
        return root
    }

    override fun onDefaultError(error: String?) {
        // The snackbar is indefinite and anchored to the loader view. A null message becomes empty
        // text, and each error replaces the previous snackbar reference.
        snackbar = Snackbar.make(binding.loader, error.orEmpty(), Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.common_retry) { notificationPresenter.onRefresh() }
        showRetry()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy rather than onDestroyView leaves the view attached while the
        // binding is null, so isReady matters in that window.
        notificationPresenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; the binding getter throws from here on.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        notificationPresenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        notificationPresenter.onResume()
        reattachAdapterToViewPager()
    }

    override fun onServiceUnavailableError() {
        (activity as? ErrorView)?.onServiceUnavailableError()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only a switch from unselected to selected acts, so reselecting an active tab reloads
        // nothing.
        if (!isSelected) {
            setTabSelected(true)

            // Guards against selection arriving before injection has set the presenter. The
            // selected flag is still set, so this tab will not load on a later reselect.
            if (this::notificationPresenter.isInitialized) {
                trackScreenView()
                notificationPresenter.checkNotificationsEnabled()
                notificationPresenter.loadNotifications(false)
            }
        }
    }

    override fun showEnableNotificationDialog() {
        val presenter = notificationPresenter
        EnableNotificationsDialog().apply {
            callback = object : EnableNotificationsDialog.Callback {
                override fun onEnable() {
                    viewModel.enableNotifications()
                }

                override fun onDisable() {
                    viewModel.disableNotifications()
                }

                // Cancelling reports to the presenter, while enable and disable go to the view
                // model.
                override fun onCancel() = presenter.enableNotificationsDialogCanceled()
            }
            // With no fragment manager the dialog is never shown.
            fragmentManager?.also { show(it, "notification_dialog") }
        }
    }

    override fun showRetry() {
        // An error raised while the tab is unselected keeps its snackbar but does not show it.
        if (isSelected) {
            snackbar?.show()
        }
    }

    override fun showSpinner() {
        with(binding) {
            notificationsAdapter?.also {
                // Paging with rows already shown uses the footer and skips the central loader. For
                // example, itemCount 0 on the first load falls through to the central loader.
                if (it.itemCount > 0 && notificationPresenter.isPaginating()) {
                    pageLoader.pageLoaderLayout.slideUp()
                    return
                }
            }

            loader.visibility = View.VISIBLE
        }
    }

    override fun trackScreenView() {
        notificationPresenter.trackScreenView()
    }

    override val position: Int
        get() = 2

    companion object {
        fun newInstance(): NotificationFragment {
            // Always gets an empty arguments bundle.
            return NotificationFragment().apply { arguments = Bundle() }
        }
    }
}
