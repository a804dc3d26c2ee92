/*
 * Maps the four states of a Resource<ListingFilter> onto sellers-page UI: a fixed-height loading
 * indicator, the listing content, error content with retry and action callbacks, or nothing at
 * all. The caller's modifier goes to whichever branch renders. The preview functions below call
 * the same function with hand-built resources inside NestApp. They cover an active listing, a
 * deactivated listing and both error variants.
 */
package se.torlenor.android.sellers.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingFilter
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.Resource
import unnamed.SellersPageErrorStateContent

/**
 * Each callback goes unchanged to one branch only. onItemClick goes to the data state as
 * onDeactivate, and onRetry and onAction go to the error state.
 */
@Composable
internal fun SellersPageSection(
    resource: Resource<ListingFilter>,
    onItemClick: () -> Unit,
    onRetry: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Empty draws nothing, so the modifier is not applied in that state.
    when (resource) {
        is Resource.Loading -> {
            // The 48 dp height is chained after the caller's modifier, so the loading state always
            // takes a set vertical space.
            LoginLoadingIndicator(
                modifier = modifier
                    .height(48.dp)
            )
        }

        is Resource.Data -> {
            SellersPageSuccessState(
                listing = resource.value,
                onDeactivate = onItemClick,
                modifier = modifier
            )
        }

        is Resource.Error -> {
            // The message is read through a safe call. Error(null) therefore passes null, and
            // Error(RuntimeException("failed")) passes "failed".
            SellersPageErrorStateContent(
                errorMessage = resource.throwable?.message,
                onRetry = onRetry,
                onAction = onAction,
                modifier = modifier
            )
        }

        is Resource.Empty -> Unit
    }
}

/**
 * The listing data matches DeactivatedSellersPagePreview except for isDeactivated, so the two
 * previews show the same listing in both states.
 */
@ThemesPreview
@Composable
fun SellersPagePreview() = NestApp {
    SellersPageSection(
        resource = Resource.Data(
            ListingFilter(
                housingForm = HousingForm("Gård med jordbruk", HousingFormGroup.HOMESTEADS, HousingFormEnum.AGRICULTURAL_ESTATE),
                location = "Kristianstad Hovgården",
                views = 7668,
                image = Image.sample,
                isDeactivated = false,
            )
        ),
        onItemClick = {},
        onRetry = {},
        onAction = {}
    )
}

@ThemesPreview
@Composable
fun DeactivatedSellersPagePreview() = NestApp {
    SellersPageSection(
        resource = Resource.Data(
            ListingFilter(
                housingForm = HousingForm("Gård med jordbruk", HousingFormGroup.HOMESTEADS, HousingFormEnum.AGRICULTURAL_ESTATE),
                location = "Kristianstad Hovgården",
                views = 7668,
                image = Image.sample,
                isDeactivated = true,
            )
        ),
        onItemClick = {},
        onRetry = {},
        onAction = {}
    )
}

/**
 * An error with no throwable, which covers the null-message path.
 */
@ThemesPreview
@Composable
fun SellersPageErrorPreview() = NestApp {
    SellersPageSection(
        resource = Resource.Error(null),
        onItemClick = {},
        onRetry = {},
        onAction = {}
    )
}

/**
 * An error whose throwable message reaches the error content as errorMessage.
 */
@ThemesPreview
@Composable
fun SellersPageErrorWithMessagePreview() = NestApp {
    SellersPageSection(
        resource = Resource.Error(RuntimeException("failed")),
        onItemClick = {},
        onRetry = {},
        onAction = {}
    )
}
