/*
 * Holds a package name and class name as one value, built directly or from an Android
 * ComponentName, and compares and hashes by both strings.
 */
package unnamed

import android.content.ComponentName

class ComponentInfo(
    val packageName: String,
    val className: String
) {
    constructor(componentName: ComponentName) : this(componentName.packageName, componentName.className)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass is never equal to a
        // ComponentInfo, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as ComponentInfo

        if (packageName != other.packageName) return false
        if (className != other.className) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + className.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClassInfo { packageName: $packageName, className: $className }"
    }
}
