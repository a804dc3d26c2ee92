/*
 * Holds client tracking details that can be filled by setters or from a JSON object: user ids,
 * user agent, IP address, timezone, language, screen and viewport sizes, color depth and a
 * screen-resolution flag. Each getter returns this instance's own value when it is set. Otherwise
 * it asks the parent, and so on up the chain until a value is found or no parent is left. Setting
 * a field back to null therefore makes it inherit again.
 */
package unnamed

import org.json.JSONObject

class UserContext : SerializableMarker, TrackingClientInfo {


    private var colorDepth: Int? = null
    private var domainUserId: String? = null
    private var ipAddress: String? = null
    private var language: String? = null
    private var networkUserId: String? = null
    private var screenResolution: ScreenSize? = null
    private var timezone: String? = null
    private var useContextResourcesScreenResolution: Boolean? = null
    private var userId: String? = null
    private var useragent: String? = null
    /**
     * The fallback every getter consults when its own field is null; a null parent ends the
     * lookup.
     */
    private var parent : UserContext?= null
    private var screenViewPort: ScreenSize? = null


    constructor() {
    }

    /**
     * Copies only the seven string fields whose keys are present, so absent keys keep inheriting.
     * The sizes, color depth, resolution flag and parent stay unset.
     */
    constructor(jsonObject :JSONObject): this() {
        if(jsonObject.has("userId")){
            userId = jsonObject.optString("userId")
        }
        if(jsonObject.has("networkUserId")){
            networkUserId = jsonObject.optString("networkUserId")
        }
        if(jsonObject.has("domainUserId")){
            domainUserId = jsonObject.optString("domainUserId")
        }
        if(jsonObject.has("useragent")){
            useragent = jsonObject.optString("useragent")
        }
        if(jsonObject.has("ipAddress")){
            ipAddress = jsonObject.optString("ipAddress")
        }
        if(jsonObject.has("timezone")){
            timezone = jsonObject.optString("timezone")
        }
        if(jsonObject.has("language")){
            language = jsonObject.optString("language")
        }
    }

    fun setColorDepth(colorDepth: Int?) {
        this.colorDepth = colorDepth
    }

    fun setDomainUserId(domainUserId: String?) {
        this.domainUserId = domainUserId
    }

    fun setIpAddress(ipAddress: String?) {
        this.ipAddress = ipAddress
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    fun setNetworkUserId(networkUserId: String?) {
        this.networkUserId = networkUserId
    }

    fun setScreenResolution(screenResolution: ScreenSize?) {
        this.screenResolution = screenResolution
    }

    fun setScreenViewPort(screenViewPort: ScreenSize?) {
        this.screenViewPort = screenViewPort
    }

    /**
     * Replaces the fallback chain. With null, unset fields resolve to null, or to false for the
     * resolution flag.
     */
    fun setParent(userContext: UserContext?){
        this.parent = userContext
    }

    fun setTimezone(timezone: String?) {
        this.timezone = timezone
    }

    /**
     * Takes a non-null Boolean, so once this flag is set it cannot be cleared back to inheriting
     * from the parent.
     */
    fun setUseContextResourcesScreenResolution(useContextResourcesScreenResolution: Boolean) {
        this.useContextResourcesScreenResolution = useContextResourcesScreenResolution
    }

    fun setUseragent(useragent: String?) {
        this.useragent = useragent
    }


    override fun getColorDepth(): Int? {
        return colorDepth?:parent?.getColorDepth()
    }

    override fun getDomainUserId(): String? {
        return domainUserId?:parent?.getDomainUserId()
    }

    override fun getIpAddress(): String? {
        return ipAddress?:parent?.getIpAddress()
    }

    override fun getLanguage(): String? {
        return language?:parent?.getLanguage()
    }

    override fun getNetworkUserId(): String? {
        return networkUserId?:parent?.getNetworkUserId()
    }

    override fun getScreenResolution(): ScreenSize? {
        return screenResolution?:parent?.getScreenResolution()
    }

    override fun getScreenViewPort(): ScreenSize? {
        return screenViewPort?:parent?.getScreenViewPort()
    }

    override fun getTimezone(): String? {
        return timezone?:parent?.getTimezone()
    }

    /**
     * Unlike the other getters this one never returns null: with no value here or in any ancestor
     * it falls back to false.
     */
    override fun getUseContextResourcesScreenResolution(): Boolean {
        return useContextResourcesScreenResolution?:parent?.getUseContextResourcesScreenResolution()?:false
    }

    override fun getUserId(): String? {
        return userId?:parent?.getUserId()
    }

    override fun getUseragent(): String? {
        return useragent?:parent?.getUseragent()
    }


    /**
     * Only this setter is declared by TrackingClientInfo; every other setter belongs to this class
     * alone.
     */
    override fun setUserId(userId: String?) {
        this.userId = userId
    }
}
