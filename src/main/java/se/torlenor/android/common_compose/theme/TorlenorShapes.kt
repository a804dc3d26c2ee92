package se.torlenor.android.common_compose.theme

import androidx.compose.material3.Typography

/**
 * The type scale that TorlenorTheme hands MaterialTheme: the Material 3 default scale.
 */
object TorlenorShapes {
    fun default(): Typography = Typography()
}
