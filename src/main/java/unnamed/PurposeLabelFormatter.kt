package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod

/**
 * Falls back to the bare trimmed name when the period, its map, or the entry for this id is null.
 */
private class PurposeLabelFormatter(
  private val period: RetentionPeriod?,
  private val label: String,
) : Function1<IdAndName, CharSequence> {

  /**
   * Returns the trimmed purpose name, followed by its retention period when one is known.
   */
  override operator fun invoke(name: IdAndName) = period
    ?.b()
    ?.get(name.a())
    ?.let { retentionPeriodDays: Int ->
      "${name.b().trim()} ($label: $retentionPeriodDays)"
    }
    ?: name.b().trim()
}
