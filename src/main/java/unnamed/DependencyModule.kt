package unnamed

import dagger.Module

/**
 * Dagger module that provides no bindings.
 */
@Module
abstract class DependencyModule {
}
