/*
 * Declares one read-only property, config, of type DiagnosticsContextInfo, for implementations to
 * supply.
 */
package unnamed

interface ConfigProvider {

    val config: DiagnosticsContextInfo
}
