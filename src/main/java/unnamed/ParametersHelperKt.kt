/*
 * Koin helpers that build an empty ParametersHolder, or one holding a copy of the varargs.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

fun emptyParametersHolder(): ParametersHolder = ParametersHolder()

fun parametersOf(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())
