/*
 * Holds Apollo argument definitions and the PropertyListing interface type as shared constants in
 * a companion object. Each is built once, when the companion is initialized.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class PropertyListingFields {
    public companion object {
        public val aggregatedField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("aggregated").build()

        public val categoriesField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("categories").build()

        public val periodsField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("periods").build()

        public val trendMonthCountField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("trendMonthCount").build()

        public val limitField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        /**
         * secondLimitField and thirdLimitField are built separately but carry the same argument
         * name as limitField, so they differ only in which property is used.
         */
        public val secondLimitField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        public val thirdLimitField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        public val propertyListingType: InterfaceType = InterfaceType.Builder("PropertyListing").build()
    }
}
