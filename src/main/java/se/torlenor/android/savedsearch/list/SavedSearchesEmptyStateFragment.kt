/*
 * Tab page that offers buttons to create an account or log in. A presenter injected by Hilt is
 * attached in onCreate and detached in onDestroy, so it lasts across view recreation. onCreateView
 * gives the inflated layout the presenter as its click handlers. The presenter then calls back
 * into startCreateUserActivity or startLoginActivity, which open those screens for a result, each
 * with its own request code.
 */
package se.torlenor.android.savedsearch.list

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
import se.torlenor.android.databinding.SavedSearchesLoggedOutBinding

@AndroidEntryPoint
class SavedSearchesEmptyStateFragment : CommonTabFragment(), EmptyStateView {

    companion object {

        fun newInstance(): SavedSearchesEmptyStateFragment {
            return SavedSearchesEmptyStateFragment()
        }
    }

    @Inject
    lateinit var presenter: SavedSearchesEmptyStatePresenter

    private lateinit var binding: SavedSearchesLoggedOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before initialize runs and stays attached until onDestroy.
        presenter.attachView(this)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.saved_searches_logged_out, container, false)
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

    override fun startCreateUserActivity() {
        // context is null when the fragment has no host, and then nothing is launched.
        context?.let {
            val intent = CreateUserActivity.getIntent(it, "Sparade empty state")
            startActivityForResult(intent, 203)
        }
    }

    override fun startLoginActivity() {
        context?.let {
            val intent = LoginActivity.getIntent(it, "Sparade empty state")
            startActivityForResult(intent, 103)
        }
    }

    /**
     * Delegates to the presenter, which reports the empty-state screen view.
     */
    override fun trackScreenView() {
        presenter.trackScreenView()
    }

    /**
     * Always reports 1 as this page's position.
     */
    override val position: Int
        get() = 1

    override fun isReady(): Boolean {
        return true
    }
}
