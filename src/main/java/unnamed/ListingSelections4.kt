/*
 * Builds the Apollo compiled selection tree for a listing: its id, title, image URLs, a broker
 * logo with its media fields, and a propertyListing whose fields depend on its concrete type. The
 * lists are declared bottom up because object properties initialize in textual order, and a list
 * that used a later one would read it before it was set. fields exposes the top list,
 * listingFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

public object ListingSelections4 {

    val mediaFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", WebUrlScalar.Companion.scalarType).build()
    )

    /**
     * The PropertyListing spread applies ListingFields2.fields only when the concrete type is one
     * of the five listed, for example ActivePropertyListing, and __typename is selected so that
     * check can be made.
     */
    val typeConditionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PropertyListing", listOf("ActivePropertyListing", "DeactivatedBeforeOpenHousePropertyListing", "DeactivatedPropertyListing", "Project", "ProjectUnit"))
            .selections(ListingFields2.fields)
            .build()
    )

    /**
     * imageUrls carries one argument whose value is WIDTH1024; both the list and each URL in it
     * are non-null.
     */
    val listingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("brokerLogo", BrokerLogoFragment.brokerLogoType).selections(mediaFields).build(),
        CompiledField.Builder("imageUrls", WebUrlScalar.Companion.scalarType.notNull().list().notNull())
            .arguments(listOf(CompiledArgument.Builder(CardType.imageUrlsArgument).value("WIDTH1024").build()))
            .build(),
        CompiledField.Builder("propertyListing", PropertyListingFields.propertyListingType.notNull()).selections(typeConditionFields).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build()
    )

    /**
     * A getter over the stored list, so every read yields the same listingFields instance.
     */
    val fields: List<CompiledSelection>
        get() = listingFields

}
