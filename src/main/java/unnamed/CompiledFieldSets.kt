/*
 * Describes, as compiled Apollo selections, the fields requested for a for-sale map: one root
 * field with two variable-bound arguments, a map result with totals, and two nested pin lists. The
 * sets are built from the bottom up: the pin field lists first, then the map fields that nest
 * them, then the root. Object properties initialise in declaration order, so each val must stay
 * below the lists it references, or it would capture one that is not yet set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.CompiledSelection

/**
 * Every list is built once, on first access to the object, and is then shared by all readers.
 */
object CompiledFieldSets {
    /**
     * Fields read for each entry of samplePins. Every field here is non-null, and appearance uses
     * the MapSamplePinAppearance enum type.
     */
    private val samplePinFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "id",
                    GraphQLID.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "total",
                    GraphQLInt.type.notNull(),
                ).build(),
            CompiledField.Builder(
                "tile",
                GraphQLString.type.notNull(),
            ).build(),
            CompiledField.Builder(
                "appearance",
                MapSamplePinAppearance.type.notNull(),
            ).build(),
            CompiledField
                .Builder(
                    "coordinates",
                    GeoJsonPositionAdapters.geoJsonPositionType.notNull(),
                ).build(),
        )

    /**
     * Fields read for each entry of exactPins. ids is a non-null list of non-null IDs, and label
     * is the only nullable field in this set.
     */
    private val exactPinFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "ids",
                    GraphQLID.type.notNull().list().notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "total",
                    GraphQLInt.type.notNull(),
                ).build(),
            CompiledField.Builder(
                "tile",
                GraphQLString.type.notNull(),
            ).build(),
            CompiledField
                .Builder(
                    "coordinates",
                    GeoJsonPositionAdapters.geoJsonPositionType.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "label",
                    GraphQLString.type,
                ).build(),
            CompiledField
                .Builder(
                    "housingFormGroup",
                    HousingFormGroup.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "newConstruction",
                    GraphQLBoolean.type.notNull(),
                ).build(),
        )

    /**
     * Fields of the map result. samplePins and exactPins are non-null lists of non-null objects
     * that select the two sets above, and exactPinsLevel is the only nullable field here.
     */
    private val mapFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "total",
                    GraphQLInt.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "samplePins",
                    MapSamplePinKeys.mapSamplePinType.notNull().list().notNull(),
                ).selections(samplePinFields)
                .build(),
            CompiledField
                .Builder(
                    "exactPins",
                    ExactPinKeys.type
                        .notNull()
                        .list()
                        .notNull(),
                ).selections(exactPinFields)
                .build(),
            CompiledField.Builder(
                "exactPinsLevel",
                GraphQLInt.type,
            ).build(),
        )

    /**
     * The single root selection. forSaleMap takes the label and search arguments, whose values are
     * bound to the operation variables of the same names, and its result selects mapFields.
     */
    val rootFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "forSaleMap",
                    MapResultType.mapResultType.notNull(),
                ).arguments(
                    listOf(
                        com.apollographql.apollo.api.CompiledArgument
                            .Builder(ObjectTypes.labelArg)
                            .value(CompiledVariable("label"))
                            .build(),
                        com.apollographql.apollo.api.CompiledArgument
                            .Builder(ObjectTypes.searchArg2)
                            .value(CompiledVariable("search"))
                            .build(),
                    ),
                ).selections(mapFields)
                .build(),
        )
}
