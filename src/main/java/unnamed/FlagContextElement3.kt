/*
 * Carries a mutable enabled flag, false by default, in an Apollo ExecutionContext under its
 * companion Key.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

public class FlagContextElement3 : ExecutionContext.Element {
  public var enabled: Boolean = false

  public override val key: ExecutionContext.Key<*>
    get() = Key

  public companion object Key : ExecutionContext.Key<FlagContextElement3>
}
