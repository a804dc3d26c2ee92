/*
 * A contract for anything that exposes its Annotations through one read-only property.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

interface HasAnnotations {
    val annotations: Annotations
}
