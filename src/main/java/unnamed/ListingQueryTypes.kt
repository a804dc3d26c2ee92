/*
 * Declares the schema object types, one custom scalar and the argument definitions that compiled
 * listing selections refer to. Each holder is a Kotlin object, so its values are built once, on
 * first access, and shared by every selection that names them. A type is identified only by the
 * name string given to its builder, so the holder's Kotlin name need not match:
 * ListingAttachmentType builds Attachment. ListingImageType.type and ListingImage.type are
 * separate instances built from the same name, as are SoldListingType.type and
 * ListingGraphQlConstants.soldPropertyListingType.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType

/*
 * The schema types and argument definitions that AndroidGetListingQuerySelections names for the listing query.
 */
object MoneyType {
    val type: ObjectType = ObjectType.Builder("Money").build()
}

object FloatType {
    /**
     * Unlike the others this is a custom scalar; its second argument is the Kotlin class name
     * kotlin.Double as a string, which ties the schema Float to Double values.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
}

object ListingAttachmentType {
    val type: ObjectType = ObjectType.Builder("Attachment").build()
}

object CalculatorGroupTypes {
    val type: ObjectType = ObjectType.Builder("CalculatorGroup").build()
}

object VerifiedBiddingTypes {
    val type: ObjectType = ObjectType.Builder("VerifiedBidding").build()
}

object SoldListingType {
    val type: ObjectType = ObjectType.Builder("SoldPropertyListing").build()
}

object PhotoAttributionTypes {
    val type: ObjectType = ObjectType.Builder("PhotoAttribution").build()
}

object HousingCooperativeTypes {
    val type: ObjectType = ObjectType.Builder("HousingCooperative").build()
}

object TeaserListingType {
    val type: ObjectType = ObjectType.Builder("TeaserListing").build()
}

object TeaserListingResultType {
    val type: ObjectType = ObjectType.Builder("TeaserListingResult").build()
}

object SaleHistoryEventType {
    val type: ObjectType = ObjectType.Builder("SaleHistoryEvent").build()
}

object SaleCardType {
    val type: ObjectType = ObjectType.Builder("SaleCard").build()
}

object ProjectType {
    val type: ObjectType = ObjectType.Builder("Project").build()
}

object PriceTrendType {
    val type: ObjectType = ObjectType.Builder("PriceTrend").build()
}

object ListingImageType {
    val type: ObjectType = ObjectType.Builder("ListingImage").build()
}

object ListingCardType {
    val type: ObjectType = ObjectType.Builder("ListingCard").build()
}

/**
 * The schema name is Entitlement, without the Listing prefix the holder carries.
 */
object ListingEntitlementType {
    val type: ObjectType = ObjectType.Builder("Entitlement").build()
}

object BrokerType {
    val type: ObjectType = ObjectType.Builder("Broker").build()
}

object BrfTypes {
    val type: ObjectType = ObjectType.Builder("Brf").build()
}

object AwardType {
    val type: ObjectType = ObjectType.Builder("Award").build()
}

/**
 * Besides the type, holds one definition per argument that Listing fields take; a definition
 * carries only the argument's name, and the value is supplied where a selection uses it.
 */
object ListingType {
    val type: ObjectType = ObjectType.Builder("Listing").build()
    val awardsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("aggregated").build()
    val labelsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("categories").build()
    val priceTrendMonthCountArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("trendMonthCount").build()
    val priceTrendPeriodsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("periods").build()
    /**
     * Both limit definitions share the name limit but are distinct objects, one for each of the
     * two similar-card fields.
     */
    val similarListingCardsLimitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val similarSaleCardsLimitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
}

/**
 * Holds the same six argument names as ActiveListingArguments in a separate object, so each type's
 * selections refer to their own definitions and editing one set leaves the other unchanged.
 */
object ProjectUnitArguments {
    val attachmentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()
    val calculatorGroupArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()
    /**
     * Both distance fields take an argument named formattingHighlightOptions.
     */
    val closestWaterDistanceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("formattingHighlightOptions").build()
    val coastlineDistanceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("formattingHighlightOptions").build()
    val imagesLimitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val imagesOffsetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
}

object ActiveListingArguments {
    val attachmentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()
    val calculatorGroupArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()
    val closestWaterDistanceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("formattingHighlightOptions").build()
    val coastlineDistanceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("formattingHighlightOptions").build()
    val imagesLimitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val imagesOffsetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
}
