// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.sdk

import android.app.Application
import io.customer.datapipelines.config.ScreenView
import io.customer.sdk.data.model.Region

/** The SDK's settings, as made by [CustomerIOBuilder]. */
class CustomerIOConfig internal constructor(
    val application: Application,
    val cdpApiKey: String,
    val region: Region,
    val debug: Boolean,
    val eventBreakdown: Boolean,
    val autoTrackScreenViews: Boolean,
    val screenViewUse: ScreenView,
    val modules: List<CustomerIOModule>,
)

/** Collects the SDK settings. */
class CustomerIOBuilder(private val application: Application, private val cdpApiKey: String) {
    private var region: Region = Region.US
    private var debug = false
    private var eventBreakdown = true
    private var autoTrackScreenViews = true
    private var screenViewUse: ScreenView = ScreenView.All
    private val modules = mutableListOf<CustomerIOModule>()

    fun region(region: Region) = apply { this.region = region }

    fun debug(enabled: Boolean) = apply { debug = enabled }

    fun eventBreakdown(enabled: Boolean) = apply { eventBreakdown = enabled }

    fun autoTrackScreenViews(enabled: Boolean) = apply { autoTrackScreenViews = enabled }

    fun addModule(module: CustomerIOModule) = apply { modules.add(module) }

    fun screenViewUse(screenView: ScreenView) = apply { screenViewUse = screenView }

    fun build(): CustomerIOConfig =
        CustomerIOConfig(application, cdpApiKey, region, debug, eventBreakdown, autoTrackScreenViews, screenViewUse, modules.toList())
}
