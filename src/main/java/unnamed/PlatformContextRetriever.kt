/*
 * Bundles optional suppliers of device, OS, network, storage, memory, battery, screen, language
 * and app-set values. Each is a lambda, so a value is computed only when invoked, and null means
 * that value is not provided. Every field defaults to null, and as a data class it supports copy
 * to replace single suppliers.
 */
package unnamed

data class PlatformContextRetriever(
    val osType: (() -> String)? = null,
    val osVersion: (() -> String)? = null,
    val deviceVendor: (() -> String)? = null,
    val deviceModel: (() -> String)? = null,
    val carrier: (() -> String)? = null,
    val networkType: (() -> String)? = null,
    val networkTechnology: (() -> String)? = null,
    val androidIdfa: (() -> String)? = null,
    val availableStorage: (() -> Long)? = null,
    val totalStorage: (() -> Long)? = null,
    val physicalMemory: (() -> Long)? = null,
    val systemAvailableMemory: (() -> Long)? = null,
    val batteryLevel: (() -> Int)? = null,
    val batteryState: (() -> String)? = null,
    val isPortrait: (() -> Boolean)? = null,
    val resolution: (() -> String)? = null,
    val scale: (() -> Float)? = null,
    val language: (() -> String)? = null,
    val appSetId: (() -> String)? = null,
    val appSetIdScope: (() -> String)? = null,
)
