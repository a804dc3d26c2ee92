package unnamed

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

/**
 * Property holder class
 *
 * Can hold any typed value
 *
 */
class KoinPropertiesStore(val koin: Koin) {
    /**
     * getProperty returns null both for a missing key and for a value of another type.
     */
    val properties = KoinPlatformTools.safeHashMap<String, Any>()

    fun deleteProperty(key: String) {
        properties.remove(key)
    }

    /**
     * save a property in store
     */
    fun <T : Any> setProperty(key: String, value: T) {
        // T : Any keeps null values out of the map.
        properties[key] = value
    }

    /**
     * clear properties from store
     */
    fun clearProperties() {
        properties.clear()
    }

    /**
     * Retrieve a property from store
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any> getProperty(key: String) : T?  = properties[key] as? T

    /**
     * Merges into the existing entries; for keys present in both, the new value wins.
     */
    fun loadProperties(properties: Map<String, Any>) {
        koin.logger.debug("load ${properties.size} properties")
        this.properties.putAll(properties)
    }
}
