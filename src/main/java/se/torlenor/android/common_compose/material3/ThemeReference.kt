/*
 * Renders Material 3 components in fixed states, with callbacks that do nothing, so that a theme's
 * colours, shapes and typography can be compared side by side. Small private composables each lay
 * out one family of components in Rows and Columns: buttons, cards, chips, selection controls and
 * text fields, icon buttons, progress and slider controls, and navigation bars. PreviewContent1
 * and PreviewContent2 stack some of these groups between Dividers. The preview functions at the
 * end wrap the groups in TorlenorApp3, either directly or inside a Scaffold whose slots come from
 * the top-level lambdas. Every callback is an empty lambda, so interacting with a control never
 * changes what is drawn.
 */
package se.torlenor.android.common_compose.material3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ElevatedFilterChip
import androidx.compose.material3.ElevatedSuggestionChip
import androidx.compose.material3.Divider
import androidx.compose.material3.FabPosition.Companion.Center
import androidx.compose.material3.FabPosition.Companion.EndOverlay
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import drawables.R.drawable as DrawableIds

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Takes the PaddingValues that Scaffold hands to its content lambda and applies them to the outer
 * Column. This keeps the groups clear of the top and bottom bars that Scaffold measured.
 */
@Composable
internal fun PreviewContent1(
    padding: PaddingValues
) {
    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RefButtons()
        // The Dividers in this Column are 1, 2 and 3 dp thick in turn, so the line below each
        // group has its own thickness.
        Divider(thickness = 1.dp)
        RefCards()
        Divider(thickness = 2.dp)
        RefDiverse()
        Divider(thickness = 3.dp)
        RefChips()
    }
}

/**
 * Follows the same padding contract as PreviewContent1. Theme_Preview2 calls it with a fixed
 * PaddingValues, not with Scaffold padding.
 */
@Composable
internal fun PreviewContent2(
    padding: PaddingValues
) {
    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RefIconButtons()
        Divider(thickness = 1.dp)
        RefList()
        Divider(thickness = 1.dp)
        RefProgressIndicators()
        // The NavigationBar sits inline after the sliders, with no Divider in between, because it
        // is a child of this Column and not a Scaffold bottomBar slot.
        RefNavbar()
    }
}

/**
 * Shows the five button styles in two Rows: three filled styles, then outlined and text. Each
 * button's label is its component name.
 */
@Composable
private fun RefButtons() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = {},
                content = { Text("Button") }
            )
            ElevatedButton(
                onClick = {},
                content = { Text("ElevatedButton") }
            )
            FilledTonalButton(
                onClick = {},
                content = { Text("FilledTonalButton") }
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                onClick = {},
                content = { Text("OutlinedButton") }
            )
            TextButton(
                onClick = {},
                content = { Text("TextButton") }
            )
        }
    }
}

@Composable
private fun RefCards() {
    // The Column's 10 dp padding adds to each card's own 10 dp. For example, each card edge ends
    // up 20 dp inside the bounds this Column is given.
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxWidth in the chain, so the 10 dp is empty space outside the
        // card's surface, not inset inside it.
        Card(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            // TestContent adds another 10 dp around the label, inside the card.
            TestContent("Card")
        }
        ElevatedCard(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            TestContent("ElevatedCard")
        }
        OutlinedCard(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
        ) {
            TestContent("OutlinedCard")
        }
    }
}

@Composable
private fun RefChips() {
    // Places two Columns of chips side by side: assist and filter variants on the left, input and
    // suggestion variants on the right.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AssistChip(
                onClick = {},
                label = { Text("Assist") }
            )
            ElevatedAssistChip(
                onClick = {},
                label = { Text("Elevated") }
            )
            // Filter, ElevatedFilter and Input chips each appear with selected both true and
            // false. The "[selected]" label suffix marks which instance is selected, because the
            // order differs between kinds.
            FilterChip(
                selected = true,
                onClick = {},
                label = { Text("Filter [selected]") }
            )
            FilterChip(
                selected = false,
                onClick = {},
                label = { Text("Filter") }
            )
            ElevatedFilterChip(
                selected = false,
                onClick = {},
                label = { Text("ElevatedFilter") }
            )
            ElevatedFilterChip(
                selected = true,
                onClick = {},
                label = { Text("ElevatedFilter [selected]") }
            )
        }
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputChip(
                selected = false,
                onClick = {},
                label = { Text("InputChip") }
            )
            InputChip(
                selected = true,
                onClick = {},
                label = { Text("InputChip [selected]") }
            )
            SuggestionChip(
                onClick = {},
                label = { Text("Suggestion") }
            )
            ElevatedSuggestionChip(
                onClick = {},
                label = { Text("Elevated") }
            )
        }
    }
}

