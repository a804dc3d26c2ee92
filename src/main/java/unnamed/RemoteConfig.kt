/*
 * Holds the network settings of a remote configuration. Every property getter except parent
 * returns its own value if set and otherwise asks the parent config; method, protocol and timeout
 * finally fall back to NetworkDefaults. The endpoint-and-method constructor normalises the
 * endpoint and derives the protocol from its scheme. The JSON constructor runs that constructor
 * with an empty endpoint, then overwrites endpoint and method from the object.
 */
package unnamed

import android.net.Uri
import com.snowplowanalytics.core.tracker.Logger
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.Locale

class RemoteConfig: SerializableMarker {

    constructor()

    constructor(jsonObject: JSONObject) : this("", HttpMethod.POST) {
        try {
            endpoint = jsonObject.getString("endpoint")
            val method = jsonObject.getString("method")
                .uppercase(Locale.getDefault())
            this.method = HttpMethod.valueOf(method)
        } catch (e: Exception) {
            Logger.e(TAG, "Unable to get remote configuration")
        }
    }

    constructor(endpoint: String, method: HttpMethod = HttpMethod.POST) {
        this.method = method
        val uri = Uri.parse(endpoint)

        uri.scheme?.let {
            when (it) {
                "https" -> {
                    this.protocol = Protocol.HTTPS
                    this.endpoint = endpoint
                }
                "http" -> {
                    this.protocol = Protocol.HTTP
                    this.endpoint = endpoint
                }
                else -> {
                    this.protocol = Protocol.HTTPS
                    this.endpoint = "https://$endpoint"
                }
            }
        } ?: run {
            this.protocol = Protocol.HTTPS
            this.endpoint = "https://$endpoint"
        }
    }

    /**
     * A non-null backing field wins; otherwise the lookup moves up the parent chain, which may end
     * in null.
     */
    var endpoint: String? = null
        get() = field ?: parent?.endpoint

    var path: String? = null
        get() = field ?: parent?.path

    /**
     * Kept separate so that method itself can be non-null: the setter stores here, and the getter
     * falls back whenever this is null.
     */
    private var methodValue: HttpMethod? = null

    var method: HttpMethod
        get() = methodValue ?: parent?.method ?: NetworkDefaults.httpMethod
        set(value) {
            methodValue = value
        }

    /**
     * Setting null restores the fallback, so the getter then returns the parent's protocol or the
     * default.
     */
    var protocol: Protocol? = null
        get() = field ?: parent?.protocol ?: NetworkDefaults.httpProtocol

    var timeout: Int? = null
        get() = field ?: parent?.timeout ?: NetworkDefaults.timeout

    var headers: Map<String, String>? = null
        get() = field ?: parent?.headers

    var httpClient: OkHttpClient? = null
        get() = field ?: parent?.httpClient

    var interceptor: CookieJar? = null
        get() = field ?: parent?.interceptor

    var bufferOption: RequestSender? = null
        get() = field ?: parent?.bufferOption

    /**
     * Getters read through this link recursively, so the chain of parents must end rather than
     * loop back to this config.
     */
    var parent: RemoteConfig? = null

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = RemoteConfig::class.java.simpleName
    }
}
