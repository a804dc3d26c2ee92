// Written for the build: maps AndroidGetCompatibilityQuery's answer onto the app's Compatibility, as
// ApolloCompatibilityRepository calls it; the tree did not hold it.
package unnamed

import se.torlenor.android.core.compatibility.model.AppCompatibilityStatus
import se.torlenor.android.core.compatibility.model.Compatibility

object CompatibilityMapper {
  /**
   * A status the app does not know becomes UNKNOWN__.
   */
  fun map(data: AndroidGetCompatibilityQuery.CompatibilityQueryData): Compatibility {
    val compatibility = data.applicationSettings.compatibility
    return Compatibility(
      message = compatibility.message,
      status = AppCompatibilityStatus.entries.find { it.status == compatibility.status.rawValue }
        ?: AppCompatibilityStatus.UNKNOWN__,
    )
  }
}
