/*
 * Exposes a settable Koin instance; while it is unset, get calls ErrorReporter.fail and returns
 * null.
 */
package unnamed

import org.koin.core.Koin
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

object KoinHolder : KoinProvider {

  var koin: Koin? = null

  override fun get(): Koin? {
    return koin ?: run {
      ErrorReporter.fail("KoinApplication has not been started")
      null
    }
  }

}
