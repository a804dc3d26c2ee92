package unnamed

import org.koin.core.module.KoinDslMarker
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration

/**
 * Declare a Koin Module
 *
 * @param createdAtStart - set definitions with this module to be created at start - false by default
 * @param moduleDeclaration - definitions
 */
@KoinDslMarker
fun module(createdAtStart: Boolean = false, moduleDeclaration: ModuleDeclaration): Module {
    // The declaration runs at once on the new Module, registering its definitions before the
    // module is returned.
    return Module(createdAtStart).apply(moduleDeclaration)
}
