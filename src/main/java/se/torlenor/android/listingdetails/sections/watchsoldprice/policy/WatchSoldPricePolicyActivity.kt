/*
 * Shows a screen with two policy entries in a recycler view: the app's general policy and a
 * broker's policy built from intent extras. onCreate inflates the layout through data binding,
 * locks phones to portrait, reads the broker logo, URL and name, and passes both entries, the web
 * content opener and a click-tracking callback to PolicyAdapter. The binding lives in a nullable
 * field that is cleared in onDestroy, so the binding getter throws if read before setContentView
 * or after destruction. Each resume logs a screen view.
 */
package se.torlenor.android.listingdetails.sections.watchsoldprice.policy

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import cw.Ga4Tracker
import cw.PolicyAdapter
import cw.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import gn.R
import javax.inject.Inject
import mt.ActivityWatchSoldPricePolicyBinding
import sq.DeviceUtils
import vs.WebContentOpener

@AndroidEntryPoint
class WatchSoldPricePolicyActivity : SummaryItem() {
    private var _binding: ActivityWatchSoldPricePolicyBinding? = null
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_sold_price_policy)

        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Missing extras become empty strings through orEmpty, so the broker entry is still shown,
        // with an empty logo, name or URL, instead of being left out.
        val brokerLogoUrl = intent.extras?.getString("brokerLogo").orEmpty()
        val brokerUrl = intent.extras?.getString("brokerUrl").orEmpty()
        val brokerName = intent.extras?.getString("brokerName").orEmpty()

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.watch_sold_price_policies_title)
        }
        // Each entry pairs an optional logo URL with (title, description, policy URL)
        binding.recyclerView.adapter = PolicyAdapter(
            listOf<Pair<String?, Triple<String, String, String>>>(
                null to Triple(
                    getString(R.string.watch_sold_price_policies_torlenor_title),
                    getString(R.string.watch_sold_price_policies_torlenor_description),
                    getString(R.string.general_policy_link)
                ),
                brokerLogoUrl to Triple(
                    brokerName,
                    getString(R.string.watch_sold_price_policies_broker_description),
                    brokerUrl
                )
            ),
            openWebContent
        ) { text, index -> ga4Tracker.trackPolicyLinkClick(text, index) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so the activity stops holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Every menu item returns true and so counts as handled, but only the home/up item finishes
     * the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so coming back to this screen logs
        // another view.
        ga4Tracker.trackScreenView()
    }
}
