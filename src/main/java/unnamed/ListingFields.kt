/*
 * Builds, once, the Apollo compiled selection set for a listing object as static lists of fields
 * and fragments. Each nested object field gets its own private sub-selection. That sub-selection
 * asks for __typename plus one type-conditioned fragment whose fields come from a shared selection
 * object. These sub-selections are attached to the top-level list through selections(), and
 * getFields hands that list out. Apollo walks such compiled selections to read and write response
 * data, so the lists must match the shape of the query they describe.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * All members are initialized once, when the object is first accessed, and never change
 * afterwards.
 */
object ListingFields {
    /**
     * __typename is always selected so the concrete type is known; the Money fragment's fields
     * apply only when that typename is Money.
     */
    private val askingPriceFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(SelectionFields.fields).build()
    )

    /**
     * Selection for housingForm: SelectionFields-style fields come from HousingFormTypeCondition
     * and apply only to the HousingForm type.
     */
    private val housingFormFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(
            HousingFormTypeCondition.fields,
        ).build()
    )

    /**
     * Applied to each element of the floorPlanImages list, not to the list itself.
     */
    private val floorPlanImagesFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(
            ListingImageTypeCondition.fields,
        ).build()
    )

    /**
     * Same shape as askingPriceFragments, kept as a separate list for the fee field.
     */
    private val feeFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(SelectionFields.fields).build()
    )

    /**
     * Applied to every label in the labels list; labels whose typename is not Label get only
     * __typename.
     */
    private val labelsFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("Label", listOf("Label")).selections(LabelFields.fields).build()
    )

    /**
     * Identical in content to floorPlanImagesFragments, used for the single optional thumbnail.
     */
    private val thumbnailFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(
            ListingImageTypeCondition.fields,
        ).build()
    )

    /**
     * Only VideoAttachment has a fragment, so any attachment of another type yields just its
     * __typename.
     */
    private val attachmentsFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(
            VideoCompiledFields.fields,
        ).build()
    )

    /**
     * Object properties initialize in declaration order, so the fragment lists above must stay
     * declared before FIELDS or it would capture nulls. notNull() marks required values:
     * floorPlanImages, labels and attachments are non-null lists of non-null items, while
     * askingPrice, livingArea, fee and thumbnail may be null. formattedFloor carries one fixed
     * argument with value FRACTION, which becomes part of that field's identity in the selection.
     */
    private val FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull(),
        ).build(),
        CompiledField.Builder(
            "askingPrice",
            MoneyTypes.Companion.type,
        ).selections(askingPriceFragments).build(),
        CompiledField.Builder(
            "housingForm",
            HousingFormType.Companion.housingFormType.notNull(),
        ).selections(housingFormFragments).build(),
        CompiledField.Builder(
            "listingBrokerUrl",
            GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            "livingArea",
            ScalarTypes.Companion.floatType,
        ).build(),
        CompiledField.Builder(
            "floorPlanImages",
            FloorPlanImageTypes.Companion.listingImageType.notNull().list().notNull(),
        ).selections(floorPlanImagesFragments).build(),
        CompiledField.Builder(
            "formattedLivingAndSupplementalAreas",
            GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            "formattedLandArea",
            GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            "formattedNumberOfRooms",
            GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            "formattedFloor",
            GraphQLString.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(LivingCostGroupTypes.Companion.livingCostGroupType).value("FRACTION").build()
            )
        ).build(),
        CompiledField.Builder(
            "numberOfRooms",
            ScalarTypes.Companion.floatType,
        ).build(),
        CompiledField.Builder(
            "fee",
            MoneyTypes.Companion.type,
        ).selections(feeFragments).build(),
        CompiledField.Builder(
            "labels",
            LabelType.Companion.label.notNull().list().notNull(),
        ).selections(labelsFragments).build(),
        CompiledField.Builder(
            "listingTorlenorUrl",
            GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            "thumbnail",
            FloorPlanImageTypes.Companion.listingImageType,
        ).selections(thumbnailFragments).build(),
        CompiledField.Builder(
            "attachments",
            AttachmentType.Companion.attachmentType.notNull().list().notNull(),
        ).selections(attachmentsFragments).build(),
        CompiledField.Builder(
            "title",
            GraphQLString.type.notNull(),
        ).build()
    )

    /**
     * Returns the same read-only list instance on every call, shared by all callers.
     */
    fun getFields(): List<CompiledSelection> = FIELDS
}
