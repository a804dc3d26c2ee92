/*
 * Draws a fixed gallery of Material 3 components inside the TorlenorApp3 theme, for previews
 * annotated with ThemesPreview. Each private Ref composable lays out one family of components.
 * PreviewContent1 and PreviewContent2 stack those families into two pages, separated by dividers.
 * The preview functions show each page either bare or inside a Scaffold that has a navigation rail
 * in its top slot and a navigation bar in its bottom slot. Every callback is an empty lambda and
 * every state is hard-coded, so user input never changes what is drawn. TestContent and TestIcon
 * give each component the same padded label or drawable icon.
 */
package se.torlenor.android.ui.material3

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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ElevatedFilterChip
import androidx.compose.material3.ElevatedSuggestionChip
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import resources.R
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Shows the five Material 3 button styles with identical labels, so that only the theme's styling
 * differs between them. They are split into two rows because a Row does not wrap, and further
 * buttons in the first row would be squeezed past the available width.
 */
@Composable
private fun RefButtons() {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      Button(onClick = {}) { TestContent(text = "Button") }
      ElevatedButton(onClick = {}) { TestContent(text = "ElevatedButton") }
      FilledTonalButton(onClick = {}) { TestContent(text = "FilledTonalButton") }
    }

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      OutlinedButton(onClick = {}) { TestContent(text = "OutlinedButton") }
      TextButton(onClick = {}) { TestContent(text = "TextButton") }
    }
  }
}

@Composable
private fun RefCards() {
  // Padding is applied both on this Column and on each card, so every card sits 20dp from the left
  // and right edges. Because padding comes before fillMaxWidth, each card fills the width that
  // remains after its own 10dp inset.
  Column(modifier = Modifier
      .padding(10.dp)
      .fillMaxWidth()) {
    Card(modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()) { TestContent(text = "Card") }
    ElevatedCard(modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()) { TestContent(text = "ElevatedCard") }
    OutlinedCard(modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()) { TestContent(text = "OutlinedCard") }
  }
}

/**
 * Each selectable chip appears once unselected and once selected, so both of its colour states can
 * be compared side by side. The two columns keep the chip labels from running off one wide row.
 */
@Composable
private fun RefChips() {
  Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      AssistChip(onClick = {}, label = { TestContent("AssistChip") })
      ElevatedAssistChip(onClick = {}, label = { TestContent("ElevatedAssistChip") })
      FilterChip(selected = true, onClick = {}, label = { TestContent("FilterChip") })
      FilterChip(selected = false, onClick = {}, label = { TestContent("FilterChip") })
      ElevatedFilterChip(selected = false, onClick = {}, label = { TestContent("ElevatedFilterChip") })
      ElevatedFilterChip(selected = true, onClick = {}, label = { TestContent("ElevatedFilterChip") })
    }
    Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      InputChip(selected = false, onClick = {}, label = { TestContent("InputChip") })
      InputChip(selected = true, onClick = {}, label = { TestContent("InputChip") })
      SuggestionChip(onClick = {}, label = { TestContent("SuggestionChip") })
      ElevatedSuggestionChip(onClick = {}, label = { TestContent("ElevatedSuggestionChip") })
    }
  }
}

/**
 * Each pair of controls shows the off state followed by the on state.
 */
@Composable
private fun RefDiverse() {
  Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Checkbox(checked = false, onCheckedChange = {})
        Checkbox(checked = true, onCheckedChange = {})
      }
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // ToggleableState(false) gives Off and ToggleableState(true) gives On, so the
        // indeterminate state of TriStateCheckbox is never drawn here.
        TriStateCheckbox(state = ToggleableState(false), onClick = {})
        TriStateCheckbox(state = ToggleableState(true), onClick = {})
      }
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Switch(checked = false, onCheckedChange = {})
        Switch(checked = true, onCheckedChange = {})
      }
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        RadioButton(selected = false, onClick = {})
        RadioButton(selected = true, onClick = {})
      }
    }
    Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The value is a constant and onValueChange discards input, so typing into either field
      // leaves the shown text unchanged.
      TextField(value = "TextField", onValueChange = {})
      OutlinedTextField(value = "OutlinedTextField", onValueChange = {})
    }
  }
}

