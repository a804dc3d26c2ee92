/*
 * Maps the query's valuation types into domain ValuationResult values. toHomeValuation picks one
 * state from several nullable branches in a fixed order, and only the available branch goes
 * through toAvailableValuation. That branch fills missing range points, sale values and price
 * strings with empty or zero defaults. The two enum mappers turn unrecognised server values into
 * LOW confidence and NONE feedback rather than failing.
 */
package se.torlenor.android.corehome.domain.extensions

import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationConfidenceLevelValue
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import se.torlenor.android.domain.dtos.ConfidenceLevel
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.dtos.ValuationPoint
import se.torlenor.android.domain.dtos.ValuationPriceChange
import se.torlenor.android.domain.dtos.ValuationPriceChangeSection
import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.domain.dtos.ValuationTimeSeries
import unnamed.HomeValuationAvailable
import unnamed.HomeValuationDto
import unnamed.ValuationResult

/**
 * Top-level range points fall back part by part to an empty string or 0 when any link in the chain
 * is null, so a missing lower bound still gives a ValuationPoint. Time-series ranges are treated
 * differently: once a range is present, its points are read without null checks, and a missing
 * range becomes ValuationRange().
 */
internal fun HomeValuationAvailable.toAvailableValuation(): ValuationResult.Available {
  // These locals shadow the receiver's properties with the unwrapped fragments. range and
  // confidence stay nullable, while priceChange is always read as present.
  val range = range?.graphMyHomeFollowedHomeValuationRange
  val priceChange = priceChange.graphMyHomeFollowedHomeValuationPriceChange
  val confidence = confidenceLevel?.graphMyHomeFollowedHomeValuationConfidenceLevel

  return ValuationResult.Available(
    range = ValuationRange(
        ValuationPoint(
            range?.lower?.rangeSection?.formatted ?: "",
            range?.lower?.rangeSection?.quantifier ?: "",
            range?.lower?.rangeSection?.raw ?: 0,
        ),
        ValuationPoint(
            range?.point?.rangeSection?.formatted ?: "",
            range?.point?.rangeSection?.quantifier ?: "",
            range?.point?.rangeSection?.raw ?: 0,
        ),
        ValuationPoint(
            range?.upper?.rangeSection?.formatted ?: "",
            range?.upper?.rangeSection?.quantifier ?: "",
            range?.upper?.rangeSection?.raw ?: 0,
        )
    ),
    soldAt = soldAt ?: 0.0,
    confidenceLevel = confidence?.let { ConfidenceLevel(
      it.formatted,
      it.value.toValuationConfidenceLevel()
    ) },
    feedback = feedback?.toValuationFeedback() ?: ValuationFeedback.NONE,
    timeSeries = timeSeries.map { ValuationTimeSeries(
        it.graphMyHomeFollowedHomeValuationTimeSeriesPoint.soldAt,
        it.graphMyHomeFollowedHomeValuationTimeSeriesPoint.range?.graphMyHomeFollowedHomeValuationRange?.let { rg -> ValuationRange(
          ValuationPoint(
              rg.lower.rangeSection.formatted,
              rg.lower.rangeSection.quantifier,
              rg.lower.rangeSection.raw
          ),
          ValuationPoint(
              rg.point.rangeSection.formatted,
              rg.point.rangeSection.quantifier,
              rg.point.rangeSection.raw
          ),
          ValuationPoint(
              rg.upper.rangeSection.formatted,
              rg.upper.rangeSection.quantifier,
              rg.upper.rangeSection.raw
          )
        ) } ?:
        ValuationRange()
      )
    },
    priceChange = ValuationPriceChange(
      ValuationPriceChangeSection(
        priceChange.monthlyChange.graphMyHomeFollowedHomeValuationPriceChangeSection.formatted,
        priceChange.monthlyChange.graphMyHomeFollowedHomeValuationPriceChangeSection.raw ?: 0.0
      ),
      ValuationPriceChangeSection(
        priceChange.yearlyChange.graphMyHomeFollowedHomeValuationPriceChangeSection.formatted,
        priceChange.yearlyChange.graphMyHomeFollowedHomeValuationPriceChangeSection.raw ?: 0.0
      )
    ),
    formattedPriceRange = formattedPriceRange ?: ""
  )
}
/**
 * Folds the mutually exclusive state branches of the DTO into one ValuationResult, carrying over
 * only the message of the non-available states.
 */
internal fun HomeValuationDto.toHomeValuation(): ValuationResult {
  // Local copies let each when branch below smart cast its value to non-null.
  val available = available
  val pending = pending
  val unavailable = unavailable
  val serviceError = serviceError
  val missingRequiredFields = missingRequiredFields
  // The branch order sets the priority. If several branches are non-null, available wins, then
  // pending, unavailable, serviceError and missingRequiredFields. When none is set, the result is
  // a ServiceError with a fixed message.
  return when {
    available != null -> available.availableData.toAvailableValuation()
    pending != null -> ValuationResult.Pending(pending.pendingMessage)
    unavailable != null -> ValuationResult.Unavailable(unavailable.unavailableMessage)
    serviceError != null -> ValuationResult.ServiceError(serviceError.serviceErrorMessage)
    missingRequiredFields != null -> ValuationResult.MissingRequiredFields(missingRequiredFields.missingRequiredFieldsMessage)
    else -> ValuationResult.ServiceError("Unknown valuation state")
  }
}

/**
 * Any value other than HIGH, LOW or MEDIUM falls into the else branch and maps to LOW.
 */
internal fun MyHomeFollowedHomeValuationConfidenceLevelValue.toValuationConfidenceLevel(): ValuationConfidenceLevelValue {
  return when (this) {
    MyHomeFollowedHomeValuationConfidenceLevelValue.HIGH -> ValuationConfidenceLevelValue.HIGH
    MyHomeFollowedHomeValuationConfidenceLevelValue.LOW -> ValuationConfidenceLevelValue.LOW
    MyHomeFollowedHomeValuationConfidenceLevelValue.MEDIUM -> ValuationConfidenceLevelValue.MEDIUM
    else -> ValuationConfidenceLevelValue.LOW
  }
}

/**
 * Only NEGATIVE and POSITIVE carry over. Every other value becomes NONE, the same result the
 * available mapping uses when feedback is null.
 */
internal fun MyHomeFollowedHomeValuationFeedbackEnum.toValuationFeedback(): ValuationFeedback {
  return when (this) {
    MyHomeFollowedHomeValuationFeedbackEnum.NEGATIVE -> ValuationFeedback.NEGATIVE
    MyHomeFollowedHomeValuationFeedbackEnum.POSITIVE -> ValuationFeedback.POSITIVE
    else -> ValuationFeedback.NONE
  }
}
