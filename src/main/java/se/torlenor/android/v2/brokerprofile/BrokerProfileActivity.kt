/*
 * Shows a broker's profile as a stack of section fragments created at runtime. onCreate reads a
 * BrokerProfileConfiguration from the launch intent and asks BrokerProfileViewModel to load that
 * broker by id. When brokerProfileDetails emits, onSuccess passes the details and tracking configs
 * to SharedBrokerProfileViewModel, records a screen view, and adds the info, for-sale, upcoming
 * and sold sections, each in its own generated container. On a restored instance the old fragments
 * are removed first, and the toolbar's home button closes the screen.
 */
package se.torlenor.android.v2.brokerprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.databinding.ActivityBrokerProfileBinding
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails
import se.torlenor.android.v2.brokerprofile.sections.SharedBrokerProfileViewModel
import se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleFragment
import se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoFragment
import se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldFragment
import se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingFragment

@AndroidEntryPoint
class BrokerProfileActivity : Hilt_BrokerProfileActivity() {

    /**
     * Parent that receives one generated container per section; it is resolved lazily, so it must
     * not be read before setContentView runs in onCreate.
     */
    private val fragmentsContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.fragments_container) }

    val sharedProjectViewModel: SharedBrokerProfileViewModel by viewModels()
    private val viewModel: BrokerProfileViewModel by viewModels()

    private lateinit var binding: ActivityBrokerProfileBinding

    /**
     * Each call makes a new view with an id from View.generateViewId, so every section gets its
     * own target for transaction.add; it spans the full width and its height wraps its content.
     */
    private fun createFragmentContainer(): FrameLayout {
        val container = FragmentContainerView(this)
        container.id = View.generateViewId()
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        return container
    }

    /**
     * Runs on every emission of brokerProfileDetails; the shared view model gets the data and
     * tracking configs before the sections are added.
     */
    private fun onSuccess(result: BrokerProfileDetails) {
        sharedProjectViewModel.updateData(result)
        sharedProjectViewModel.updateTrackingConfigs(viewModel.trackingConfigs)
        viewModel.trackScreenView()

        addFragments(listOfNotNull(
            BrokerProfileInfoFragment(),
            BrokerProfileForSaleFragment(),
            BrokerProfileUpcomingFragment(),
            BrokerProfileSoldFragment(),
        ))
    }

    /**
     * Adds every fragment in a single transaction, in list order; each container is attached to
     * fragmentsContainer before commit, so its id is already in the hierarchy when the scheduled
     * transaction runs.
     */
    fun addFragments(fragments: List<Fragment>) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { fragment ->
            val fragmentContainer = createFragmentContainer()
            fragmentsContainer.addView(fragmentContainer)
            transaction.add(fragmentContainer.id, fragment)
        }
        transaction.commit()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; tablets keep any orientation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_profile)
        binding.lifecycleOwner = this

        if (savedInstanceState == null) {
            // Throws IllegalStateException if the intent lacks the configuration, so launch
            // through createIntent; a null brokerId skips initialize and nothing is loaded.
            val configuration = checkNotNull(intent.getParcelableExtra<BrokerProfileConfiguration>(INTENT_KEY_CONFIGURATION))
            val brokerId = configuration.brokerId

            brokerId?.let { viewModel.initialize(it) }
        } else {
            // Restored sections have no container; they are added again when the details arrive.
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach { transaction.remove(it) }
            transaction.commitNow()
        }

        binding.viewModel = viewModel

        // Registered after the cleanup above, so sections re-added from the delivered details do
        // not meet the restored copies.
        viewModel.brokerProfileDetails.observe(this) {
            onSuccess(it)
        }

        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home closes the activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.broker_profile_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        invalidateOptionsMenu()
    }

    companion object {
        const val INTENT_KEY_CONFIGURATION = "BrokerProfileActivityV2.configuration"

        fun createIntent(context: Context, configuration: BrokerProfileConfiguration): Intent = Intent(
            context, BrokerProfileActivity::class.java
        ).apply {
            putExtra(INTENT_KEY_CONFIGURATION, configuration)
            // NEW_TASK lets this intent be started from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
