/*
 * Input object for searching brokers by location. Leaving locationIds at Optional.Absent means the
 * field is not sent, which differs from sending it with a value.
 */
package unnamed

import com.apollographql.apollo.api.Optional

public class BrokerSearchInput(
  public val locationIds: Optional<kotlin.collections.List<kotlin.String>> = Optional.Absent,
) {
  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is BrokerSearchInput) return false

    // Compares the Optional wrappers, so Absent is not equal to Present of an empty list.
    if (locationIds != other.locationIds) return false

    return true
  }

  public override fun hashCode(): kotlin.Int = locationIds.hashCode()

  public override fun toString(): kotlin.String = "BrokerSearchInput(locationIds=$locationIds)"
}
