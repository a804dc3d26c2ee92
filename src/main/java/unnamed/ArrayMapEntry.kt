/*
 * Map entry that views parallel key and value arrays at one index; setValue writes through to the
 * shared values array.
 */
package unnamed

class ArrayMapEntry<K, V>(val keys: Array<Any?>, val values: Array<Any?>, val index: Int) : MutableMap.MutableEntry<K, V> {

	override val key: K
		get() = keys[index] as K
	override val value: V
		get() = values[index] as V

	override fun setValue(newValue: V): V {
		val old = this.value
		this.values[index] = newValue

		return old
	}
}
