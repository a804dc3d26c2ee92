package unnamed

/**
 * Returned by AppModule2's initializer provider once the app-wide initializers it requests have
 * been built.
 */
object AppInitialization
