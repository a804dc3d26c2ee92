/*
 * Named type listing its key fields and subtypes, with a Builder whose lists default to empty;
 * ignoredKeys is always empty.
 */
package unnamed

class EntityType(
    name: String,
    val keyFields: List<String>,
    val subtypes: List<EntityType>,
) : NamedType(name) {
    val ignoredKeys: List<String> = emptyList()

    class Builder(val name: String) {
        var keyFields: List<String> = emptyList()
        var subtypes: List<EntityType> = emptyList()

        fun build() = EntityType(name, keyFields, subtypes)
    }
}
