package unnamed

/**
 * Read once at initialisation, and any value other than "true" (case-insensitive) gives false.
 */
public object EngineDispatcherConfig {
    /**
     * Read from the `io.ktor.client.statement.useEngineDispatcher` system property; `false` when it is not set.
     */
    public val USE_ENGINE_DISPATCHER: Boolean = java.lang.Boolean.parseBoolean(
        System.getProperty("io.ktor.client.statement.useEngineDispatcher", "false")
    )
}
