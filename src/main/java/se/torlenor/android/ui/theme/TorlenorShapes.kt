package se.torlenor.android.ui.theme

import androidx.compose.material3.Typography

/**
 * The type scale that TorlenorTheme hands MaterialTheme: the Material 3 default scale.
 */
object TorlenorShapes {
    fun shapes(): Typography = Typography()
}
