package unnamed

/**
 * Groups a dependency source with the app configuration.
 */
interface DependencyHolder {
    val source: DependencyFactory
    val config: AppConfig
}
