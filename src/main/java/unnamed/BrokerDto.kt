package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Data of the GraphDaysToSale fragment (DemandDaysToSale), read and written by LocationAdapter2.
 */
public data class BrokerDto(
  public val __typename: String,
  public val formattedLocation: String,
  public val higher: String,
  public val middle: String,
  public val lower: String,
) : Fragment.Data
