package unnamed

/**
 * Config is covariant, so Module<Sub> can stand in for Module<ModuleConfig>.
 */
interface Module<out Config : ModuleConfig> {

    /**
     * Initializes the module.
     */
    fun initialize()

    /**
     * Returns the name of the Module
     */
    val moduleName: String

    /**
     * Returns the configuration of the Module
     */
    val moduleConfig: Config
}
