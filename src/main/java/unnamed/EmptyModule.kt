/*
 * Dagger module with no bindings, so including it adds nothing to a component.
 */
package unnamed

import dagger.Module

@Module
class EmptyModule
