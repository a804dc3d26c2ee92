/*
 * Builds Google Maps marker icons for properties by compositing several pieces onto one bitmap.
 * The pieces are the pin for the housing form, a shadow, an optional text label on a translucent
 * white box, a count badge for grouped markers and a saved-property icon. The init block prepares
 * the paints, the scaled saved icon and the label and badge geometry once. That geometry is
 * derived from the villa pin's size and reused for every pin image. createMarker and
 * createSelectedMarker differ only in which pin resource they pick. Both go through
 * createMarkerDescriptor to createMarkerBitmap, and pin bitmaps come from PropertyIconBitmapCache.
 */
package se.torlenor.android.common.property.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import javax.inject.Inject
import kotlin.math.roundToInt
import se.torlenor.android.R
import se.torlenor.android.common.property.map.marker.PropertyIconBitmapCache.getMarkerBitmap
import se.torlenor.android.common.ui.font.FontType
import se.torlenor.android.common.ui.font.Typefaces
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.common.utils.ScreenHelper
import se.torlenor.android.domain.dtos.HousingFormEnum

class PropertyMapMarkerFactory @Inject constructor(
    val context: Context
) {
    /**
     * Draws the label text and also fills the count badge circle, with the default Paint colour
     * because none is set.
     */
    val textPaint: Paint
    val countPaint: Paint
    /**
     * White at alpha 230 of 255, a slightly see-through box behind the label.
     */
    val backgroundPaint: Paint
    /**
     * Index 0 is the left, 1 the top and 3 the bottom of the label box; the right edge is worked
     * out per label from the text width.
     */
    private val rectBounds: FloatArray
    private val savedIconSize: Int
    private val savedIconWidth: Int
    private val savedBitmap: Bitmap
    private var shadowBitmap: Bitmap? = null
    private val pinHeight: Int
    private val pinWidth: Int
    private val labelX: Float
    private val labelY: Float

    init {
        val lightTypeface = Typefaces.get(FontType.LIGHT)

        textPaint = Paint().apply {
            textSize = ScreenHelper.dpToPixel(16.0f).toFloat()
            strokeWidth = 15f
            isAntiAlias = true
            isDither = true
            typeface = lightTypeface
        }

        countPaint = Paint().apply {
            textSize = ScreenHelper.dpToPixel(12.0f).toFloat()
            strokeWidth = 15f
            color = Color.WHITE
            isAntiAlias = true
            isDither = true
            typeface = lightTypeface
        }

        backgroundPaint = Paint().apply {
            color = Color.WHITE
            alpha = 230
        }

        rectBounds = FloatArray(4)

        val savedBitmap =
            getMarkerBitmap(context, R.drawable.ic_saved_property)!!
        val resizeRatio: Float =
            savedBitmap.width / savedBitmap.height.toFloat()
        savedIconSize = ScreenHelper.dpToPixel(16.0f)
        // Multiplies by the width/height ratio. For a 20x40 icon (ratio 0.5) with savedIconSize 48,
        // the width is 24 and the scaled bitmap is 24x48.
        savedIconWidth = (savedIconSize * resizeRatio).roundToInt()
        this.savedBitmap = Bitmap.createScaledBitmap(
            savedBitmap,
            savedIconWidth,
            savedIconSize,
            false
        )

        val villaBitmap = getMarkerBitmap(
            context,
            R.drawable.ic_map_pin_villa_normal
        )
        shadowBitmap = getMarkerBitmap(context, R.drawable.ic_map_marker_shadow)
        // If the villa pin fails to load, both sizes become 0 and all derived positions collapse
        // toward the origin.
        pinHeight = villaBitmap?.height ?: 0
        pinWidth = villaBitmap?.width ?: 0
        // Example on a screen where dpToPixel(2) is 4 and dpToPixel(10) is 20, with a 60x80 pin:
        // the box left is 40, the box bottom is 40 + 4 = 44, labelX is 64 and labelY is 60 - 20 -
        // 4 = 36.
        rectBounds[0] = pinWidth * 2 / 3.0f
        rectBounds[1] = ScreenHelper.dpToPixel(4.0f).toFloat()
        rectBounds[2] = pinWidth * 2.0f
        rectBounds[3] = pinHeight * 2 / 4.0f + ScreenHelper.dpToPixel(2.0f)
        labelX = (pinWidth + ScreenHelper.dpToPixel(2.0f)).toFloat()
        labelY = pinHeight * 3 / 4.0f - ScreenHelper.dpToPixel(10.0f) - ScreenHelper.dpToPixel(
            2.0f
        ).toFloat()
    }

    private fun createMarkerBitmap(
        @DrawableRes image: Int,
        label: String,
        count: Int,
        containsSaved: Boolean
    ): Bitmap {

        val textWidth = textPaint.measureText(label)
        // Vertical room reserved above everything else for the saved icon; a 24-pixel-wide saved
        // icon adds 12 pixels to the height.
        val savedTop = if (containsSaved) savedIconWidth / 2 else 0
        // A single property centres the saved icon over the pin's middle, while a group puts it at
        // the left edge.
        val savedX = if (count == 1) pinWidth / 2.0f else 0.0f

        // The saved-property icon is drawn at the top, so the shadow, label and pin are shifted down by savedTop.
        val bitmap = Bitmap.createBitmap(
            pinWidth + (shadowBitmap?.width ?: 0) + textWidth.toInt() + ScreenHelper.dpToPixel(
                5.0f
            ), pinHeight + savedTop, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        if (shadowBitmap != null) {
            canvas.drawBitmap(shadowBitmap!!, pinWidth / 2.0f, savedTop.toFloat(), null)
        }

        // The label appears only for a single property with text, so createMarker's default count
        // of 0 draws neither a label nor a badge.
        if (count == 1 && label.isNotEmpty()) {
            canvas.drawRect(
                rectBounds[0],
                rectBounds[1] + savedTop,
                rectBounds[0] + textWidth + ScreenHelper.dpToPixel(20.0f),
                rectBounds[3] + savedTop,
                backgroundPaint
            )
            canvas.drawText(label, labelX, labelY + savedTop, textPaint)
        }

        // The pin is drawn after the shadow and label box, so it covers them where they overlap.
        val bm = getMarkerBitmap(context, image)
        if (bm != null) {
            canvas.drawBitmap(bm, 0.0f, savedTop.toFloat(), null)
        }

        // For groups, a 7dp-radius circle near the pin's top right with the count in white on it.
        if (count > 1) {
            canvas.drawCircle(
                (pinWidth - ScreenHelper.dpToPixel(2.0f)).toFloat(),
                ScreenHelper.dpToPixel(7.0f).toFloat() + savedTop.toFloat(),
                ScreenHelper.dpToPixel(7.0f).toFloat(),
                textPaint
            )
            canvas.drawText(
                count.toString(),
                pinWidth - ScreenHelper.dpToPixel(5.0f).toFloat(),
                ScreenHelper.dpToPixel(11.0f).toFloat() + savedTop,
                countPaint
            )
        }

        // Drawn last at y = 0, so the saved icon sits on top of everything in the reserved band.
        if (containsSaved) {
            canvas.drawBitmap(savedBitmap, savedX, 0.0f, null)
        }

        return bitmap
    }

    private fun createMarkerDescriptor(
        image: Int,
        label: String,
        count: Int,
        containsSaved: Boolean
    ): BitmapDescriptor {
        // A new bitmap is composed on every call; nothing is cached at this level.
        return BitmapDescriptorFactory.fromBitmap(
            createMarkerBitmap(image, label, count, containsSaved)
        )
    }

    fun createMarker(
        housingFormEnum: HousingFormEnum,
        text: String = "",
        count: Int = 0,
        containsSavedProperty: Boolean = false
    ): BitmapDescriptor {
        // Only the pin image differs between this method and createSelectedMarker.
        val unselectedImage = PropertyIconDictionary.getPinResourceId(housingFormEnum)
        return createMarkerDescriptor(unselectedImage, text, count, containsSavedProperty)
    }

    fun createSelectedMarker(
        housingFormEnum: HousingFormEnum,
        text: String,
        count: Int,
        containsSavedProperty: Boolean
    ): BitmapDescriptor {
        val selectedImage = PropertyIconDictionary.getSelectedPinResourceId(housingFormEnum)
        return createMarkerDescriptor(selectedImage, text, count, containsSavedProperty)
    }
}
