/*
 * Apollo fragment data for one time point, holding raw and formatted time and value.
 */
package unnamed

public data class GraphTimeSeriesPoint(
  public val __typename: String,
  public val count: Int,
  public val formattedTime: String,
  public val formattedValue: String?,
  public val time: Double,
  public val `value`: Double?,
) : com.apollographql.apollo.api.Fragment.Data
