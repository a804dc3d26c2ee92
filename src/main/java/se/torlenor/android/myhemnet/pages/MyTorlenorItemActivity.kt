/*
 * Shows one account-area screen picked by a string extra, by hosting a NavHostFragment and
 * swapping in the matching navigation graph. getIntent stores one of the four screen keys under
 * MY_TORLENOR_FRAGMENT. onCreate inflates the binding, reads that key, sets the toolbar as the
 * action bar with an up arrow, then calls getFragment to choose and install the graph. Pressing up
 * is handled the same way as a system back press.
 */
package se.torlenor.android.myhemnet.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import unnamed.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.MyHemnetItemBinding
import resources.R

@AndroidEntryPoint
class MyTorlenorItemActivity : BaseActivity() {
    private var _binding: MyHemnetItemBinding? = null
    /**
     * Throws if read before onCreate has inflated the binding or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the intent has no extras or no string under the key, which selects the home
     * graph.
     */
    private var fragment: String? = null
    
    private fun getFragment() {
        // The cast needs the layout's container to hold a NavHostFragment, so this must run after
        // setContentView.
        val navHost = supportFragmentManager.findFragmentById(R.id.my_torlenor_item_nav_graph_container) as NavHostFragment
        val navController = navHost.navController
        // A missing or unrecognised key falls back to the same home graph used for
        // MY_TORLENOR_SAVED_SEARCHES.
        val navGraph = when (fragment) {
            MY_TORLENOR_SAVED_LISTINGS -> navController.navInflater.inflate(R.xml.my_torlenor_saved_property_nav_graph)
            MY_TORLENOR_SAVED_SEARCHES -> navController.navInflater.inflate(R.xml.my_torlenor_my_home_nav_graph)
            MY_TORLENOR_SETTINGS -> navController.navInflater.inflate(R.xml.my_torlenor_my_account_graph)
            // This is the only branch that changes the action bar, which exists only because
            // onCreate calls setSupportActionBar before getFragment.
            MY_TORLENOR_NOTIFICATION -> {
                supportActionBar?.hide()
                navController.navInflater.inflate(R.xml.my_torlenor_notification_nav_graph)
            }
            else -> navController.navInflater.inflate(R.xml.my_torlenor_my_home_nav_graph)
        }
        // Setting the graph makes the controller show the graph's start destination.
        navController.graph = navGraph
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = MyHemnetItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.getString(MY_TORLENOR_FRAGMENT)?.let {
            fragment = it
        }

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Called last so the action bar is already in place when the notification branch hides it.
        getFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Returning true marks up navigation as handled after the back press has been dispatched.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        const val MY_TORLENOR_SAVED_LISTINGS = "MY_TORLENOR_SAVED_LISTINGS"
        const val MY_TORLENOR_SAVED_SEARCHES = "MY_TORLENOR_SAVED_SEARCHES"
        const val MY_TORLENOR_NOTIFICATION = "MY_TORLENOR_NOTIFICATION"
        const val MY_TORLENOR_SETTINGS = "MY_TORLENOR_SETTINGS"

        /**
         * Extra key read in onCreate, whose value should be one of the four constants above.
         */
        const val MY_TORLENOR_FRAGMENT = "MY_TORLENOR_FRAGMENT"

        @JvmStatic
        fun getIntent(
            context: Context,
            fragment: String,
        ): Intent =
            Intent(context, MyTorlenorItemActivity::class.java).apply {
                putExtra(MY_TORLENOR_FRAGMENT, fragment)
            }
    }
}
