/*
 * Declares a dependency container for the consent components. Some members are handed out as
 * direct instances, while those from lazyLogger through lazyScheduler come wrapped in Lazy, so
 * callers must read value to get the instance. Besides exposing these dependencies, the container
 * declares two operations: release, which takes no argument, and reset, which takes a clearStorage
 * flag.
 */
package unnamed

import com.usercentrics.sdk.core.json.JsonParser
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.gpp.GppInitializer
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher
import dalvik.system.CloseGuard.Tracker

public interface UsercentricsComponents {
    public val session: Logger7
    public val networkClient: CookieInformationService2
    public val jsonParser: JsonParser
    public val settingsStorage: VariantHolder
    /**
     * Every member from here down to lazyScheduler is a Lazy wrapper, not the object itself.
     */
    public val lazyLogger: Lazy<UsercentricsConsentManager>
    public val lazyTcf: Lazy<ConsentFlowController>
    public val lazySettings: Lazy<com.usercentrics.sdk.core.settings.a>
    public val lazyLocalStorage: Lazy<DeviceStorage>
    public val lazyUiLayer: Lazy<UiLayer>
    public val lazyTracker: Lazy<Tracker>
    public val lazyGppInitializer: Lazy<GppInitializer>
    public val lazyUserSession: Lazy<LocationStore3>
    public val lazyAds: Lazy<SettingsEventTracker>
    public val lazyLanguage: Lazy<LanguageService>
    public val lazyVendors: Lazy<VendorService>
    public val lazyConsentStore: Lazy<ConsentStore>
    public val lazyEventBus: Lazy<CcpaStorage>
    public val lazyScheduler: Lazy<Scheduler>
    /**
     * From here on the members are direct instances again, not Lazy wrappers.
     */
    public val dataFacade: DataFacade
    public val settingsRepository: SettingsProvider
    public val dataLayer: LoggerConfig
    public val executor: LocalizationSource
    public val dispatcher: Dispatcher
    public val deviceInfo: SettingsObserverAction

    public fun release()
    public fun reset(clearStorage: Boolean)
}
