/*
 * Builds Ktor HttpClient instances from a configuration block, either around an engine the caller
 * supplies or around one made by a factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory as HttpEngineFactory

fun createWithEngine(
  engine: HttpClientEngine,
  block: HttpClientConfig<*>.() -> Unit,
): HttpClient {
  val config = HttpClientConfig<HttpClientEngineConfig>().apply(block)
  return HttpClient(engine, config, false)
}

fun <T : HttpClientEngineConfig> createWithEngineFactory(
  engineFactory: HttpEngineFactory<T>,
  block: HttpClientConfig<T>.() -> Unit,
): HttpClient {
  val config = HttpClientConfig<T>().apply(block)
  // The engine is created after block runs, so engine settings made in block reach engineConfig.
  // The last argument is true here and false above, where the caller supplies the engine.
  val engine = engineFactory.create(config.engineConfig)
  return HttpClient(engine, config, true)
}
