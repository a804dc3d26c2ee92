/*
 * Groups four services so they can be passed together as one constructor argument.
 */
package unnamed

internal class BannerDependencies(
    val consentManager: PredefinedUiActions,
    val logger: Logger7,
    val cookieInformationService: CookieInformationService2,
    val bannerViewDataService: BannerViewDataService
)
