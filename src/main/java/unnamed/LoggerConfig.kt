/*
 * Bundles the service, logger and level that one logging setup uses.
 */
package unnamed

internal class LoggerConfig(
    val cookieInformationService: CookieInformationService2,
    val logger: Logger7,
    val loggerLevel: LoggerLevel,
)
