/*
 * Maps the GraphQL scalar DateTime to Kotlin's Double for the adapters that use it.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

public class DateTimeScalar {

  public companion object {
      public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Double")
  }
}