/**
 * On the left are pairs of selection controls, each Row showing the off state then the on state.
 * On the right are two text fields.
 */
@Composable
private fun RefDiverse() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Checkbox(
                    checked = false,
                    onCheckedChange = {}
                )
                Checkbox(
                    checked = true,
                    onCheckedChange = {}
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // ToggleableState(Boolean) maps false to Off and true to On, so these two boxes
                // render as unchecked and then checked.
                TriStateCheckbox(
                    state = ToggleableState(false),
                    onClick = {}
                )
                TriStateCheckbox(
                    state = ToggleableState(true),
                    onClick = {}
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Switch(
                    checked = false,
                    onCheckedChange = {}
                )
                Switch(
                    checked = true,
                    onCheckedChange = {}
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                RadioButton(
                    selected = false,
                    onClick = {}
                )
                RadioButton(
                    selected = true,
                    onClick = {}
                )
            }
        }
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // value is a literal and onValueChange discards its argument, so typed characters
            // never appear; the field always shows its own type name.
            TextField(
                value = "TextField",
                onValueChange = {}
            )
            OutlinedTextField(
                value = "OutlinedTextField",
                onValueChange = {}
            )
        }
    }
}

/**
 * Lays out the icon button variants in two Columns. Toggle variants are paired in Rows with
 * checked set both ways; plain variants stand alone.
 */
@Composable
private fun RefIconButtons() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each button gets TestIcon's default drawable, so only the button style differs
            // between entries.
            IconButton(
                onClick = {},
                content = { TestIcon() }
            )
            FilledIconButton(
                onClick = {},
                content = { TestIcon() }
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // In this pair the checked instance comes first; the tonal and outlined toggle
                // pairs below put the unchecked one first.
                FilledIconToggleButton(
                    checked = true,
                    onCheckedChange = {},
                    content = { TestIcon() }
                )
                FilledIconToggleButton(
                    checked = false,
                    onCheckedChange = {},
                    content = { TestIcon() }
                )
            }
            FilledTonalIconButton(
                onClick = {},
                content = { TestIcon() }
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                FilledTonalIconToggleButton(
                    checked = false,
                    onCheckedChange = {},
                    content = { TestIcon() }
                )
                FilledTonalIconToggleButton(
                    checked = true,
                    onCheckedChange = {},
                    content = { TestIcon() }
                )
            }
            OutlinedIconButton(
                onClick = {},
                content = { TestIcon() }
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OutlinedIconToggleButton(
                    checked = false,
                    onCheckedChange = {},
                    content = { TestIcon() }
                )
                OutlinedIconToggleButton(
                    checked = true,
                    onCheckedChange = {},
                    content = { TestIcon() }
                )
            }
        }
    }
}

@Composable
private fun RefList() {
    // expanded is fixed to true and onDismissRequest does nothing, so the menu is always drawn. It
    // appears as a popup positioned relative to its parent rather than taking space in the Column
    // of PreviewContent2.
    DropdownMenu(
        expanded = true,
        onDismissRequest = {},
        content = { TestContent("AnyContent\nanother line") }
    )
}

/**
 * All four controls show the same fraction. The indicators and the Slider (default range 0 to 1)
 * take 0.4, which is 40% of the track. The RangeSlider shows 20..80 within 0..100, so its thumbs
 * sit at 20% and 80%.
 */
@Composable
private fun RefProgressIndicators() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LinearProgressIndicator(
            progress = 0.4f,
            modifier = Modifier.padding(10.dp)
        )
        CircularProgressIndicator(
            progress = 0.4f,
            modifier = Modifier.padding(10.dp)
        )
        Slider(
            value = 0.4f,
            onValueChange = {},
            modifier = Modifier.padding(10.dp)
        )
        // remember keeps the range across recompositions. Because onValueChange never writes to
        // rangeState, the thumbs stay at 20 and 80.
        val rangeState = remember { mutableStateOf(20f..80f) }
        RangeSlider(
            value = rangeState.value,
            onValueChange = {},
            valueRange = 0f..100f
        )
    }
}

/**
 * Draws a vertical NavigationRail holding only a text label. It is used only by Theme_Preview1.
 */
@Composable
private fun RefNavRail() {
    NavigationRail(
        content = {
            TestContent("NavRail")
        }
    )
}

