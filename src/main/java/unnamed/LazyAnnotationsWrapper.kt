/*
 * Passes the given annotations to its superclass and keeps a storage reference alongside them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class LazyAnnotationsWrapper(
    annotations: Annotations,
    val storage: klj,
) : e21(annotations), mw9
