/*
 * Holds tracker settings as nullable values, where null means unset. Each getter resolves its
 * setting through a chain of parent configurations before falling back to a default. Values come
 * from setters, from fluent with* methods that call the open setters and return this, from direct
 * writes to the public @JvmField fields, or from a JSON object read once in a constructor. A
 * getter returns the local value when it is set; otherwise it asks the parent set by setParent.
 * Only a configuration with no parent uses a DefaultValues default, a fixed fallback, or null. The
 * parent chain must never loop back on itself, or the getters recurse without end.
 */
package unnamed

import com.snowplowanalytics.core.tracker.Logger
import org.json.JSONObject
import java.util.Locale
import org.koin.core.context.GlobalContext
import libcore.reflect.AnnotationMember.DefaultValues

open class TrackerConfiguration : SerializableMarker {

    /**
     * These three have no setter in this class; their getters still fall back to the parent when
     * they are null.
     */
    private var namespace: String? = null
    private var globalContexts: List<GlobalContext>? = null
    private var consent: PlatformContextRetriever? = null
    /**
     * Every getter consults this when its local value is null, so one parent can serve as shared
     * defaults for many children.
     */
    private var parent: TrackerConfiguration? = null
    /**
     * Set whether the tracker is active.
     */
    @JvmField
    var enabled: Boolean? = null
    /**
     * Session handler.
     */
    @JvmField
    var sessionHandler: Logger4? = null
    /**
     * Event's app_id.
     */
    @JvmField
    var appId: String? = null
    /**
     * Device platform.
     */
    @JvmField
    var devicePlatform: DevicePlatform? = null
    /**
     * Set whether event will be encoded in base 64.
     */
    @JvmField
    var base64Encoding: Boolean? = null
    /**
     * Log level.
     */
    @JvmField
    var logLevel: LogLevel? = null
    /**
     * Track the session information
     */
    @JvmField
    var sessionContext: Boolean? = null
    /**
     * Track application context information
     */
    @JvmField
    var applicationContext: Boolean? = null
    /**
     * Track platform and device information
     */
    @JvmField
    var platformContext: Boolean? = null
    /**
     * Track geolocation context
     */
    @JvmField
    var geoLocationContext: Boolean? = null
    /**
     * Track screen contextual information
     */
    @JvmField
    var screenContext: Boolean? = null
    /**
     * Track deep link context
     */
    @JvmField
    var deepLinkContext: Boolean? = null
    /**
     * Collect Screen View events
     */
    @JvmField
    var screenViewAutotracking: Boolean? = null
    /**
     * Collect Screen Engagement events
     */
    @JvmField
    var screenEngagementAutotracking: Boolean? = null
    /**
     * Collect Application lifecycle events
     */
    @JvmField
    var lifecycleAutotracking: Boolean? = null
    /**
     * Collect app install event
     */
    @JvmField
    var installAutotracking: Boolean? = null
    /**
     * Collect Exception events
     */
    @JvmField
    var exceptionAutotracking: Boolean? = null
    /**
     * Collect diagnostic events
     */
    @JvmField
    var diagnosticAutotracking: Boolean? = null

    /**
     * Anonymize user data from the events
     */
    @JvmField
    var userAnonymisation: Boolean? = null

    /**
     * Creates new instance of TrackerConfiguration.
     */
    constructor()

    /**
     * Writes the field directly, so it bypasses the non-empty check in setAppId.
     */
    constructor(appId: String) {
        this.appId = appId
    }

