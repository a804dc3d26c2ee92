/*
 * Mutable holder for extension data attached to a Kotlin metadata property, identified by the
 * single ClassKey in TYPE.
 */
package unnamed

class KmPropertyWrapper : ExtendedRequestMarker {
    var size = 0
    var elementType: KmTypeRef? = null
    var lowerBound: PluginConfig? = null
    var upperBound: PluginConfig? = null
    var defaultBound: PluginConfig? = null
    var variance: PluginConfig? = null

    override val type: ClassKey get() = TYPE

    companion object {
        val TYPE = ClassKey(KmPropertyWrapper::class)
    }
}
