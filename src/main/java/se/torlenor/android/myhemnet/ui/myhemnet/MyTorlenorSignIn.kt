/*
 * Draws the signed-out My Torlenor page as one scrolling, centered column and holds no state of
 * its own. Every click goes straight to the caller's lambdas, and the caller owns the sellers
 * Resource and the linking-error flag. The only side effect is the one-shot error report, which
 * runs apart from drawing.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.myhemnet.ui.account.section.LoginButtons
import se.torlenor.android.myhemnet.ui.account.section.MyTorlenorBulletPointList
import se.torlenor.android.sellers.ui.SellersPageSection
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ListingFilter
import unnamed.Resource

/**
 * Signed-out My Torlenor page, called by MyTorlenorScreen (and its singleton preview) in this
 * parameter order: header text, the bullet list, the login buttons and the sellers-page section.
 * An account-linking error is reported once through onAccountLinkingError.
 */
@Composable
internal fun MyTorlenorSignIn(
    accountLinkingError: Boolean,
    contentPadding: PaddingValues,
    onLoginClick: () -> Unit,
    onGoogleLoginClick: () -> Unit,
    sellers: Resource<ListingFilter>,
    onSellersClick: () -> Unit,
    onSellersRetryClick: () -> Unit,
    onSellersRemoveClick: () -> Unit,
    onAccountLinkingError: () -> Unit,
) {
    // The effect is keyed on the flag, so it restarts only when the value changes. Recomposing
    // with true again reports nothing new, while a later change from false to true reports once
    // more.
    LaunchedEffect(accountLinkingError) {
        if (accountLinkingError) onAccountLinkingError()
    }
    // verticalScroll comes before both paddings, so the caller's contentPadding and the theme
    // spacing sit inside the scrolled content and add up. spacedBy puts spacing between children
    // only; the outer gap comes from the second padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .padding(NestTheme.size.spacing),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = StringRes.my_torlenor_logout_title_v2),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.headline,
        )
        Text(
            text = stringResource(id = StringRes.my_torlenor_logout_subtitle),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body,
        )
        MyTorlenorBulletPointList()
        // Both buttons only forward their clicks to the caller's lambdas.
        LoginButtons(login = onLoginClick, loginWithGoogle = onGoogleLoginClick)
        SellersPageSection(
            resource = sellers,
            onItemClick = onSellersClick,
            onRetry = onSellersRetryClick,
            onAction = onSellersRemoveClick,
        )
    }
}
