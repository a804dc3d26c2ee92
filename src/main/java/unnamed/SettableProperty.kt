/*
 * A property description that also exposes a setter combining the holder and feedback-action
 * contracts.
 */
package unnamed

interface SettableProperty<V> : KPropertyInfo<V> {
  val setter: Setter<V>

  interface Setter<V> : KPropertyInfo.PropertyHolder<V>, FeedbackAction2<UnitSingleton>
}
