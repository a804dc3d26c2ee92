/*
 * Hosts the edit screen in the same way as the non-edit activity. On creation it sets its
 * data-binding layout as the content view and ties the binding's lifecycle to the activity. It
 * then replaces the fragment container with MyHomeEditFragment.create() using slide animations.
 * createIntent is the entry point and attaches an optional MyHome under a string key. Nothing
 * shown here reads that extra back. The binding is valid only from onCreate until onDestroy, and
 * the listener overrides are empty.
 */
package se.torlenor.android.myhome.view.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import appresources.R
import bindings.ActivityMyHomeEditBinding
import dagger.hilt.android.AndroidEntryPoint
import myhomeeditbase.BaseActivity
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.savedsearch.models.SavedSearch

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class MyHomeEditActivity : BaseActivity(), CommonTabFragment.Listener {

    private var binding: ActivityMyHomeEditBinding? = null
    /**
     * Fails with IllegalStateException outside the window in which binding is set.
     */
    private fun getBinding(): ActivityMyHomeEditBinding = checkNotNull(binding)

    override fun onSavedSearchSelected(savedSearch: SavedSearch) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_home_edit)
        getBinding().run {
            lifecycleOwner = this@MyHomeEditActivity
            val slideIn = R.anim.slide_in_right
            val slideOut = R.anim.slide_out_left
            // The same slide pair serves forward and back transitions, and replace discards any
            // fragment already in the container.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(slideIn, slideOut, slideIn, slideOut)
                .replace(R.id.fragment_container, MyHomeEditFragment.create())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases view references after destruction.
        binding = null
    }

    override fun onTabFragmentSelected(fragment: CommonTabFragment) {}

    override fun onSearchResultClicked(id: String, context: SearchResultEvent.SearchContext) {}

    companion object {
        /**
         * A null savedHome is stored as a null extra under "SAVED_HOME". For putExtra to accept a
         * MyHome, it must be Parcelable or Serializable.
         */
        fun createIntent(context: Context, savedHome: MyHome?): Intent = Intent(context, MyHomeEditActivity::class.java)
            .putExtra("SAVED_HOME", savedHome)
    }
}
