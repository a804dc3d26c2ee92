package unnamed

class OffMarketDetailsResultType {
    companion object {
        val offMarketDetailsResultType: CompiledObjectType =
                CompiledObjectType(
                        "OffMarketDetailsResult",
                        OffMarketDetailsType.type,
                        OffMarketDetailsApartmentBuildingType.type,
                        OffMarketDetailsFields.offMarketDetailsHouse,
                        OffMarketErrors.offMarketDetailsNotFound
                )
    }
}
