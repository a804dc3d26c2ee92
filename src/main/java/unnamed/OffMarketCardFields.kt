/*
 * Holds the compiled schema description of the OffMarketCard object type and an "options" argument
 * definition, each built once and exposed through read-only getters.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

class OffMarketCardFields {
  companion object Fields2 {
    private val OFF_MARKET_CARD: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder("OffMarketCard").build()

    private val OPTIONS: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name="options").build()

    val offMarketCard: com.apollographql.apollo.api.ObjectType
      get() = OFF_MARKET_CARD

    val options: CompiledArgumentDefinition
      get() = OPTIONS
  }
}