/**
 * Groups the icon button variants, with each toggle variant drawn checked and unchecked. All of
 * them use TestIcon with its default drawable.
 */
@Composable
private fun RefIconButtons() {
  Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      IconButton(onClick = {}) { TestIcon() }
      FilledIconButton(onClick = {}) { TestIcon() }
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        FilledIconToggleButton(checked = true, onCheckedChange = {}) { TestIcon() }
        FilledIconToggleButton(checked = false, onCheckedChange = {}) { TestIcon() }
      }
      FilledTonalIconButton(onClick = {}) { TestIcon() }
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        FilledTonalIconToggleButton(checked = false, onCheckedChange = {}) { TestIcon() }
        FilledTonalIconToggleButton(checked = true, onCheckedChange = {}) { TestIcon() }
      }
      OutlinedIconButton(onClick = {}) { TestIcon() }
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        OutlinedIconToggleButton(checked = false, onCheckedChange = {}) { TestIcon() }
        OutlinedIconToggleButton(checked = true, onCheckedChange = {}) { TestIcon() }
      }
    }
  }
}

/**
 * expanded is always true and onDismissRequest does nothing, so the menu stays open. Because
 * DropdownMenu draws in a popup, it is placed relative to its parent rather than inside the
 * column's normal flow.
 */
@Composable
private fun RefList() {
  DropdownMenu(
      expanded = true,
      onDismissRequest = {},
  ) {
    DropdownMenuItem(text = { TestContent(text = "DropdownMenuItem") }, onClick = {})
  }
}

/**
 * Uses the same four icons and labels, with the first item selected, as RefNavbar, so the rail and
 * the bar can be compared item for item.
 */
@Composable
private fun RefNavRail() {
  NavigationRail {
    NavigationRailItem(
        selected = true, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_country_house) }, label = { TestContent(text = "Label") })
    NavigationRailItem(
        selected = false, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_farm) }, label = { TestContent(text = "Label2") })
    NavigationRailItem(
        selected = false, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_island) }, label = { TestContent(text = "Label3") })
    NavigationRailItem(
        selected = false, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_semi_detached_house) }, label = { TestContent(text = "Label4") })
  }
}

/**
 * Four items with only the first selected, which shows one selected item against three unselected
 * ones.
 */
@Composable
private fun RefNavbar() {
  NavigationBar {
    NavigationBarItem(selected = true, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_country_house) }, label = { TestContent(text = "Label") })
    NavigationBarItem(selected = false, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_farm) }, label = { TestContent(text = "Label2") })
    NavigationBarItem(selected = false, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_island) }, label = { TestContent(text = "Label3") })
    NavigationBarItem(selected = false, onClick = {}, icon = { TestIcon(iconRes = R.drawable.ic_property_type_semi_detached_house) }, label = { TestContent(text = "Label4") })
  }
}

@Composable
private fun RefProgressIndicators() {
  Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The lambda form of progress gives a determinate indicator; 0.4f fills 40% of the track.
    LinearProgressIndicator(modifier = Modifier.padding(10.dp), progress = { 0.4f })
    CircularProgressIndicator(modifier = Modifier.padding(10.dp), progress = { 0.4f })
    // With the default range of 0f to 1f, a value of 0.4f puts the thumb at 40% of the track.
    Slider(value = 0.4f, onValueChange = {}, modifier = Modifier.padding(10.dp))
    // range is remembered but never reassigned, because onValueChange below is empty. The thumbs
    // therefore stay at 20 and 80 on the 0 to 100 scale, which is 20% and 80% of the track.
    var range by remember { mutableStateOf(20f..80f) }
    RangeSlider(value = range, onValueChange = {}, valueRange = 0f..100f)
  }
}

