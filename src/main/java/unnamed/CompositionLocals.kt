/*
 * Declares the composition locals this package reads ambient values through: four optional
 * animation and transition scopes, a web view config, a translation service, a feature flag and a
 * feature config manager. Where no provider sets a value, the default shown applies: null, a no-op
 * object, or false.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.compositionLocalOf
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.models.NoOpWebViewConfig
import se.torlenor.android.core.models.WebViewConfig

val LocalScope = compositionLocalOf<AnimatedScope?> { null }
val LocalSharedTransitionScope = compositionLocalOf<SharedTransitionScope?> { null }
val LocalAnimatedVisibilityScope = compositionLocalOf<AnimatedVisibilityScope?> { null }
val LocalModalBottomSheetTransitionScope = compositionLocalOf<AnimatedVisibilityScope?> { null }
val LocalWebViewConfig = compositionLocalOf<WebViewConfig> { NoOpWebViewConfig() }
val LocalTranslationService = compositionLocalOf<TranslationService> { NoOpTracker() }
val LocalFeatureFlag = compositionLocalOf<Boolean> { false }
val LocalFeatureConfigManager = compositionLocalOf<FeatureConfigManager?> { null }
