/*
 * Shows a screen with two policy links and opens the tapped one in a web view. The first link is
 * fixed and built from string resources. The second describes a broker whose logo, name and URL
 * come from intent extras. Both entries go to WatchSoldPricePolicyAdapter together with the
 * injected OpenWebContent. Phones are locked to portrait, and the Up button closes the screen.
 */
package se.torlenor.android.v2.sections.watchsoldprice.policy

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.ActivityWatchSoldPricePolicyBinding

@AndroidEntryPoint
class WatchSoldPricePolicyActivity : Hilt_WatchSoldPricePolicyActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_sold_price_policy)
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Missing extras become empty strings, never null. An empty brokerUrl then reaches the
        // adapter, which shows an error snackbar for that row instead of opening a page.
        val brokerLogo = intent.extras?.getString("brokerLogo").orEmpty()
        val brokerUrl = intent.extras?.getString("brokerUrl").orEmpty()
        val brokerName = intent.extras?.getString("brokerName").orEmpty()

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.watch_sold_price_policies_title)
        }

        // Each entry pairs an optional logo URL with a (title, description, url) triple. The fixed
        // entry has a null logo, and the broker entry uses the extras read above.
        val data = listOf(
            Pair(
                null,
                Triple(
                    getString(R.string.watch_sold_price_policies_torlenor_title),
                    getString(R.string.watch_sold_price_policies_torlenor_description),
                    getString(R.string.general_policy_link)
                )
            ),
            Pair(
                brokerLogo,
                Triple(
                    brokerName,
                    getString(R.string.watch_sold_price_policies_broker_description),
                    brokerUrl
                )
            )
        )

        // openWebContent is already set at this point because Hilt injects fields during
        // super.onCreate.
        binding.policyLinks.adapter = WatchSoldPricePolicyAdapter(data, openWebContent)
    }

    private lateinit var binding: ActivityWatchSoldPricePolicyBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Consumes every menu item by always returning true. Only the home (Up) item does anything,
     * and it finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }
}
