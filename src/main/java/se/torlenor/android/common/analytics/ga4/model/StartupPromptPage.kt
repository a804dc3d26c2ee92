package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * The page the startup prompts (the sheets MainActivity shows at launch) are tracked on.
 */
sealed class StartupPromptPage : Page {
    /** The prompts open over the first screen, the for-sale result list. */
    data object Main : StartupPromptPage() {
        override val screen: AnalyticsScreen = AnalyticsScreen.FOR_SALE_LIST
    }
}
