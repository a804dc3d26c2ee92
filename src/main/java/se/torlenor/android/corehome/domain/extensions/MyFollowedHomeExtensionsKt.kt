/*
 * Converts followed-home query models into MyHome domain objects and maps follow intent in both
 * directions. The list-item toMyHome builds the address, details, demand, notification settings
 * and valuation, and hands the valuation to toHomeValuation. The full followed-home overload
 * reuses that result and adds brokers, similar listings and similar sales. Intent mapping is not
 * symmetric: the server's unknown intent becomes null, while each domain intent maps back to a
 * concrete server value.
 */
package se.torlenor.android.corehome.domain.extensions

import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.extensions.toCoordinates
import se.torlenor.android.domain.extensions.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.models.myhome.FollowIntent
import unnamed.GraphMyHomeFollowedHome
import unnamed.MyHome
import unnamed.MyHomeAddress
import unnamed.MyHomeDemand
import unnamed.MyHomeDetails
import unnamed.MyHomeFollowedHomeListItem
import unnamed.MyHomeNotificationSettings
import unnamed.toWholeUnits

/**
 * The street number comes before the parent name. Either may be null; joinNotNull skips it.
 */
internal fun MyHomeFollowedHomeListItem.getStreetParentFullName() =
    listOf(address.graphMyHomeFollowedHomeAddress.streetNumber,
        address.graphMyHomeFollowedHomeAddress.torlenorStreet.parent?.fullName)
        .joinNotNull()

/**
 * UNKNOWN__ maps to null, so callers see no follow intent instead of a guessed one. The when is an
 * exhaustive expression, so a new server constant stops this from compiling until it gets a
 * branch.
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
 * This never yields UNKNOWN__. It is exhaustive over FollowIntent, so adding a domain intent needs
 * a branch here.
 */
internal fun FollowIntent.toGraphIntent(): MyHomeFollowedHomeIntent {
  return when (this) {
    FollowIntent.OWNER -> MyHomeFollowedHomeIntent.OWNER
    FollowIntent.INTERESTED_BUYER -> MyHomeFollowedHomeIntent.INTERESTED_BUYER
    FollowIntent.OTHER -> MyHomeFollowedHomeIntent.OTHER
  }
}
/**
 * Optional containers leave their field null instead of failing. landArea is truncated by toInt.
 * monthlyFee goes from cents to whole units before toLong. Condition scores stay null when missing.
 */
internal fun MyHomeFollowedHomeListItem.toMyHome(): MyHome {
  // The unwrapped fragments shadow the receiver's address and details for the rest of the body.
  // Demand, notification settings and valuation are still read from the receiver.
  val address = address.graphMyHomeFollowedHomeAddress
  val details = details.graphMyHomeFollowedHomeDetails
  // Worked example: a landArea of 812.7 becomes 812 through toInt. recommendedBrokers,
  // similarListings and similarSales are not passed here, so they keep MyHome's defaults until the
  // GraphMyHomeFollowedHome overload fills them.
  return MyHome(
      id = id,
      followedAt = followedAt,
      housingForm = housingForm.graphHousingForm.toHousingForm().symbol,
      address = MyHomeAddress(
          streetName = address.torlenorStreet.fullName,
          streetNumber = address.streetNumber,
          streetParentId = address.torlenorStreet.parent?.id,
          streetParentName = address.torlenorStreet.parent?.fullName,
          streetParentParentName = address.torlenorStreet.parent?.parent?.fullName,
          apartmentNumber = address.apartmentNumber,
          normalizedAddress = address.normalized,
          postalArea = address.postalArea,
          coordinates = address.coordinates?.coordinates?.toCoordinates()
      ),
      details = MyHomeDetails(
          monthlyFee = details.monthlyFee?.graphMoney?.amountInCents?.toWholeUnits()?.toLong(),
          livingArea = details.livingArea?.graphMyHomeMeasurement?.value,
          numberOfRooms = details.numberOfRooms,
          constructionYear = details.constructionYear,
          landArea = details.landArea?.graphMyHomeMeasurement?.value?.toInt(),
          supplementalArea = details.supplementalArea?.graphMyHomeMeasurement?.value,
          tenure = details.tenure?.symbol,
          condition = HomeCondition(
              details.condition.graphMyHomeFollowedHomeCondition.bathroom.score?.toFloat(),
              details.condition.graphMyHomeFollowedHomeCondition.kitchen.score?.toFloat(),
              details.condition.graphMyHomeFollowedHomeCondition.otherRooms.score?.toFloat())
      ),
      demand = demand?.daysToSale?.graphDaysToSale?.let {
        // Demand is built only when the whole daysToSale chain is non-null; otherwise it is null.
        MyHomeDemand(
            higherDaysToSale = it.higher,
            middleDaysToSale = it.middle,
            lowerDaysToSale = it.lower,
            location = it.formattedLocation
        )
      },
      notificationSettings = MyHomeNotificationSettings(
          push = notificationSettings.graphMyHomeFollowedHomeNotificationSettings.pushNotificationEnabled,
          email = notificationSettings.graphMyHomeFollowedHomeNotificationSettings.emailNotificationEnabled
      ),
      valuation = valuation.graphMyHomeFollowedValuation.toHomeValuation(),
      followIntent = followIntent?.toFollowIntent()
  )
}
/**
 * Adds the three collections on top of the list-item mapping through copy, so every other field
 * comes unchanged from the list-item overload.
 */
internal fun GraphMyHomeFollowedHome.toMyHome(): MyHome {
  // Each similar card maps one-to-one and keeps its order, so an empty list stays empty.
  return this.graphMyHomeFollowedHomeListItem.toMyHome().copy(
    recommendedBrokers = recommendedBrokers.graphRecommendedBrokers.toRecommendedBrokers(),
    similarListings = similarListingCards.map { it.graphListingCard.toListingCard() },
    similarSales = similarSaleCards.map { it.graphSaleCard.toSaleCard() }
  )
}
