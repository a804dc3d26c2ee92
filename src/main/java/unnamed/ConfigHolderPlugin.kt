/*
 * A plugin typed by one shared ClassKey, with a nullable config and name that are assigned later.
 */
package unnamed

class ConfigHolderPlugin : Plugin {
    override val type: ClassKey
        get() = TYPE
    var config: PluginRegistry? = null
    var name: String? = null

    companion object {
        val TYPE = ClassKey(ConfigHolderPlugin::class)
    }
}
