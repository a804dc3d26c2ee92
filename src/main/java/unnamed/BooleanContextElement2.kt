package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * An execution context element holding a boolean value.
 */
class BooleanContextElement2(val enabled: Boolean) : ExecutionContext.Element {
	/**
	 * The companion is the key, so context[BooleanContextElement2] finds this element.
	 */
	companion object Key : ExecutionContext.Key<BooleanContextElement2>

	override val key: ExecutionContext.Key<*> get() = Key
}
