package se.torlenor.android.corehome.domain.extensions

import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.extensions.toCoordinates
import se.torlenor.android.domain.extensions.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.models.myhome.FollowIntent
import unnamed.BuyerDemand
import unnamed.GraphMyHomeFollowedHome
import unnamed.MyHome
import unnamed.MyHomeAddress
import unnamed.MyHomeDetails
import unnamed.MyHomeFollowedHomeListItem
import unnamed.MyHomeNotificationSettings
import unnamed.toMyHomeBroker
import unnamed.toWholeUnits

/**
 * The street number comes before the parent name. Both are null when streetNumberDetails is
 * absent, and each is handed to joinNotNull.
 */
internal fun MyHomeFollowedHomeListItem.getStreetParentFullName() =
    listOf(address.address.street.streetNumberDetails?.streetNumber,
        address.address.street.streetNumberDetails?.streetParent?.name)
        .joinNotNull()

/**
 * No else branch, so a new graph constant fails compilation here. UNKNOWN__ becomes null, the same
 * as no intent.
 */
internal fun MyHomeFollowedHomeIntent.toFollowIntent(): FollowIntent? {
  return when (this) {
    MyHomeFollowedHomeIntent.OWNER -> FollowIntent.OWNER
    MyHomeFollowedHomeIntent.INTERESTED_BUYER -> FollowIntent.INTERESTED_BUYER
    MyHomeFollowedHomeIntent.OTHER -> FollowIntent.OTHER
    MyHomeFollowedHomeIntent.UNKNOWN__ -> null
  }
}
/**
 * Every FollowIntent has a graph counterpart, so known intents survive a round trip through
 * toFollowIntent.
 */
internal fun FollowIntent.toGraphIntent(): MyHomeFollowedHomeIntent {
  return when (this) {
    FollowIntent.OWNER -> MyHomeFollowedHomeIntent.OWNER
    FollowIntent.INTERESTED_BUYER -> MyHomeFollowedHomeIntent.INTERESTED_BUYER
    FollowIntent.OTHER -> MyHomeFollowedHomeIntent.OTHER
  }
}
/**
 * Optional containers leave their field null instead of failing. constructionYear is truncated by
 * toInt. supplementalArea goes from cents to whole units before toLong. Condition scores stay null
 * when missing.
 */
internal fun MyHomeFollowedHomeListItem.toMyHome(): MyHome {
  return MyHome(
      id = itemId,
      followedDate = followedAt,
      housingForm = housingForm.housingForm.toHousingForm().housingFormEnum,
      address = MyHomeAddress(
          streetNumber = address.address.street.streetNumber,
          coordinatesText = address.address.coordinatesText,
          streetName = address.address.street.streetNumberDetails?.streetName,
          streetNumberText = address.address.street.streetNumberDetails?.streetNumber,
          streetParentName = getStreetParentFullName(),
          apartmentNumber = address.address.apartmentNumber,
          normalizedAddress = address.address.normalizedAddress,
          locationName = address.address.postalArea,
          coordinates = address.address.coordinates?.coordinates?.toCoordinates()
      ),
      details = MyHomeDetails(
          monthlyFee = details.details.monthlyFeeContainer?.monthlyFee?.amount,
          livingSpace = details.details.livingArea,
          numberOfRooms = details.details.numberOfRooms,
          constructionYear = details.details.constructionYearContainer?.measurement?.amount?.toInt(),
          landArea = details.details.landAreaContainer?.measurement?.amount,
          supplementalArea = details.details.supplementalAreaContainer?.money?.amountInCents?.toWholeUnits()?.toLong(),
          tenure = details.details.tenureContainer?.tenure,
          condition = HomeCondition(
              details.details.condition.homeCondition.bathroom.score?.toFloat(),
              details.details.condition.homeCondition.kitchen.score?.toFloat(),
              details.details.condition.homeCondition.otherRooms.score?.toFloat())
      ),
      demand = buyerDemand?.demand?.buyerDemand?.let {
        // Demand is built only when the whole buyerDemand chain is non-null; otherwise it is null.
        BuyerDemand(
            buyLocation = it.location,
            buyLocationMiddle = it.middle,
            priceRangeFrom = it.lower,
            priceRangeTo = it.higher
        )
      },
      notificationSettings = MyHomeNotificationSettings(
          push = notificationSettings.notificationSettings.push,
          email = notificationSettings.notificationSettings.email
      ),
      valuation = valuation.homeValuation.toHomeValuation(),
      followIntent = followIntent?.toFollowIntent(),
      broker = broker?.broker?.toMyHomeBroker()
  )
}
/**
 * Every field comes from the base mapping; copy then sets recommendedBrokers and the similar
 * listing and sale cards, which keep their source order.
 */
internal fun GraphMyHomeFollowedHome.toMyHome(): MyHome {
  return this.base.toMyHome().copy(
    recommendedBrokers = recommendedBrokersContainer.recommendedBrokers.toRecommendedBrokers(),
    similarListingCards = similarListingCards.map { it.listingCard.toListingCard() },
    similarSaleCards = similarSaleCards.map { it.saleCard.toSaleCard() }
  )
}
