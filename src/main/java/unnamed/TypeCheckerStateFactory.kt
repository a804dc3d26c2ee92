/*
 * Creates a TypeCheckerState whose flags decide how error, stub and special types are treated.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

interface TypeCheckerStateFactory {

    fun newTypeCheckerState(
        errorTypesEqualToAnything: Boolean,
        stubTypesEqualToAnything: Boolean,
        allowSpecialTypes: Boolean,
    ): TypeCheckerState
}
