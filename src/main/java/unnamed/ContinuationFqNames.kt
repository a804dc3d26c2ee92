/*
 * Holds the fully qualified name of the experimental coroutines Continuation type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

val CONTINUATION_FQ_NAME = FqName("kotlin.coroutines.experimental.Continuation")
