/*
 * Shows the notifications tab's logged-out empty state and forwards its lifecycle events and
 * button clicks to an injected presenter. The presenter is attached and initialized in onCreate
 * and detached in onDestroy, and the inflated binding receives the presenter as its handlers. The
 * presenter calls back into this fragment to open account creation or login for a result.
 */
package se.torlenor.android.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.create.CreateUserActivity
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common.ui.customviews.EmptyStateView
import se.torlenor.android.databinding.NotificationsLoggedOutBinding

@AndroidEntryPoint
class NotificationEmptyStateFragment : CommonTabFragment(),
    EmptyStateView {
    lateinit var binding: NotificationsLoggedOutBinding

    @Inject lateinit var presenter: NotificationEmptyStatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before initialize runs and stays attached until onDestroy, so it
        // outlives any recreation of the fragment's view.
        presenter.attachView(this)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.notifications_logged_out, container, false)
        binding.handlers = presenter
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    // 205 and 105 are the request codes for account creation and login
    override fun startCreateUserActivity() {
        // Does nothing if the fragment is not attached to a context.
        context?.let {
            startActivityForResult(CreateUserActivity.getIntent(it, "Notiser empty state"), 205)
        }
    }

    override fun startLoginActivity() {
        context?.let {
            startActivityForResult(LoginActivity.getIntent(it, "Notiser empty state"), 105)
        }
    }

    override fun trackScreenView() {
        presenter.trackScreenView()
    }

    /**
     * Reports this tab as position 2.
     */
    override val position: Int
        get() = 2

    override fun isReady(): Boolean {
        return false
    }

    companion object {
        fun newInstance() : NotificationEmptyStateFragment =
            NotificationEmptyStateFragment()
    }
}
