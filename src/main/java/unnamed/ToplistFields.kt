/*
 * Describes, as Apollo compiled selections, the response shape of a toplist query: a required
 * toplist field chosen by a categories variable, holding its category, title and hits. Each hit
 * carries a title, a description and a listing, and the listing nests its broker agency and,
 * through a type condition, its image fields. The lists are built bottom-up, and object properties
 * initialize in declaration order, so each private list must be declared before the one that nests
 * it. Only the top level is exposed, through rootFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ToplistCategory
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

internal object ToplistFields {
    /**
     * Short aliases whose stringType and type supply the scalar types for every field below.
     */
    private val stringScalar = CustomScalars
    private val idScalar = GraphQLID

    /**
     * Selections for a listing's broker agency; __typename, name and id are all non-null.
     */
    private val BROKER_AGENCY_FIELDS: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "name",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "id",
                type = idScalar.type.notNull(),
            )
            .build(),
    )

    /**
     * description, brokerAgency and activePackage carry no notNull, so they may be null. The
     * fragment adds the image fields only when the listing's typename is ActivePropertyListing.
     */
    private val LISTING_FIELDS: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "id",
                type = idScalar.type.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "description",
                type = stringScalar.stringType,
            )
            .build(),
        CompiledField
            .Builder(
                name = "brokerAgency",
                type = BrokerAgencyType.type,
            )
            .selections(
                selections = BROKER_AGENCY_FIELDS,
            )
            .build(),
        CompiledField
            .Builder(
                name = "activePackage",
                type = ActivePackage.type,
            )
            .build(),
        CompiledFragment
            .Builder(
                "ActivePropertyListing",
                listOf("ActivePropertyListing"),
            )
            .selections(
                ListingImageFields.listingImageFields,
            )
            .build(),
    )

    /**
     * Each hit's listing is declared non-null, unlike the nullable broker agency nested inside it.
     */
    private val HIT_FIELDS: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "title",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "description",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "listing",
                type = ActivePropertyListingType.type.notNull(),
            )
            .selections(
                selections = LISTING_FIELDS,
            )
            .build(),
    )

    /**
     * hits is built as notNull().list().notNull(), which in GraphQL terms is [ToplistHit!]!:
     * neither the list nor any hit in it may be null.
     */
    private val TOPLIST_FIELDS: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "category",
                type = ToplistCategory.type.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "title",
                type = stringScalar.stringType.notNull(),
            )
            .build(),
        CompiledField
            .Builder(
                name = "hits",
                type = ToplistHitType.type.notNull().list().notNull(),
            )
            .selections(
                selections = HIT_FIELDS,
            )
            .build(),
    )

    /**
     * toplist is required and takes one categories argument, valued by CompiledVariable("categories").
     */
    private val TOPLIST_ROOT_FIELDS: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "toplist",
                type = Toplist.type.notNull(),
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(ObjectTypes.categoriesArg)
                        .value(CompiledVariable("categories"))
                        .build(),
                ),
            )
            .selections(
                selections = TOPLIST_FIELDS,
            )
            .build(),
    )

    /**
     * The single entry point; it holds only the toplist field, and everything else is reached
     * through its nested selections.
     */
    val rootFields: List<CompiledSelection> = TOPLIST_ROOT_FIELDS
}
