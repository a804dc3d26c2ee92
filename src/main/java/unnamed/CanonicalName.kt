/*
 * Implements the expected canonicalName with qualifiedName, giving null for a null class.
 */
package unnamed

import kotlin.reflect.KClass

actual val KClass<*>?.canonicalName: String?
	inline get() = this?.qualifiedName
