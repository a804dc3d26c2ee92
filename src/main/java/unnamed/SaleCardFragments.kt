/*
 * Holds GraphQL schema descriptors for the SaleCard object type and a format argument, built once
 * in the companion object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class SaleCardFragments {
  public companion object {
    public val saleCardType: ObjectType = ObjectType.Builder("SaleCard").build()

    public val formatArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    /**
     * Same argument name as formatArgument, but built as a separate instance.
     */
    public val formatArgumentAlt: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
  }
}
