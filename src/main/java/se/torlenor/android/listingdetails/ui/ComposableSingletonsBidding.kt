/*
 * Keeps the bidding screen's reusable composable lambdas as fields of one object, so every use
 * shares a single instance. Some fields draw an arrow or info icon that fills its slot, with small
 * padding and the theme icon colour. Some wrap column content through composableLambdaInstance,
 * and others call BiddingOnGoing, BiddingOnGoingWithVerification or
 * BiddingNotOnGoingWithVerification with empty callbacks. The fields are vars, so an assignment
 * replaces the instance for every later reader.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

// Composable lambdas of Bidding.kt that capture nothing, kept as shared instances.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$BiddingKt` {

    /**
     * The integer is the lambda's fixed key, and the object-level suppression silences the
     * unchecked cast that gives it the field's type.
     */
    var lambda1: @Composable (String) -> Unit =
        composableLambdaInstance(-134500751, false, `ComposableSingletons$BiddingKt$lambda1`.INSTANCE) as @Composable (String) -> Unit

    var lambda2: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(2122785429, false, `ComposableSingletons$BiddingKt$1`.INSTANCE) as @Composable ColumnScope.() -> Unit

    /**
     * The String argument is never read, and padding on the start side keeps space before the
     * arrow.
     */
    var lambda3: @Composable (String) -> Unit = {
        Icon(
            painterResource(Drawables.ic_arrow_forward_white_24dp),
            "",
            Modifier.fillMaxSize().padding(start = TorlenorSize.space_small),
            TorlenorTheme.colors.iconColor
        )
    }

    var lambda4: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(-1008984194, false, `ComposableSingletons$BiddingKt$2`.INSTANCE) as @Composable ColumnScope.() -> Unit

    var lambda5: @Composable (String) -> Unit = {
        Icon(
            painterResource(Drawables.ic_icon_info),
            "",
            Modifier.fillMaxSize().padding(end = TorlenorSize.space_small),
            TorlenorTheme.colors.iconColor
        )
    }

    var lambda6: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(-836211097, false, `ComposableSingletons$BiddingKt$3`.INSTANCE) as @Composable ColumnScope.() -> Unit

    /**
     * Same body as lambda5, kept as a separate instance.
     */
    var lambda7: @Composable (String) -> Unit = {
        Icon(
            painterResource(Drawables.ic_icon_info),
            "",
            Modifier.fillMaxSize().padding(end = TorlenorSize.space_small),
            TorlenorTheme.colors.iconColor
        )
    }

    /**
     * Passes a no-op callback, so any action here has no effect.
     */
    var lambda8: @Composable () -> Unit = {
        BiddingOnGoing({})
    }

    var lambda9: @Composable () -> Unit = {
        BiddingOnGoingWithVerification({}, {})
    }

    var lambda10: @Composable () -> Unit = {
        BiddingNotOnGoingWithVerification({})
    }
}