    /**
     * A JSON appId wins over the argument, which is used only when the key is absent. Every
     * setting below except devicePlatform is assigned only when its key is present, so absent keys
     * stay null and later resolve through the parent or a default.
     */
    constructor(appId: String, jsonObject: JSONObject) : this(
        appId = jsonObject.optString("appId", appId)
    ) {
        // devicePlatform
        val platformVal = jsonObject.optString("devicePlatform", DevicePlatform.Mobile.value)
        // Assigned even when the key is absent, using Mobile's value as input, so a parent's
        // devicePlatform is consulted only if fromString yields null.
        devicePlatform = DevicePlatform.fromString(platformVal)

        // The key is spelled base64encoding, with a lower-case e. getBoolean throws when the value
        // can't be read as a boolean, which aborts construction; this holds for every boolean key
        // below.
        if (jsonObject.has("base64encoding")) {
            base64Encoding = jsonObject.getBoolean("base64encoding")
        }

        if (jsonObject.has("logLevel")) {
            val logLevelVal = jsonObject.optString("logLevel", "OFF")
            try {
                // Matching ignores case, because the text is upper-cased with the default locale
                // before valueOf.
                logLevel = LogLevel.valueOf(logLevelVal.uppercase(Locale.getDefault()))
            } catch (e: Exception) {
                // A string that names no LogLevel constant is only logged under TAG. logLevel
                // stays null, so getLogLevel falls back to the parent or the default.
                Logger.e(TAG, "Unable to decode logLevel from remote configuration.")
            }
        }

        if (jsonObject.has("sessionContext")) {
            sessionContext = jsonObject.getBoolean("sessionContext")
        }

        if (jsonObject.has("applicationContext")) {
            applicationContext = jsonObject.getBoolean("applicationContext")
        }

        if (jsonObject.has("platformContext")) {
            platformContext = jsonObject.getBoolean("platformContext")
        }

        if (jsonObject.has("geoLocationContext")) {
            geoLocationContext = jsonObject.getBoolean("geoLocationContext")
        }

        // Example: {"screenContext": false} sets screenContext to false, while every flag whose
        // key is missing stays null.
        if (jsonObject.has("screenContext")) {
            screenContext = jsonObject.getBoolean("screenContext")
        }

        if (jsonObject.has("deepLinkContext")) {
            deepLinkContext = jsonObject.getBoolean("deepLinkContext")
        }

        if (jsonObject.has("screenViewAutotracking")) {
            screenViewAutotracking = jsonObject.getBoolean("screenViewAutotracking")
        }

        if (jsonObject.has("screenEngagementAutotracking")) {
            screenEngagementAutotracking = jsonObject.getBoolean("screenEngagementAutotracking")
        }

        if (jsonObject.has("lifecycleAutotracking")) {
            lifecycleAutotracking = jsonObject.getBoolean("lifecycleAutotracking")
        }

        if (jsonObject.has("installAutotracking")) {
            installAutotracking = jsonObject.getBoolean("installAutotracking")
        }

        if (jsonObject.has("exceptionAutotracking")) {
            exceptionAutotracking = jsonObject.getBoolean("exceptionAutotracking")
        }

        if (jsonObject.has("diagnosticAutotracking")) {
            diagnosticAutotracking = jsonObject.getBoolean("diagnosticAutotracking")
        }

        if (jsonObject.has("userAnonymisation")) {
            userAnonymisation = jsonObject.getBoolean("userAnonymisation")
        }
    }

    /**
     * Unlike the other flags there is no DefaultValues fallback: a chain where enabled is never
     * set gives false.
     */
    fun isEnabled() : Boolean {
        return if(enabled == null)
            parent?.isEnabled()
                ?:  false
        else enabled!!
    }

    /**
     * Goes through the open setter, so a subclass override of setLogLevel also applies when
     * chaining; the other with* methods do the same.
     */
    fun withLogLevel(logLevel: LogLevel): TrackerConfiguration {
        setLogLevel(logLevel)
        return this
    }

    fun withScreenViewAutotracking(screenViewAutotracking: Boolean): TrackerConfiguration {
        setScreenViewAutotracking(screenViewAutotracking)
        return this
    }

    fun withSessionContext(sessionContext: Boolean): TrackerConfiguration {
        setSessionContext(sessionContext)
        return this
    }

    /**
     * An empty value is ignored and keeps the current appId. Direct writes to the public field
     * skip this check.
     */
    open fun setAppId(value: String) {
        if (value.isNotEmpty()) {
            this.appId = value
        }
    }

    open fun setApplicationContext(value: Boolean) {
        this.applicationContext = value
    }

    open fun setBase64Encoding(value: Boolean) {
        this.base64Encoding = value
    }

    open fun setDeepLinkContext(value: Boolean) {
        this.deepLinkContext = value
    }

    open fun setDevicePlatform(value: DevicePlatform) {
        this.devicePlatform = value
    }

    open fun setDiagnosticAutotracking(value: Boolean) {
        this.diagnosticAutotracking = value
    }

    open fun setExceptionAutotracking(value: Boolean) {
        this.exceptionAutotracking = value
    }

    open fun setGeoLocationContext(value: Boolean) {
        this.geoLocationContext = value
    }

