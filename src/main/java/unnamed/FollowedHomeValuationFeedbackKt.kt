/*
 * Maps the domain valuation feedback to the GraphQL enum constant of the same name; the when has
 * no else, so any new ValuationFeedback constant must get its own branch here.
 */
package unnamed

import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import se.torlenor.android.domain.dtos.ValuationFeedback

/** The GraphQL value of the user's valuation feedback. */
fun ValuationFeedback.toGraphFeedback(): MyHomeFollowedHomeValuationFeedbackEnum = when (this) {
    ValuationFeedback.POSITIVE -> MyHomeFollowedHomeValuationFeedbackEnum.POSITIVE
    ValuationFeedback.NEGATIVE -> MyHomeFollowedHomeValuationFeedbackEnum.NEGATIVE
    ValuationFeedback.NONE -> MyHomeFollowedHomeValuationFeedbackEnum.NONE
}
