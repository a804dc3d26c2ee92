package unnamed

/**
 * Each spec is built once, when the companion is first accessed, and then shared. The three limit
 * fields are separate instances built with the same name.
 */
public class PropertyListingFields {
    public companion object {
        public val aggregatedField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("aggregated").build()

        public val categoriesField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("categories").build()

        public val periodsField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("periods").build()

        public val trendMonthCountField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("trendMonthCount").build()

        public val limitField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()

        public val secondLimitField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()

        public val thirdLimitField: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()

        public val propertyListingType: EntityType = EntityType.Builder("PropertyListing").build()
    }
}
