/*
 * Holds three composable lambdas, each drawing one notification card from a fixed sample
 * notification with an empty callback. Because they are object properties, each lambda is built
 * once and every caller shares the same instance.
 */
package se.torlenor.android.ui.components.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import samples.BiddingStartedNotificationSamples
import samples.FirstTimeForSaleNotificationSamples
import samples.NewListingsNotificationSamples

internal object NotificationItemComposableSingletons {
    /**
     * Each of the three lambdas is given its own distinct key.
     */
    val newListingsNotificationLambda = composableLambdaInstance(
        key = -1764507830,
        tracked = false,
        block = @Composable {
            // The empty lambda as second argument makes the card's callback do nothing.
            NewListingsNotificationCard(NewListingsNotificationSamples.notification, {})
        },
    )
    val biddingStartedNotificationLambda = composableLambdaInstance(
        key = -287513293,
        tracked = false,
        block = @Composable {
            BiddingStartedNotificationCard(BiddingStartedNotificationSamples.notification, {})
        },
    )
    val firstTimeForSaleNotificationLambda = composableLambdaInstance(
        key = 2007294150,
        tracked = false,
        block = @Composable {
            FirstTimeForSaleNotificationCard(FirstTimeForSaleNotificationSamples.notification, {})
        },
    )
}
