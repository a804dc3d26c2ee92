/*
 * Shows a property's details by hosting one fragment in the content frame, built from a
 * PropertyDetailsConfiguration. Callers build the intent with one of the companion factories,
 * passing either a ready configuration or a property id with an optional source and listing type.
 * On first creation, onCreate takes one of three paths: it adds the fragment at once, builds the
 * configuration itself when the type is in the extras, or asks the view model to load the type. In
 * the last case it waits for the view model's Loaded or Failed event. A missing property id, or a
 * failed load that asks to exit, shows a toast and closes the screen.
 */
package se.torlenor.android.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.tracking.sifo.initSifo
import se.torlenor.android.databinding.ActivityPropertyDetailsV2Binding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityViewModel.Event

@AndroidEntryPoint
class PropertyDetailsActivityV2 : Hilt_PropertyDetailsActivityV2() {

    companion object {
        /**
         * The three keys below are read back in onCreate's fallback branch, so writer and reader
         * must use the same strings.
         */
        private const val INTENT_EXTRA_PARAM_DATA_SOURCE = "se.torlenor.android.DATA_SOURCE"
        private const val INTENT_EXTRA_PARAM_PROPERTY_ID = "se.torlenor.android.PROPERTY_ID"
        private const val INTENT_EXTRA_PARAM_PROPERTY_TYPE = "se.torlenor.android.PROPERTY_TYPE"

        /**
         * Its presence alone selects the configuration branch in onCreate.
         */
        const val INTENT_KEY_CONFIGURATION = "PropertyDetailsActivityV2.configuration"

        fun createIntent(
            context: Context,
            configuration: PropertyDetailsConfiguration
        ): Intent {
            return Intent(context, PropertyDetailsActivityV2::class.java).apply {
                putExtra(INTENT_KEY_CONFIGURATION, configuration)
                // Lets the activity be started from a context that is not an activity, such as an
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        fun getCallingIntent(
            context: Context,
            source: PropertyDetailsSource?,
            propertyId: String,
            type: ListingPageType? = null,
        ): Intent {
            return Intent(context, PropertyDetailsActivityV2::class.java).apply {
                // The cast makes putExtra pick the Parcelable overload, so a null source is stored
                // as a null Parcelable.
                putExtra(INTENT_EXTRA_PARAM_DATA_SOURCE, source as Parcelable?)
                putExtra(INTENT_EXTRA_PARAM_PROPERTY_ID, propertyId)
                // The type extra is written only when non-null, because onCreate uses the key's
                // presence to decide whether to skip loading the type.
                type?.let { putExtra(INTENT_EXTRA_PARAM_PROPERTY_TYPE, it as Parcelable) }
            }
        }

        /**
         * Exposed as a static on the class for Java callers. It matches getCallingIntent without a
         * type, so opening the activity with it always goes through loadPropertyType.
         */
        @JvmStatic
        fun getCallingIntentWithDataSource(
            context: Context,
            source: PropertyDetailsSource?,
            propertyId: String,
        ): Intent {
            return Intent(context, PropertyDetailsActivityV2::class.java).apply {
                putExtra(INTENT_EXTRA_PARAM_DATA_SOURCE, source as Parcelable?)
                putExtra(INTENT_EXTRA_PARAM_PROPERTY_ID, propertyId)
            }
        }
    }

    @Inject
    lateinit var consentSettingsRepository: ConsentSettingsRepository

    private val viewModel: PropertyDetailsActivityViewModel by viewModels()
    private lateinit var binding: ActivityPropertyDetailsV2Binding
    /**
     * Assigned only in onCreate, on first creation, when the id extra is present; reading it
     * otherwise throws UninitializedPropertyAccessException.
     */
    private lateinit var propertyId: String


    private fun createFragmentFromPropertyType(item: PropertyDetailsConfiguration): Fragment {
        // Used as an expression, the when must cover every ListingPageType value, so adding one
        // needs a branch here. All current values map to the same fragment.
        return when (item.type) {
            ListingPageType.DEACTIVATED,
            ListingPageType.ACTIVE_PROPERTY,
            ListingPageType.PROJECT_HBP,
            ListingPageType.PROJECT,
            ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE,
            ListingPageType.PROJECTUNIT,
            ListingPageType.SOLD_PROPERTY,
            -> PropertyDetailsFragmentV2.createFromConfiguration(item)
        }
    }

    private fun handleViewModelEvents(event: Event) {
        when (event) {
            is Event.Loaded -> loadPropertyConfigurationSuccess(event.item)

            is Event.Failed -> loadPropertyFailed(event.exitOnFailure)
        }
    }

    private fun loadPropertyConfigurationSuccess(configuration: PropertyDetailsConfiguration) {
        // Adds the fragment only when the frame is empty, so a second Loaded event does not
        // replace the fragment already shown.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, createFragmentFromPropertyType(configuration))
                .commitNow()
        }
    }

    private fun loadPropertyFailed(exitOnFailure: Boolean) {
        // When exitOnFailure is false, nothing happens here and the screen stays open.
        if (exitOnFailure) {
            Toast.makeText(
                this, getText(R.string.property_details_loading_failed_toast),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes false when the consent value is null or false.
        initSifo(this, consentSettingsRepository.sifo == true)

        // Events are delivered only while this activity is at least started, so a result from
        // loadPropertyType is handled after onCreate has finished.
        viewModel.events.observe(this) { handleViewModelEvents(it) }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_details_v2)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // On recreation, the fragment manager restores the existing fragment, so nothing is added
        // or loaded again.
        if (savedInstanceState == null) {

            val callingIntentExtras = intent.extras

            if (intent.hasExtra(INTENT_KEY_CONFIGURATION)) {
                // If we have an intent with a PropertyDetailsConfiguration extra,
                // that's all we need
                val configuration =
                    intent.getParcelableExtra<PropertyDetailsConfiguration>(INTENT_KEY_CONFIGURATION)
                        ?: error("Required value was null.")
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.content_frame,
                        PropertyDetailsFragmentV2.createFromConfiguration(configuration)
                    )
                    .commitNow()
            } else {
                // otherwise the property id and data source are read from the intent extras

                val propertyDetailsSource =
                    callingIntentExtras?.getParcelable<PropertyDetailsSource>(INTENT_EXTRA_PARAM_DATA_SOURCE)
                        ?: PropertyDetailsSource.UNKNOWN

                // Stays false when the extras are absent or the id string is null, which leads to
                // the exit below.
                var hasPropertyId = false

                if (callingIntentExtras != null) {
                    callingIntentExtras.getString(INTENT_EXTRA_PARAM_PROPERTY_ID)?.let {
                        propertyId = it
                        hasPropertyId = true

                        if (callingIntentExtras.containsKey(INTENT_EXTRA_PARAM_PROPERTY_TYPE)) {
                            // With the type already known, the configuration is built here and no
                            // load is needed. A type key that holds null fails on the non-null
                            // assertion.
                            loadPropertyConfigurationSuccess(
                                PropertyDetailsConfiguration(
                                    type = callingIntentExtras.getParcelable<ListingPageType>(
                                        INTENT_EXTRA_PARAM_PROPERTY_TYPE
                                    )!!,
                                    propertyId = propertyId,
                                    trackingSource = propertyDetailsSource
                                )
                            )
                        } else {
                            // otherwise load the type
                            viewModel.loadPropertyType(it, propertyDetailsSource)
                        }
                    }
                }

                // broken user journey, log exception and return to previous screen
                if (!hasPropertyId) {
                    // Shows the failure toast and finishes. The exception is still recorded,
                    // because finish does not stop this method.
                    loadPropertyFailed(true)

                    FirebaseCrashlytics.getInstance().recordException(
                        Exception(getString(R.string.debug_error_empty_property_id))
                    )
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button closes this screen; every other item falls through to the base
            // handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
