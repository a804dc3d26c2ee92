/*
 * Holds a UsercentricsCategory, a checked flag and its list of services, with value equality and
 * hashing over all three fields.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

class CategoryProps(
    val category: UsercentricsCategory,
    val checked: Boolean,
    val services: List<LegacyService>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryProps) return false

        if (category != other.category) return false
        if (checked != other.checked) return false
        if (services != other.services) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + checked.hashCode()
        // Example: a category hash of 1, checked true (hash 1231) and an empty list (hash 1) give
        // (1 * 31 + 1231) * 31 + 1 = 39123.
        result = 31 * result + services.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryProps(category=$category, checked=$checked, services=$services)"
    }
}
