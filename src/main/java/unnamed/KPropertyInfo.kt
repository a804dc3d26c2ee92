/*
 * Describes a reflected property: its lateinit and const flags, and a getter that links back to
 * the property it reads.
 */
package unnamed

public interface KPropertyInfo<out V> : ReflectCallable<V> {
    public val isLateinit: Boolean
    public val isConst: Boolean
    public val getter: Getter<V>
    
    interface PropertyHolder<out V> {
        public val property: KPropertyInfo<V>
    }
    
    interface Getter<out V> : PropertyHolder<V>, FeedbackAction2<V>
}
