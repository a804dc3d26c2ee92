/*
 * Describes, as compiled GraphQL selection sets, which listing fields a query requests.
 * brokerAgencyFields, housingFormFields, listingImageFields and locationFields are nested under
 * listingFields. Each list starts with __typename. Fragment entries add selections defined
 * elsewhere when the runtime type matches the named condition. Object properties are initialised
 * in declaration order on first use, so the nested lists must stay declared above listingFields,
 * which reads them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.LocationType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingSelections2 {
    /**
     * The BrokerAgency fragment applies only when the object's type matches, while id is requested
     * regardless of type.
     */
    val brokerAgencyFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("BrokerAgency",
                    listOf("BrokerAgency")).selections(BrokerAgencyFields.brokerAgencySelections).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        )

    /**
     * The HousingForm fragment takes its selections from DirectiveSet.build() rather than from a
     * list in this object.
     */
    val housingFormFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("HousingForm",
                    listOf("HousingForm")).selections(DirectiveSet.build()).build(),
        )

    val listingImageFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("ListingImage",
                    listOf("ListingImage")).selections(ListingImageTypeCondition.build()).build(),
        )

    /**
     * Requests location fields directly, with no fragment, and all four are marked non-null.
     */
    val locationFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("type", LocationType.type.notNull()).build(),
        )

    /**
     * notNull marks a field non-nullable, so livingArea and numberOfRooms may come back null.
     * images passes one argument with value 6 and is a non-null list of non-null items.
     */
    val listingFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("area", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("brokerAgency",
                    BrokerAgencyType.Companion.brokerAgencyType.notNull()).selections(brokerAgencyFields).build(),
            CompiledField.Builder("brokerAgencyLink",
                    WebUrlScalar.Companion.scalarType.notNull()).build(),
            CompiledField.Builder("housingForm",
                    HousingFormType.Companion.housingFormType.notNull()).selections(housingFormFields).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("images",
                    FloorPlanImageTypes.build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(ListingTypes.build()).value(6).build())).selections(listingImageFields).build(),
            CompiledField.Builder("livingArea", ScalarTypes.floatType).build(),
            CompiledField.Builder("municipality",
                    RegionTypes.build().notNull()).selections(locationFields).build(),
            CompiledField.Builder("numberOfRooms", ScalarTypes.floatType).build(),
        )
}
