/*
 * Empty Dagger module that declares no bindings of its own.
 */
package unnamed

import dagger.Module

@Module
internal abstract class InjectionModule {
}
