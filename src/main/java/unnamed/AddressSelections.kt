/*
 * Holds reusable Apollo compiled selection sets for an address response, nesting from a plain
 * region up to a full address. Each region level embeds the next through its nullable parent
 * field, and addressFields places parentFields under torlenorStreet, so a street is read with up
 * to two ancestors. The street level is parentFields, its parent is withParentFields and the
 * grandparent is basicFields. The coordinates field reaches point data only through a
 * GeometryPoint inline fragment. Field names and nullability here must match the query text that
 * selects them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object AddressSelections {
    /**
     * Innermost level. All three fields are notNull, so a region object missing id or fullName
     * fails to parse. The parent field that holds this object is itself nullable.
     */
    val basicFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
        )

    /**
     * Middle level. It repeats basicFields and adds a nullable parent that stops at basicFields,
     * which ends the ancestor chain one level below.
     */
    val withParentFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
            CompiledField
                .Builder(
                    "parent",
                    RegionTypes.type,
                ).selections(basicFields)
                .build(),
        )

    /**
     * Top region level, used under torlenorStreet. Unlike the two levels below it, it selects no
     * id. Its nullable parent descends through withParentFields.
     */
    val parentFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("parent", RegionTypes.type).selections(withParentFields).build(),
        )

    /**
     * Only __typename is selected unconditionally. LocationFields.fields applies only when the
     * object's type matches the single possible type listed, GeometryPoint.
     */
    val pointFragmentFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build(),
        )

    /**
     * A null torlenorStreet fails parsing because its type is notNull().
     */
    val addressFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("apartmentNumber", GraphQLString.type).build(),
            CompiledField
                .Builder(
                    "torlenorStreet",
                    RegionTypes.type.notNull(),
                ).selections(parentFields)
                .build(),
            CompiledField
                .Builder(
                    "coordinates",
                    GeometryPointType.geometryPointType,
                ).selections(pointFragmentFields)
                .build(),
            CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("normalized", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("postalArea", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("streetNumber", GraphQLString.type).build(),
        )
}
