/*
 * Declares the GraphQL object type OffMarketDetailsApartmentBuilding, along with argument
 * definitions named limit and options. Each is built once as a companion constant and carries only
 * its name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument

class OffMarketDetailsApartmentBuildingType {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("OffMarketDetailsApartmentBuilding").build()

    public val limitArg: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("limit").build()

    public val optionsArg: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("options").build()
  }
}