    open fun setInstallAutotracking(value: Boolean) {
        this.installAutotracking = value
    }

    open fun setLifecycleAutotracking(value: Boolean) {
        this.lifecycleAutotracking = value
    }

    open fun setLogLevel(value: LogLevel) {
        this.logLevel = value
    }

    /**
     * Passing null clears the local handler, so getSessionHandler defers to the parent again.
     */
    open fun setSessionHandler(value: Logger4?) {
        this.sessionHandler = value
    }

    /**
     * Not open, unlike most setters. An explicit false stops isEnabled from consulting the parent.
     */
    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    open fun setPlatformContext(value: Boolean) {
        this.platformContext = value
    }

    open fun setScreenContext(value: Boolean) {
        this.screenContext = value
    }

    open fun setScreenEngagementAutotracking(value: Boolean) {
        this.screenEngagementAutotracking = value
    }

    open fun setScreenViewAutotracking(value: Boolean) {
        this.screenViewAutotracking = value
    }

    open fun setSessionContext(value: Boolean) {
        this.sessionContext = value
    }

    /**
     * Passing null detaches this configuration, so unset values go straight to defaults. Setting a
     * descendant as the parent makes every getter recurse without end.
     */
    fun setParent(parent: TrackerConfiguration?) {
        this.parent = parent
    }

    open fun setUserAnonymisation(value: Boolean) {
        this.userAnonymisation = value
    }

    fun withBase64Encoding(base64Encoding: Boolean): TrackerConfiguration {
        setBase64Encoding(base64Encoding)
        return this
    }

    fun withDevicePlatform(devicePlatform: DevicePlatform): TrackerConfiguration {
        setDevicePlatform(devicePlatform)
        return this
    }

    fun withExceptionAutotracking(exceptionAutotracking: Boolean): TrackerConfiguration {
        setExceptionAutotracking(exceptionAutotracking)
        return this
    }

    /**
     * App ID.
     */
    open fun getAppId(): String {
        // Example: with appId null here and a parent whose appId is "shop", the result is "shop".
        // With no appId anywhere in the chain, the result is an empty string.
        return if(appId == null)
            parent?.getAppId() ?: ""
        else appId!!
    }

    /**
     * Check if tracker is tracking application context
     */
    open fun isApplicationContext(): Boolean {
        // Same resolution as each flag getter below: the local value, else the parent's resolved
        // value, else the default, which is reached only when there is no parent.
        return if(applicationContext == null)
            parent?.isApplicationContext()
                ?: DefaultValues.defaultApplicationContext()
        else applicationContext!!
    }

    /**
     * Check if is base 64 encoded.
     */
    open fun isBase64Encoding(): Boolean {
        return if(base64Encoding == null)
            parent?.isBase64Encoding()
                ?: DefaultValues.defaultBase64Encoding()
        else base64Encoding!!
    }

    /**
     * Check if tracker is tracking deep link context
     */
    open fun isDeepLinkContext(): Boolean {
        return if(deepLinkContext == null)
            parent?.isDeepLinkContext()
                ?:  DefaultValues.defaultDeepLinkContext()
        else deepLinkContext!!
    }

    /**
     * Device Platform.
     */
    open fun getDevicePlatform(): DevicePlatform {
        // Falls back to the parent when devicePlatform is null, which covers the default
        // constructors and a null result from fromString in the JSON constructor.
        return if(devicePlatform == null)
            parent?.getDevicePlatform()
                ?: DefaultValues.defaultDevicePlatform()
        else devicePlatform!!
    }

    /**
     * Check whether tracker is capturing diagnostic events
     */
    open fun isDiagnosticAutotracking(): Boolean {
        return if(diagnosticAutotracking == null)
            parent?.isDiagnosticAutotracking()
                ?: DefaultValues.defaultDiagnosticAutotracking()
        else diagnosticAutotracking!!
    }

    /**
     * Check whether tracker is capturing Exception events
     */
    open fun isExceptionAutotracking(): Boolean {
        return if(exceptionAutotracking == null)
            parent?.isExceptionAutotracking()
                ?: DefaultValues.defaultExceptionAutotracking()
        else exceptionAutotracking!!
    }

