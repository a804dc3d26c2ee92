/*
 * Regex-style match contract: next yields the following match or null, and destructured wraps this
 * match in a new Destructured on each read.
 */
package unnamed
import kotlin.text.MatchGroupCollection as MatchGroups

public interface MatchResult {
  public abstract fun next(): MatchResult?
  public abstract val range: IntRange
  public val destructured: Destructured
    get() = Destructured(this)
  public abstract val groupValues: List<String>
  public abstract val groups: MatchGroups
  public abstract val value: String

  public class Destructured(
    public final val match: MatchResult
  )
}
