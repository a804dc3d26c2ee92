/*
 * Overloads that build an Apollo HttpEngine backed by OkHttp. Every one ends in OkHttpEngineImpl,
 * which receives a factory lambda rather than a built client.
 */
package unnamed

import com.apollographql.apollo.network.defaultOkHttpClientBuilder
import com.apollographql.apollo.network.http.OkHttpEngineImpl
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import com.apollographql.apollo.network.http.HttpEngine

/**
 * The client is built inside the lambda, so none exists until the engine invokes the factory. The
 * default applies 60 seconds to both the connect and the read timeout.
 */
fun DefaultHttpEngine(timeoutMillis: Long = 60000): HttpEngine {
  return DefaultHttpEngine {
    val client = defaultOkHttpClientBuilder
      .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
      .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
      .build()

    client
  }
}


fun DefaultHttpEngine(httpCallFactory: () -> Call.Factory): HttpEngine {
  return OkHttpEngineImpl(httpCallFactory)
}

@Deprecated("Initializing an `OkHttpClient` from the main thread may be expensive. Use `DefaultHttpEngine(() -> Call.Factory)` instead")
fun DefaultHttpEngine(httpCallFactory: Call.Factory): HttpEngine {
  return DefaultHttpEngine {
    httpCallFactory
  }
}

@Deprecated("Initializing an `OkHttpClient` from the main thread may be expensive. Use `DefaultHttpEngine(() -> Call.Factory)` instead")
fun DefaultHttpEngine(okHttpClient: OkHttpClient): HttpEngine {
  return DefaultHttpEngine {
    okHttpClient
  }
}
