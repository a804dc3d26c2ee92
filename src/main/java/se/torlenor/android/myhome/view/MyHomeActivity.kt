/*
 * Hosts one screen. On creation it sets a data-binding layout as the content view and ties the
 * binding's lifecycle to the activity. It then swaps a new MyHomeRootFragment into the fragment
 * container with slide animations. The binding exists only between onCreate and onDestroy. The
 * listener callbacks do nothing, and createIntent builds an intent with no extras.
 */
package se.torlenor.android.myhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.databinding.ActivityMyHomeBinding
import se.torlenor.android.myhome.view.root.MyHomeRootFragment
import se.torlenor.android.savedsearch.models.SavedSearch
import unnamed.BaseActivity

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class MyHomeActivity : BaseActivity(), CommonTabFragment.OnReadyListener {

    private var binding: ActivityMyHomeBinding? = null
    /**
     * Throws IllegalStateException if called before onCreate assigns the binding or after
     * onDestroy clears it.
     */
    private fun getBinding(): ActivityMyHomeBinding = checkNotNull(binding)

    /**
     * Both onSavedSearchSelected overloads are intentionally empty here.
     */
    override fun onSavedSearchSelected(savedSearch: SavedSearch?) {}

    override fun onSavedSearchSelected(id: String?) {}

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_home)
        getBinding().run {
            // Setting the lifecycle owner lets LiveData used in the layout update while the
            // activity is active.
            lifecycleOwner = this@MyHomeActivity
            val slideIn = R.anim.slide_in_right
            val slideOut = R.anim.slide_out_left
            // The four animation arguments are enter, exit, pop-enter and pop-exit, so back
            // navigation reuses the same slide pair; replace removes whatever fragment the
            // container already held.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(slideIn, slideOut, slideIn, slideOut)
                .replace(R.id.fragment_container, MyHomeRootFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases its view references once the activity is destroyed.
        binding = null
    }

    override fun onFragmentReady(fragment: CommonTabFragment?) {}

    fun onSearchResultClicked(id: String, context: SearchResultEvent.SearchContext) {}

    companion object {
        fun createIntent(context: Context) = Intent(context, MyHomeActivity::class.java)
    }
}