/**
 * confirmButton receives a plain padded Text instead of a button, so the dialog shows its title,
 * text and confirm label with nothing clickable. onDismissRequest is empty, so the dialog cannot
 * be closed.
 */
@Composable
internal fun RefAlertDialog() {
  AlertDialog(
      onDismissRequest = {},
      confirmButton = { TestContent(text = "Confirm") },
      title = { TestContent(text = "Title") },
      text = { TestContent(text = "Text") }
  )
}

@ThemesPreview
@Composable
private fun Alert_Preview() {
  TorlenorApp3 {
    RefAlertDialog()
  }
}

/**
 * The rail goes into the topBar slot, so it is laid out across the top of the Scaffold rather than
 * along a side. The Scaffold passes PaddingValues that account for both bars, and PreviewContent1
 * applies them so that its content is not drawn under the bars.
 */
@ThemesPreview
@Composable
private fun Scaffold_Theme_Preview1() {
  TorlenorApp3 {
    Scaffold(
        topBar = { RefNavRail() },
        modifier = Modifier.fillMaxSize(),
        bottomBar = { RefNavbar() },
        content = { PreviewContent1(values = it) })
  }
}

/**
 * Same Scaffold as the first preview, but with the second page. Because PreviewContent2 ends with
 * its own RefNavbar, this preview shows a navigation bar inside the content as well as in the
 * bottomBar slot.
 */
@ThemesPreview
@Composable
private fun Scaffold_Theme_Preview2() {
  TorlenorApp3 {
    Scaffold(
        topBar = { RefNavRail() },
        modifier = Modifier.fillMaxSize(),
        bottomBar = { RefNavbar() },
        content = { PreviewContent2(values = it) })
  }
}

/**
 * Shows the first page without a Scaffold, so no bars take space and zero padding is passed.
 */
@ThemesPreview
@Composable
fun Theme_Preview1() {
  TorlenorApp3 {
    Column {
      PreviewContent1(values = PaddingValues(0.dp))
    }
  }
}

/**
 * Shows the second page without a Scaffold, so zero padding is passed.
 */
@ThemesPreview
@Composable
private fun Theme_Preview2() {
  TorlenorApp3 {
    Column {
      PreviewContent2(values = PaddingValues(0.dp))
    }
  }
}

/**
 * Applies the given padding to the whole page, then stacks buttons, cards, selection controls with
 * text fields, and chips. The dividers between these sections are 1dp, 2dp and 3dp thick.
 */
@Composable
internal fun PreviewContent1(values: PaddingValues) = Column(modifier = Modifier.padding(values)) {
  RefButtons()
  HorizontalDivider(thickness = 1.dp)

  RefCards()
  HorizontalDivider(thickness = 2.dp)

  RefDiverse()
  HorizontalDivider(thickness = 3.dp)

  RefChips()
}

/**
 * Stacks icon buttons, the always-open dropdown menu and the progress indicators with sliders,
 * then ends with a navigation bar. No divider comes after the progress section.
 */
@Composable
internal fun PreviewContent2(values: PaddingValues) = Column(modifier = Modifier.padding(values)) {
  RefIconButtons()
  HorizontalDivider(thickness = 1.dp)

  RefList()
  HorizontalDivider(thickness = 1.dp)

  RefProgressIndicators()
  RefNavbar()
}

/**
 * Adds 10dp of padding around every label, so each component's content gets the same extra inset.
 */
@Composable
internal fun TestContent(text: String) = Text(text = text, modifier = Modifier.padding(10.dp))

/**
 * Defaults to the villa drawable when no resource is given. contentDescription is null, so
 * accessibility services treat the icon as decorative.
 */
@Composable
internal fun TestIcon(@DrawableRes iconRes: Int = R.drawable.ic_property_type_villa) =
  Icon(painter = painterResource(id = iconRes), contentDescription = null)
