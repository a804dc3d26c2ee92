/*
 * Builds the Apollo compiled selection tree for a housing item: apartment number, id, normalized
 * address, housing form, living area, room count and tenure. Each nested object gets its own
 * private selection list, and every list starts with __typename. The private lists are declared
 * before housingFormFields because object properties initialize in declaration order; declared
 * after it, they would still be null when it reads them. The housingForm field reads its inner
 * fields through a fragment whose selections come from HousingFormFragmentSelections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object HousingFormSelections {
    /**
     * The fragment applies only when the returned type name is among its possible types, which
     * here list only HousingForm.
     */
    private val __housingFormFragmentFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm"))
            .selections(HousingFormFragmentSelections.selections).build()
    )

    private val __formattedValueFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
    )

    /**
     * This list has the same two fields as __formattedValueFields but is a separate list, used by
     * numberOfRooms.
     */
    private val __numberOfRoomsFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build()
    )

    /**
     * symbol is typed with TenureEnum, while name is a plain string.
     */
    private val __tenureFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("symbol", TenureEnum.type.notNull()).build()
    )

    /**
     * livingArea and numberOfRooms are the only nullable fields here; every other field is
     * declared non-null.
     */
    val housingFormFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("apartmentNumber", GraphQLString.type.notNull()).build(),
        CompiledField.Builder(
            "housingForm",
            HousingFormType.type.notNull()
        ).selections(__housingFormFragmentFields).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("livingArea", MeasurementType.type).selections(__formattedValueFields).build(),
        CompiledField.Builder("normalizedAddress", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("numberOfRooms", MeasurementType.type).selections(__numberOfRoomsFields).build(),
        CompiledField.Builder(
            "tenure",
            TenureType.type.notNull()
        ).selections(__tenureFields)
            .build()
    )
}
