/*
 * Writes an untyped value into a PersistableBundle by dispatching on its runtime type to the
 * matching typed put method. Types the bundle cannot hold are not stored. Instead they are
 * reported through ErrorLog with the class name and key, and nothing is thrown.
 */
package unnamed

import android.os.PersistableBundle

object BundleValues {
    @JvmStatic
    fun putValue(bundle: PersistableBundle, key: String?, value: Any?) {
        when (value) {
            // A null value is stored as a null String, so the key is still present in the bundle
            // afterwards.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is String -> bundle.putString(key, value)
            is PersistableBundle -> bundle.putPersistableBundle(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is Array<*> -> when {
                // Only arrays whose component type is String or a subtype are stored. For example,
                // an Array<Int> has component type java.lang.Integer, so it is logged and skipped.
                String::class.java.isAssignableFrom(value.javaClass.componentType) -> bundle.putStringArray(
                    key,
                    value as Array<String>
                )

                else -> ErrorLog.log(
                    "Unsupported value array type ",
                    value::class.java.componentType.canonicalName,
                    " for key \"",
                    key,
                    "\""
                )
            }

            else -> ErrorLog.log(
                "Unsupported value type ",
                value::class.java.canonicalName,
                " for key \"",
                key,
                "\""
            )
        }
    }
}
