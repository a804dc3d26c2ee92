/*
 * Composition local for an AnalyticsComponent that falls back to DefaultAnalyticsComponent when
 * nothing provides one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppConfig:
    ProvidableCompositionLocal<AnalyticsComponent> =
    staticCompositionLocalOf {
        DefaultAnalyticsComponent
    }
