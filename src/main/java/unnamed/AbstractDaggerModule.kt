/*
 * Declares an empty abstract Dagger module that contributes no bindings itself.
 */
package unnamed

import dagger.Module

@Module
abstract class AbstractDaggerModule
