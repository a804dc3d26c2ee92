/*
 * Holds a single ObjectType for the name GeometryPoint, built once and shared through the
 * companion object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class GeometryPointType {
  public companion object {
    /**
     * The type for GeometryPoint
     */
    public val geometryPointType: ObjectType = ObjectType.Builder("GeometryPoint").build()
  }
}
