/*
 * Maps an enum-valued field onto an integer stored in a node. Reading resolves the integer through
 * an option group and an enum list; writing re-encodes the current integer with the bit field
 * chosen by the enum's ordinal.
 */
package unnamed

class EnumNodeField<Node, E:Enum<E>>(
    val nodeIndex: MutableCallableProperty<Node, Int>,
    val choices: OptionGroup<out OptionValue>,
    val valueMap: EnumList<E>,
    val codecs: List<BitField>
) {
    fun read(node: Node, field: KPropertyInfo<*>): E  {
        val idx = nodeIndex.get(node)
        val nodeChoice = choices.optionAt(idx).index()
        return valueMap.get(nodeChoice)
    }

    fun write(node:Node, field: KPropertyInfo<*>, value:E)  {
        // codecs is indexed by ordinal, so it needs an entry for each enum constant.
        nodeIndex.assign(node,
            codecs[value.ordinal].withValue( nodeIndex.get(node))
        )
    }


}