    /**
     * Check whether the tracker is tracking Geo context
     */
    open fun isGeoLocationContext(): Boolean {
        return if(geoLocationContext == null)
            parent?.isGeoLocationContext()
                ?: DefaultValues.defaultGeoLocationContext()
        else geoLocationContext!!
    }

    /**
     * Check whether tracker is capturing app install event.
     */
    open fun isInstallAutotracking(): Boolean {
        return if(installAutotracking == null)
            parent?.isInstallAutotracking()
                ?: DefaultValues.defaultInstallAutotracking()
        else installAutotracking!!
    }

    fun withInstallAutotracking(installAutotracking: Boolean): TrackerConfiguration {
        setInstallAutotracking(installAutotracking)
        return this
    }

    /**
     * Check whether tracker is capturing Application lifecycle event.
     */
    open fun isLifecycleAutotracking(): Boolean {
        return if(lifecycleAutotracking == null)
            parent?.isLifecycleAutotracking()
                ?: DefaultValues.defaultLifecycleAutotracking()
        else lifecycleAutotracking!!
    }

    /**
     * LogLevel.
     */
    open fun getLogLevel(): LogLevel {
        // A logLevel left null by a failed decode in the JSON constructor resolves here through
        // the parent or the default.
        return if(logLevel == null)
            parent?.getLogLevel()
                ?: DefaultValues.defaultLogLevel()
        else logLevel!!
    }

    /**
     * SessionHandler.
     */
    open fun getSessionHandler(): Logger4? {
        // There is no default: the result is null when neither this configuration nor any ancestor
        // has a handler.
        return if(sessionHandler == null)
            parent?.getSessionHandler()
        else sessionHandler!!
    }

    /**
     * Check if the application is tracking contextual information about the device's current
     * platform
     */
    open fun isPlatformContext(): Boolean {
        return if(platformContext == null)
            parent?.isPlatformContext()
                ?: DefaultValues.defaultPlatformContext()
        else platformContext!!
    }

    /**
     * Null when no configuration in the chain has a list. The stored list is returned as is,
     * without copying.
     */
    open fun getGlobalContexts(): List<GlobalContext>? {
        return if(globalContexts == null)
            parent?.getGlobalContexts()
        else globalContexts!!
    }

    /**
     * Like getGlobalContexts, this has no default and yields null when the chain has no value.
     */
    open fun getConsent(): PlatformContextRetriever? {
        return if(consent == null)
            parent?.getConsent()
        else consent!!
    }

    /**
     * Check if it is tracking contextual information about the Screen.
     */
    open fun isScreenContext(): Boolean {
        return if(screenContext == null)
            parent?.isScreenContext()
                ?: DefaultValues.defaultScreenContext()
        else screenContext!!
    }

    /**
     * Check if screen_engagement event is tracked automatically
     */
    open fun isScreenEngagementAutotracking(): Boolean {
        return if(screenEngagementAutotracking == null)
            parent?.isScreenEngagementAutotracking()
                ?: DefaultValues.defaultScreenEngagementAutotracking()
        else screenEngagementAutotracking!!
    }

    /**
     * Check if tracker is tracking screen view event automatically
     */
    open fun isScreenViewAutotracking(): Boolean {
        return if(screenViewAutotracking == null)
            parent?.isScreenViewAutotracking()
                ?: DefaultValues.defaultScreenViewAutotracking()
        else screenViewAutotracking!!
    }

    /**
     * Check if it is tracking the session context.
     */
    open fun isSessionContext(): Boolean {
        return if(sessionContext == null)
            parent?.isSessionContext()
                ?: DefaultValues.defaultSessionContext()
        else sessionContext!!
    }

    /**
     * Tracker namespace.
     */
    open fun getNamespace(): String? {
        // Null when no configuration in the chain has a namespace.
        if(namespace == null)
            return parent?.getNamespace()
        else return namespace!!
    }

    /**
     * Check if application user related data will be anonymised
     */
    open fun isUserAnonymisation(): Boolean {
        // Resolved like the other flags. A child can set false to override a parent that
        // anonymises, or true to force anonymisation, while null inherits.
        return if(userAnonymisation == null)
            parent?.isUserAnonymisation()
                ?: DefaultValues.defaultUserAnonymisation()
        else userAnonymisation!!
    }

    companion object {
        /**
         * Names TrackerConfiguration literally, so log entries from subclasses use the same tag.
         */
        val TAG = TrackerConfiguration::class.java.simpleName
    }
}
