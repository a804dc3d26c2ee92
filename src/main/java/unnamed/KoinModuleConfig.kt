package unnamed

import org.koin.core.module.KoinApplicationDslMarker
import org.koin.dsl.KoinAppDeclaration

/**
 * Holds a Koin application configuration.
 *
 * @property resolvedConfig resolved application configuration, currently the same as [config]
 */
@KoinApplicationDslMarker
public class KoinModuleConfig(
  config: KoinAppDeclaration,
) {
  /**
   * This must stay declared above resolvedConfig. Properties initialise top-down, so resolveConfig
   * would otherwise read config before it is set.
   */
  internal val config: KoinAppDeclaration = config

  /**
   * Evaluated once, at construction. Later calls to resolveConfig do not change it.
   */
  internal val resolvedConfig: KoinAppDeclaration = resolveConfig()

  fun resolveConfig(): KoinAppDeclaration {
    return config
  }
}
