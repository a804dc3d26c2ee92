/*
 * Declares, as Apollo compiled selections, the fields and GraphQL types that the GraphProjectUnit
 * fragment selects, in the same order as GraphProjectUnitAdapter's RESPONSE_NAMES. Two helpers
 * build the nested fields. Each object or list field gets the selections __typename plus a
 * fragment on one type, taken from another selections object. That is the shape the
 * typename-and-fragment adapters read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** The compiled selections of the GraphProjectUnit fragment, as LoadMoreProjectUnitsQuery's document selects it. */
object ProjectUnitFragmentSelections {
    /**
     * Float is built here as a scalar type and used for livingArea and numberOfRooms.
     */
    private val floatType = ScalarType("Float")

    /**
     * The type is both the fragment's type condition and its only possible type. For example,
     * typenameAnd("Money", GraphMoneySelections.root) gives __typename and a Money fragment with
     * those selections.
     */
    private fun typenameAnd(type: String, fragment: List<CompiledSelection>): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(type, listOf(type)).selections(fragment).build(),
    )

    /**
     * The object type has no notNull(), so each field built here is declared nullable.
     */
    private fun objectField(name: String, type: String, fragment: List<CompiledSelection>) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(typenameAnd(type, fragment)).build()

    /**
     * Declared as [type!]!: the list and each element are non-null, which matches list() in the
     * adapter.
     */
    private fun listField(name: String, type: String, fragment: List<CompiledSelection>) =
        CompiledField.Builder(name, ObjectType.Builder(type).build().notNull().list().notNull())
            .selections(typenameAnd(type, fragment)).build()

    /**
     * formattedFloor is the only field with an argument: format, set to FRACTION.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        objectField("askingPrice", "Money", GraphMoneySelections.root),
        objectField("housingForm", "HousingForm", GraphHousingFormSelections.root),
        CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(),
        CompiledField.Builder("livingArea", floatType).build(),
        listField("floorPlanImages", "ListingImage", GraphImageSelections.root),
        CompiledField.Builder("formattedLivingAndSupplementalAreas", GraphQLString.type).build(),
        CompiledField.Builder("formattedLandArea", GraphQLString.type).build(),
        CompiledField.Builder("formattedNumberOfRooms", GraphQLString.type).build(),
        CompiledField.Builder("formattedFloor", GraphQLString.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("FRACTION").build()))
            .build(),
        CompiledField.Builder("numberOfRooms", floatType).build(),
        objectField("fee", "Money", GraphMoneySelections.root),
        listField("labels", "Label", GraphLabelSelections.root),
        CompiledField.Builder("listingTorlenorUrl", GraphQLString.type).build(),
        objectField("thumbnail", "ListingImage", GraphImageSelections.root),
        listField("attachments", "VideoAttachment", GraphVideoAttachmentSelections.root),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    )
}
