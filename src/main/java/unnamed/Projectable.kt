/*
 * Declares an object-typed field holder that exposes a TypeProjection projection.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as ProjectionSpec

interface Projectable : ObjectTyped, FieldsHolder {
    public val projection: ProjectionSpec
}
