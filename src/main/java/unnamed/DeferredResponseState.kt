/*
 * Contract for combining response parts: merge takes a part as a buffered source or as a parsed
 * map and returns the merged map, and reset clears the state.
 */
package unnamed

import com.apollographql.apollo.api.DeferredFragmentIdentifier
import okio.BufferedSource as ResponseBody2

public interface DeferredResponseState {
  public val hasNext: Boolean

  public val deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>

  public fun isEmptyResponse(): Boolean

  public fun merge(part: ResponseBody2): Map<String, Any?>

  public fun merge(part: Map<String, Any?>): Map<String, Any?>

  public fun reset()
}
