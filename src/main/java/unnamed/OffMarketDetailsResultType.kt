package unnamed

class OffMarketDetailsResultType {
    companion object {
        val offMarketDetailsResultType: CompiledObjectType =
                CompiledObjectType(
                        "OffMarketDetailsResult",
                        OffMarketDetailsType.type,
                        OffMarketDetailsApartmentBuildingType.type,
                        OffMarketDetailsFields.OFF_MARKET_DETAILS_HOUSE,
                        OffMarketErrors.notFoundError
                )
    }
}
