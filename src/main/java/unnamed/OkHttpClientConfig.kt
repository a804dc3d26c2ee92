/*
 * Mutable settings for an OkHttp-backed client: an optional prebuilt client, an event listener
 * factory, an enable flag, a retry policy, a builder hook and a retry cap.
 */
package unnamed

import okhttp3.OkHttpClient

class OkHttpClientConfig : ClientConfig() {
  var client: OkHttpClient? = null
  var listenerFactory: okhttp3.EventListener.Factory? = null
  var enabled: Boolean = false
  var policy: RetryPolicy3? = null
  /**
   * By default the hook turns off both plain and SSL redirect following and keeps retry on
   * connection failure.
   */
  var builderConfigurer: Transformer<OkHttpClient.Builder, Unit> = Transformer {
     it.followRedirects(false)
     it.followSslRedirects(false)
     it.retryOnConnectionFailure(true)
  }
  var maxRetries: Int = 10
}
