/*
 * A single-method interface that reshapes items under a root owner, given a child lookup and a
 * per-item action. Identity returns its input.
 */
package unnamed

fun interface ItemTransformer {
    public fun transform(
        root: ItemOwner,
        items: Collection<Item>,
        childrenOf: (ItemOwner) -> Iterable<Item>,
        action: (Item) -> Unit
    ): Collection<Item>

    // Returns the items unchanged.
    object Identity : ItemTransformer {
        override fun transform(
            root: ItemOwner,
            items: Collection<Item>,
            childrenOf: (ItemOwner) -> Iterable<Item>,
            action: (Item) -> Unit
        ): Collection<Item> {
            // Ignores root, childrenOf and action, so action is never called.
            return items
        }
    }
}
