/*
 * Exposes a DelegatedValue by forwarding delegate, getter, get and invoke to computed, inherited
 * from LazyProperty, which receives computeProperty.
 */
package unnamed

open class ComputedDelegate<V:Any,out D : DelegatedValue<out V>>(computeProperty: () -> D) :
		LazyProperty<V,D>(computeProperty), DelegatedValue<V> {
	override val delegate: Any?
		get() = computed.delegate

	override val getter: DelegatedValue.Getter<V>
		get() = computed.getter

	override fun get(): V {
		return computed.get()
	}

	override operator fun invoke(): V {
		return computed()
	}
}
