package unnamed

class OffMarketDetailsApartmentBuildingType {
  public companion object {
    public val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("OffMarketDetailsApartmentBuilding").a()

    /**
     * Each argument is built from its name alone.
     */
    public val limitArg: CompiledArgument = CompiledArgument.Builder("limit").build()

    public val optionsArg: CompiledArgument = CompiledArgument.Builder("options").build()
  }
}
