/*
 * An abstract Dagger module whose body declares no bindings or providers.
 */
package unnamed

import dagger.Module

@Module
abstract class BindingsModule
