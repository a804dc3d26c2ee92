/*
 * Centered top app bar whose title slot holds a search button instead of text, with an optional
 * back arrow on the left. The caller's scroll behavior lets the bar switch between its normal and
 * scrolled colors.
 */
package unnamed

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.topnavigation.NestSearchBarButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NestTopAppSearchBar(
    title: String,
    collapsingTopAppBar: CollapsingTopAppBar,
    onSearchClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    list: List<String>,
    navigationIcon: Function0<Unit>? = null,
    containerColor: Color = NestTheme.colors.background.primary,
    selectedIndex: Int = 0,
) {
    // The unscrolled container always uses the theme's primary background. containerColor only
    // sets the scrolled color, so with the default value both states look the same.
    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = NestTheme.colors.background.primary,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = NestTheme.colors.icon.primary,
        titleContentColor = NestTheme.colors.text.primary,
        actionIconContentColor = NestTheme.colors.icon.primary,
    )
    // title is shown as the search button's placeholder text. list and selectedIndex are passed to
    // the button as its suggestions and the selected one.
    CenterAlignedTopAppBar(
        title = {
            NestSearchBarButton(
                onSearchClick = onSearchClick,
                placeholder = title,
                suggestions = list,
                selectedIndex = selectedIndex,
            )
        },
        modifier = modifier,
        navigationIcon = {
            navigationIcon?.let {
                // Drawn only when navigationIcon is non-null. That lambda becomes the click
                // handler, and the shared go-back string becomes the accessibility label.
                NestAppBarActionContent(
                    iconType = IconType.ArrowLeft,
                    onActionClick = it,
                    contentDescription = stringResource(StringResources9.common_go_back),
                )
            }
        },
        colors = colors,
        scrollBehavior = collapsingTopAppBar
    )
}
