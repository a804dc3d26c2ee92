/*
 * Stores the offset query variable as paginationOffset metadata on list fields from
 * offset-paginated queries, which the field merger reads to choose between replacing and
 * appending. Other fields get empty metadata.
 */
package se.torlenor.android.core.network.apollo

import unnamed.FieldWithVariables
import unnamed.MetadataProvider

class OffsetPaginationMetadataGenerator : MetadataProvider {
    override fun metadataForObject(
        obj: Any?,
        context: FieldWithVariables,
    ): Map<String, Any?> {
        val variables = context.variables.valueMap
        // Without an offset variable the query is not paginated.
        if (!variables.containsKey("offset")) return emptyMap()
        if (obj !is List<*>) return emptyMap()

        val fieldName = context.field.name
        val fieldType = context.field.type.rawType().name
        // Both name and type must match, e.g. cards of SaleCard is tagged.
        return if (fieldName to fieldType in PAGINATED_LIST_FIELDS) {
            mapOf("paginationOffset" to variables["offset"])
        } else {
            emptyMap()
        }
    }

    private companion object {
        // Add fieldName to TypeName pairs here for other paginated list fields.
        val PAGINATED_LIST_FIELDS = setOf(
            "cards" to "ListingCard",
            "cards" to "SaleCard",
            "notifications" to "Notification",
            "nodes" to "ListingCollectionItem",
            "hits" to "OffMarketApartmentBuildingFloor",
            "hits" to "TestTheMarketBuyer",
        )
    }
}
