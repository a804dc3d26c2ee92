package unnamed

import okhttp3.Cookie
import org.json.JSONException
import org.json.JSONObject

/**
 * A wrapper for [Cookie] that can be converted to and from a JSON string for persisting.
 */
internal class SerializableCookie {
    val cookie: Cookie

    @Throws(JSONException::class)
    constructor(serialized: String) {
        val jsonObject = JSONObject(serialized)
        // Throws JSONException when any of the five keys is absent; the secure and http-only flags
        // read as false when absent. Only the stored fields are restored; other attributes keep
        // Cookie.Builder defaults.
        cookie = Cookie.Builder()
            .name(jsonObject.getString(KEY_NAME))
            .value(jsonObject.getString(KEY_VALUE))
            .expiresAt(jsonObject.getLong(KEY_EXPIRES_AT))
            .domain(jsonObject.getString(KEY_DOMAIN))
            .path(jsonObject.getString(KEY_PATH))
            .apply { if (jsonObject.optBoolean(KEY_SECURE)) secure() }
            .apply { if (jsonObject.optBoolean(KEY_HTTP_ONLY)) httpOnly() }
            .build()
    }

    constructor(cookie: Cookie) {
        this.cookie = cookie
    }

    /**
     *
     * @return unique key for this cookie
     */
    val uniqueKey: String
        get() = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"

    /**
     * @return `true` when cookie has expired
     */
    val isExpired: Boolean
        get() = cookie.expiresAt < System.currentTimeMillis()

    /**
     * @return serialized [SerializableCookie]
     */
    fun toJsonString(): String {
        // Expiry is stored as epoch milliseconds and read back with getLong, so it round-trips
        // unchanged.
        val map = HashMap<String, Any>()
        map[KEY_NAME] = cookie.name
        map[KEY_VALUE] = cookie.value
        map[KEY_EXPIRES_AT] = cookie.expiresAt
        map[KEY_DOMAIN] = cookie.domain
        map[KEY_PATH] = cookie.path
        map[KEY_SECURE] = cookie.secure
        map[KEY_HTTP_ONLY] = cookie.httpOnly
        return JSONObject(map).toString()
    }

    /**
     * Equality ignores value and expiry, so a refreshed cookie with the same name, domain and path
     * equals the old one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SerializableCookie) {
            other.cookie.name == cookie.name && other.cookie.domain == cookie.domain && other.cookie.path == cookie.path
        } else false
    }

    /**
     * Hashes the same three fields as equals, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + cookie.name.hashCode()
        hash = 31 * hash + cookie.domain.hashCode()
        hash = 31 * hash + cookie.path.hashCode()
        return hash
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_VALUE = "value"
        private const val KEY_EXPIRES_AT = "expiresAt"
        private const val KEY_DOMAIN = "domain"
        private const val KEY_PATH = "path"
        private const val KEY_SECURE = "secure"
        private const val KEY_HTTP_ONLY = "httpOnly"
        fun fromCookies(cookies: Collection<Cookie>): List<SerializableCookie> {
            return cookies.map { SerializableCookie(it) }
        }
    }
}
