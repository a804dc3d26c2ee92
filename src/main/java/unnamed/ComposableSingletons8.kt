/*
 * Keeps a single composable lambda that shows the login loading indicator inside a ColumnScope3,
 * so the same instance is reused.
 */
package unnamed

import androidx.compose.runtime.Composable

object `ComposableSingletons$BrokerAgencySearchTabKt` {
  val lambdaInstance: @Composable ColumnScope3.() -> Unit = {
    LoginLoadingIndicator()
  }
}