/**
 * Draws a horizontal NavigationBar holding only a text label. It is used by PreviewContent2 and
 * Theme_Preview1.
 */
@Composable
private fun RefNavbar() {
    NavigationBar(
        content = {
            TestContent("NavBar")
        }
    )
}

// SIMPLE CONTENT

@Composable
internal fun TestContent(text: String) {
    // Pads the text by 10 dp on every side. Cards, bars and the menu use it as placeholder
    // content.
    Text(
        text = text,
        modifier = Modifier.padding(10.dp)
    )
}

@Composable
internal fun TestIcon(@DrawableRes icon: Int = DrawableIds.ic_property_type_villa) {
    // With a null contentDescription, accessibility services treat the icon as decorative. Icon's
    // default tint follows LocalContentColor, so the icon takes the content colour of the button
    // that encloses it.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null
    )
}

// Scaffold slots of the Scaffold previews

private val TopAppBarType2: @Composable () -> Unit = {
    TopAppBar(title = { TestContent("TopAppBar") })
}

/**
 * This is held as a lambda value so it can be passed straight to Scaffold's bottomBar slot. Both
 * Scaffold previews share this same instance.
 */
private val BottomAppBarType1: @Composable () -> Unit = {
    BottomAppBar { TestContent("BottomAppBar") }
}

/**
 * The FAB slot for Scaffold_Theme_Preview1 shows an icon-only FloatingActionButton.
 */
private val FloatingButton1: @Composable () -> Unit = {
    FloatingActionButton(onClick = {}) { TestIcon() }
}

/**
 * Unlike the vals above, this is a function, so each call builds a new slot lambda.
 * Scaffold_Theme_Preview2 calls it once when passing its floatingActionButton.
 */
private fun ExtendedFloatingButton(): @Composable () -> Unit = {
    ExtendedFloatingActionButton(onClick = {}) { TestContent("FloatingActionButton") }
}

// Theme preview

@ThemesPreview
@Composable
private fun Alert_Preview() {
    // TorlenorApp3 wraps the content so the Material 3 components pick up its colours, typography
    // and shapes.
    TorlenorApp3 {
        // AlertDialog draws in its own dialog window, not inside the parent layout.
        RefAlertDialog()
    }
}

/**
 * confirmButton is given plain Text, not a Button, so the confirm slot shows unstyled text. No
 * dismissButton is passed.
 */
@Composable
internal fun RefAlertDialog() {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { Text("Confirm") },
        title = { Text("AlertDialog") },
        text = { Text("Text") }
    )
}

@ThemesPreview
@Composable
private fun Scaffold_Theme_Preview1() {
    TorlenorApp3 {
        // Scaffold measures topBar and bottomBar and passes their sizes to content as padding,
        // which PreviewContent1 applies. FabPosition Center places the FAB horizontally centred
        // above the bottom bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = TopAppBarType2,
            bottomBar = BottomAppBarType1,
            floatingActionButtonPosition = Center,
            floatingActionButton = FloatingButton1,
            content = { padding -> PreviewContent1(padding) }
        )
    }
}

@ThemesPreview
@Composable
private fun Scaffold_Theme_Preview2() {
    TorlenorApp3 {
        // This differs from Preview1 only in the FAB: EndOverlay puts the extended FAB at the end
        // edge, drawn over the bottom bar rather than above it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = TopAppBarType2,
            bottomBar = BottomAppBarType1,
            floatingActionButtonPosition = EndOverlay,
            floatingActionButton = ExtendedFloatingButton(),
            content = { padding -> PreviewContent1(padding) }
        )
    }
}

@ThemesPreview
@Composable
fun Theme_Preview1() {
    TorlenorApp3 {
        // CenterHorizontally has no visible effect on RefCards, which fills the full width. It
        // does centre narrower children such as the NavigationRail.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each 10 dp Divider here is much thicker than those in PreviewContent1, marking off
            // the three groups clearly.
            Divider(thickness = 10.dp)
            RefCards()
            Divider(thickness = 10.dp)
            RefNavRail()
            Divider(thickness = 10.dp)
            RefNavbar()
        }
    }
}

@ThemesPreview
@Composable
private fun Theme_Preview2() {
    TorlenorApp3 {
        // PaddingValues(16.dp) applies 16 dp to all four sides, because no Scaffold supplies bar
        // padding in this preview.
        PreviewContent2(padding = PaddingValues(16.dp))
    }
}
