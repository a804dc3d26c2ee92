package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphMyHomeFollowedValuation fragment: a followed home's valuation in one of five states,
 * each an inline fragment on its own type. Only the fragment matching __typename is non-null.
 */
data class HomeValuationDto(
  val typename: String,
  val available: Available?,
  val missingRequiredFields: MissingRequiredFields?,
  val pending: Pending?,
  val serviceError: ServiceError?,
  val unavailable: Unavailable?,
) : Fragment.Data {
  /** `... on MyHomeFollowedHomeValuationAvailable { __typename ...GraphMyHomeFollowedHomeValuationAvailable }` */
  data class Available(
    val typename: String,
    val availableData: HomeValuationAvailable,
  )

  data class MissingRequiredFields(
    val missingRequiredFieldsMessage: String,
  )

  data class Pending(
    val pendingMessage: String,
  )

  data class ServiceError(
    val serviceErrorMessage: String,
  )

  data class Unavailable(
    val unavailableMessage: String,
  )
}
