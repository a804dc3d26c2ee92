/*
 * Shows every broker of an agency. createIntent packs the broker list, optional BrokerData and the
 * agency logo URL into intent extras. onCreate reads them back under the same private keys and
 * passes them to ScaffoldContent inside AppTheme. onResume reports a screen view to the injected
 * GA4 tracker. Phones are held in portrait, while tablets may rotate.
 */
package se.torlenor.android.brokeragency.presentation.brokerlist

import agency.BrokerAgencyBaseActivity
import agency.BrokerAgencyGa4Tracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceUtils
import javax.inject.Inject
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import theme.AppTheme

@AndroidEntryPoint
class BrokerAgencyShowAllBrokersActivity : BrokerAgencyBaseActivity() {

    @Inject
    lateinit var ga4Tracker: BrokerAgencyGa4Tracker

    @SuppressLint("SourceLockedOrientationActivity", "UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DeviceUtils decides phone versus tablet, and the portrait lock is applied before any
        // content is composed.
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Content is composed only when extras exist. createIntent always adds them, so a launch
        // made another way shows no list.
        if (intent.extras != null) {
            // Each of these reads yields null if its key is missing, and the composables
            // downstream accept nulls.
            val brokers = intent.getParcelableArrayListExtra<BrokerAgencyBroker>(BROKER_AGENCY_BROKER_LIST)
            val brokerData = intent.extras?.getParcelable<BrokerData>(BROKER_DATA)
            val agencyLogoUrl = intent.getStringExtra(BROKER_AGENCY_LOGO_URL)

            setContent {
                AppTheme {
                    ScaffoldContent(
                        activity = this@BrokerAgencyShowAllBrokersActivity,
                        logoUrl = agencyLogoUrl,
                        brokerData = brokerData,
                        brokers = brokers,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, and passes null when BROKER_DATA is
        // absent.
        ga4Tracker.trackScreenView(intent.extras?.getParcelable(BROKER_DATA))
    }

    companion object {
        private const val BROKER_AGENCY_BROKER_LIST = "broker_agency_broker_list"
        private const val BROKER_AGENCY_LOGO_URL = "broker_agency_logo_url"
        private const val BROKER_DATA = "BROKER_DATA"
        /**
         * brokerData may be null. These keys must stay in step with the reads in onCreate and
         * onResume.
         */
        fun createIntent(context: Context, list: ArrayList<BrokerAgencyBroker>, brokerData: BrokerData?, agencyLogoUrl: String): Intent =
            Intent(context, BrokerAgencyShowAllBrokersActivity::class.java)
                .putExtra(BROKER_AGENCY_BROKER_LIST, list)
                .putExtra(BROKER_DATA, brokerData)
                .putExtra(BROKER_AGENCY_LOGO_URL, agencyLogoUrl)
    }
}
