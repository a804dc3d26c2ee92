/*
 * Shows a property's details in a single content frame. The fragment comes from one of three
 * places: a ready configuration in the intent, a listing type plus an id, or the view model
 * resolving an id and reporting back through a Loaded or Failed state. While the activity is
 * alive, it forwards Kantar consent changes into tracking. The companion builds launch intents
 * whose extra keys must match the ones onCreate reads. Fragment setup runs only on a fresh start,
 * and showContent adds a fragment only when the frame is empty.
 */
package se.torlenor.android.listingdetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import base.HemnetBaseActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

import config.BuildConfigProvider

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.databinding.ActivityPropertyDetailsV2Binding

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import res.R

import se.torlenor.android.consent.ConsentDependentService
import se.torlenor.android.consent.ConsentsRepository
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

import tracking.KantarTracking

import util.DeviceUtils

@AndroidEntryPoint
class PropertyDetailsActivityV2 : HemnetBaseActivity() {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    /**
     * The viewModels() delegate scopes this view model to the activity, so its state outlives
     * configuration changes such as tablet rotation.
     */
    private val viewModel: PropertyDetailsActivityViewModel by viewModels()

    private var binding: ActivityPropertyDetailsV2Binding? = null

    /**
     * Assigned only when the PROPERTY_ID extra is present on a fresh start, so reading it on any
     * other path would throw.
     */
    private lateinit var propertyId: String

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Disable rotation for all devices that are NOT tablets
        if (!DeviceUtils.isTablet(this)) {
            // Tablets keep the system-chosen orientation, while phones are locked to portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and stops when it drops
            // below. collectLatest cancels an unfinished update when a newer consent value
            // arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Forward Kantar consent changes to the tracking setup
                consentsRepository
                    .observeConsent(ConsentDependentService.KANTAR, lifecycleScope)
                    .collectLatest {
                        KantarTracking.updateConsent(
                            this@PropertyDetailsActivityV2,
                            it,
                            buildConfigProvider.kantarConfig(),
                        )
                    }
            }
        }

        // Each Loaded state leads to showContent, and each Failed state may toast and finish, as
        // decided in dispatchEvent.
        viewModel.state.observe(
            this,
            ::dispatchEvent
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_details_v2)
        binding!!.setLifecycleOwner(this)
        setContentView(binding!!.root)

        // After recreation the fragment manager restores the fragment already in content_frame, so
        // none of this setup is repeated.
        if (savedInstanceState == null) {
            val bdl = intent.extras
            // A missing data source falls back to UNKNOWN instead of failing the launch.
            val dataSource = bdl?.getParcelable<PropertyDetailsSource>("se.torlenor.android.DATA_SOURCE")
                ?: PropertyDetailsSource.UNKNOWN

            // A full configuration extra takes priority over the id and type extras. checkNotNull
            // throws if the key exists but holds null.
            if (intent.hasExtra("PropertyDetailsActivityV2.configuration")) {
                val configuration = checkNotNull(intent.getParcelableExtra<PropertyDetailsConfiguration>("PropertyDetailsActivityV2.configuration"))
                val content = PropertyDetailsFragmentV2.newInstance(configuration)

                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content_frame, content)
                    .commit()
                // Returning here skips both the id handling and the failure path below.
                return
            }

            val idExtra: String? =  bdl?.getString("se.torlenor.android.PROPERTY_ID")
            var handled = false
            // The bundle and the id must both be present. Otherwise handled stays false and the
            // screen closes.
            if (bdl != null && idExtra != null) {
                handled = true
                propertyId = idExtra

                // With a known listing type the fragment is shown at once. Without it, the view
                // model resolves the id and answers through its state, which dispatchEvent
                // handles.
                if (bdl.containsKey("se.torlenor.android.PROPERTY_TYPE")) {
                    val type = bdl.getParcelable<ListingPageType>("se.torlenor.android.PROPERTY_TYPE")!!
                    showContent(PropertyDetailsConfiguration(type, propertyId, dataSource))
                } else {
                    viewModel.openPropertyDetails(
                        idExtra,
                        dataSource
                    )
                }
            }

            // Passing true makes showLoadFailedToast show the long toast before the activity
            // closes.
            if (!handled) {
                showLoadFailedToast(true)

                // Log to crashlytics
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(getString(R.string.debug_error_empty_property_id))
                )
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }

    companion object IntentFactory {
        /**
         * The type extra is added only when non-null, which decides whether onCreate shows content
         * directly or asks the view model. A null data source is read back as UNKNOWN.
         */
        fun createIntent(
            context: Context,
            propertyDetailsDataSource: PropertyDetailsSource?,
            propertyId: String,
            listingPageType: ListingPageType?
        ): Intent {
            return Intent(context, PropertyDetailsActivityV2::class.java).apply {
                putExtra("se.torlenor.android.DATA_SOURCE", propertyDetailsDataSource as Parcelable?)
                putExtra("se.torlenor.android.PROPERTY_ID", propertyId)
                listingPageType?.let { putExtra("se.torlenor.android.PROPERTY_TYPE", it as Parcelable) }
            }
        }

        @JvmStatic
        fun createIntentForPropertyId(
            context: Context,
            propertyDetailsDataSource: PropertyDetailsSource?,
            propertyId: String
        ): Intent {
            return Intent(context, PropertyDetailsActivityV2::class.java).apply {
                putExtra("se.torlenor.android.DATA_SOURCE", propertyDetailsDataSource as Parcelable?)
                putExtra("se.torlenor.android.PROPERTY_ID", propertyId)
            }
        }
    }

    /**
     * The exhaustive when makes the compiler demand a branch for any new ListingPageType. All
     * current types map to the same fragment.
     */
    private fun createFragment(item: PropertyDetailsConfiguration): Fragment {
        return when (item.type) {
            ListingPageType.DEACTIVATED,
            ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE,
            ListingPageType.PROJECT,
            ListingPageType.PROJECTUNIT,
            ListingPageType.ACTIVE_PROPERTY -> PropertyDetailsFragmentV2.newInstance(item)
        }
    }

    private fun dispatchEvent(uiState: PropertyDetailsActivityViewModel.UiState) {
        when (uiState) {
            is PropertyDetailsActivityViewModel.UiState.Loaded -> showContent(uiState.configuration)
            is PropertyDetailsActivityViewModel.UiState.Failed -> showLoadFailedToast(uiState.exitOnFailure)
        }
    }

    /**
     * Checking content_frame first means a repeated Loaded state cannot stack a second fragment
     * over the first.
     */
    private fun showContent(configuration: PropertyDetailsConfiguration) {
        val existingFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (existingFragment == null) {
            val content = createFragment(configuration)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, content)
                .commit()
        }
    }

    /**
     * With exitOnFailure false, nothing is shown and the activity stays open.
     */
    private fun showLoadFailedToast(exitOnFailure: Boolean) {
        if (exitOnFailure) {
            Toast.makeText(this, getText(R.string.property_details_loading_failed_toast), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * The Up button simply closes the activity rather than navigating to a parent screen.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
