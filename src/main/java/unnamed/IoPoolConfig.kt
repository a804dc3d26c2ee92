/*
 * Sets the kotlinx.io pool size property to 2,097,152 bytes (2 MiB) on Dalvik when the property is
 * unset and max heap exceeds 10,000,000 bytes.
 */
package unnamed

public fun KotlinxIoPoolConfigs() {
    if (
        System.getProperty("kotlinx.io.pool.size.bytes") == null &&
        System.getProperty("java.vm.name") == "Dalvik" &&
        Runtime.getRuntime().maxMemory() > 10_000_000L
    ) {
        System.setProperty("kotlinx.io.pool.size.bytes", 2_097_152.toString())
    }
}
