/*
 * Exposes makeDefinitelyNotNullOrNotNull for AbstractSimpleType as plain functions;
 * makeDefinitelyNotNull just forwards to the second, which calls the library extension.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.makeDefinitelyNotNullOrNotNull

fun makeDefinitelyNotNull(type: AbstractSimpleType): AbstractSimpleType = makeDefinitelyNotNullOrNotNull(type)

fun makeDefinitelyNotNullOrNotNull(type: AbstractSimpleType): AbstractSimpleType = type.makeDefinitelyNotNullOrNotNull()
