/*
 * Describes the autocomplete response as Apollo compiled fields: root holds the single
 * autocompleteLocations field, its result selects hits, and each hit selects its location. The
 * private lists are built from the inside out, location before hit before result, because a Kotlin
 * object initialises its vals in declaration order and each list is read by the one declared after
 * it; reordering them would hand a builder an uninitialised value.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.LocationType

/**
 * The compiled selections of AutocompleteLocationsQuery, the same fields as its document:
 * autocompleteLocations(query, limit, types) { hits { location { ...GraphLocation } fullName parentFullName } }.
 */
object AutocompleteLocationsQuerySelections {
    /**
     * These types are built with a name only, so the selections below carry no fields or
     * interfaces from them.
     */
    private val resultType: ObjectType = ObjectType.Builder("AutocompleteLocationsResult").build()
    private val hitType: ObjectType = ObjectType.Builder("AutocompleteLocationHit").build()
    private val locationType: ObjectType = ObjectType.Builder("Location").build()

    /**
     * The fields of the GraphLocation spread are listed here directly, and all four are non-null.
     */
    private val locationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", LocationType.type.notNull()).build(),
    )

    /**
     * location is non-null while fullName and parentFullName are nullable, the same split the Hit
     * adapter applies when it fails without a location but accepts null names.
     */
    private val hitFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("location", locationType.notNull()).selections(locationFields).build(),
        CompiledField.Builder("fullName", GraphQLString.type).build(),
        CompiledField.Builder("parentFullName", GraphQLString.type).build(),
    )

    /**
     * hits is a non-null list of non-null hits, so neither a null list nor a null entry fits this
     * shape.
     */
    private val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("hits", hitType.notNull().list().notNull()).selections(hitFields).build(),
    )

    /**
     * The arguments are listed alphabetically, not in the document's query, limit, types order,
     * and each one reads the operation variable of the same name; autocompleteLocations itself is
     * nullable.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("autocompleteLocations", resultType)
            .arguments(
                listOf(
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(CompiledVariable("limit")).build(),
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query").build()).value(CompiledVariable("query")).build(),
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("types").build()).value(CompiledVariable("types")).build(),
                ),
            )
            .selections(resultFields).build(),
    )
}
