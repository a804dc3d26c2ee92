package se.torlenor.android.ui.utils.preview

import androidx.compose.ui.tooling.preview.Preview

// Preview annotation used for screenshot tests
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class ScreenshotTestPreview
