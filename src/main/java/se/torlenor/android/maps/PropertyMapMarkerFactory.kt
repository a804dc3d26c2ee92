/*
 * Builds Google Maps marker images for property pins: a pin drawable, optionally a white label
 * with text to its right, a count badge and a saved-property icon above the pin. The constructor
 * measures the saved icon and a villa pin once, and derives the label box and text position from
 * that pin's size, so every pin drawn later is laid out with those dimensions. The public create
 * methods choose a drawable resource, then render through createMarkerBitmap or
 * createMediumMarkerBitmap and wrap the result as a BitmapDescriptor. The paints are shared by
 * every call and are not changed after construction.
 */
package se.torlenor.android.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import unnamed.DensityUtils
import se.torlenor.android.R.drawable as MapPinDrawables
import unnamed.TypefaceProvider
import numbers.NumberRounding
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import se.torlenor.android.common.resources.font.FontType
import se.torlenor.android.resultlist.map.PropertyIconBitmapCache
import se.torlenor.android.ui.utils.PropertyPinIcons

class PropertyMapMarkerFactory(private val context: Context) {

    /**
     * Draws the label text and also fills the count badge shape; no color is set, so both use
     * Paint's default color.
     */
    private val textPaint = Paint().apply {
        textSize = DensityUtils.dpToPx(11F).toFloat()
        strokeWidth = 15f
        isAntiAlias = true
        isDither = true
        typeface = TypefaceProvider.getTypeface(FontType.SEMIBOLD)
    }

    /**
     * White digits drawn over the badge that textPaint fills.
     */
    private val textPaintSmall = Paint().apply {
        textSize = DensityUtils.dpToPx(9F).toFloat()
        strokeWidth = 15f
        color = Color.WHITE
        isAntiAlias = true
        isDither = true
        typeface = TypefaceProvider.getTypeface(FontType.BOLD)
    }

    /**
     * An alpha of 230 out of 255 leaves the label backdrop slightly see-through.
     */
    private val rectBackgroundPaint = Paint().apply {
        color = Color.WHITE
        alpha = 230
    }

    /**
     * Label backdrop edges as left, top, right, bottom, relative to the pin's top-left corner.
     */
    private val backgroundRect = FloatArray(4)
    private val savedPropertyIconWidth: Int
    private val savedPropertyIconHeight: Int
    private val savedPropertyIcon: Bitmap
    private val markerHeight: Int
    private val markerWidth: Int
    /**
     * When non-null, the output bitmap widens by its width and it is drawn behind the label.
     */
    private var shadowBitmap: Bitmap? = null
    private val textXPosition: Float
    private val textYPosition: Float

    init {
        // The !! makes construction throw if the cache has no saved-pin bitmap.
        val savedBitmap = PropertyIconBitmapCache.getMarkerBitmap(context, MapPinDrawables.ic_map_pin_saved)!!
        // Width-to-height ratio keeps the icon's proportions once it is rescaled to 16dp wide; for
        // example, a 48x64 bitmap gives 0.75, and at 32 px wide the height is round(32 / 0.75) =
        // 43.
        val scale = savedBitmap.width.toFloat() / savedBitmap.height
        savedPropertyIconWidth = DensityUtils.dpToPx(16f)
        savedPropertyIconHeight = NumberRounding.roundToInt(savedPropertyIconWidth / scale)
        savedPropertyIcon = Bitmap.createScaledBitmap(savedBitmap, savedPropertyIconWidth, savedPropertyIconHeight, false)
        // If this bitmap is missing, the marker size falls back to 0 and every derived position
        // keeps only its dp terms.
        val marker = PropertyIconBitmapCache.getMarkerBitmap(context,MapPinDrawables.ic_circle_map_pin_villa_normal)
        markerHeight = marker?.height ?: 0
        markerWidth = marker?.width ?: 0
        // For a 60x80 pin the backdrop spans x 40 to 120, and its bottom is 40 px plus 2dp.
        backgroundRect[0] = markerWidth * 2 / 3f
        backgroundRect[1] = DensityUtils.dpToPx(4f).toFloat()
        backgroundRect[2] = markerWidth * 2f
        backgroundRect[3] = markerHeight * 2 / 4f + DensityUtils.dpToPx(2f)
        // Text starts 2dp right of the pin's edge, with its baseline 12dp above three quarters of
        // the pin height.
        textXPosition = (markerWidth + DensityUtils.dpToPx(2f)).toFloat()
        textYPosition = markerHeight * 3 / 4f - DensityUtils.dpToPx(10f) - DensityUtils.dpToPx(2f)
    }

    /**
     * Chooses the sold or regular pin for the housing form and renders it with the optional label,
     * badge and saved icon.
     */
    @Composable
    fun createMarker(
        housingFormGroup: HousingFormGroup,
        text: String,
        count: Int = 0,
        isSold: Boolean = false,
        containsSavedProperty: Boolean = false
    ): BitmapDescriptor {
        val iconResource = if (isSold) {
            PropertyPinIcons.soldPinIcon(housingFormGroup)
        } else {
            PropertyPinIcons.pinIcon(housingFormGroup)
        }

        return createMarkerIcon(iconResource, text, count, containsSavedProperty)
    }

    /**
     * Selected pins have no sold variant.
     */
    @Composable
    fun createSelectedMarker(
        housingFormGroup: HousingFormGroup,
        text: String,
        count: Int = 0,
        containsSavedProperty: Boolean = false
    ): BitmapDescriptor {
        val iconResource = PropertyPinIcons.selectedPinIcon(housingFormGroup)
        return createMarkerIcon(iconResource, text, count, containsSavedProperty)
    }

    /**
     * A sold pin passes a count of 1, so no number is drawn on it.
     */
    @Composable
    fun createMediumMarker(
        isSold: Boolean,
        mapSamplePinAppearance: MapSamplePinAppearance,
        count: Int = 0
    ): BitmapDescriptor {
        val iconResource = if (isSold) {
            PropertyPinIcons.soldMediumPinIcon(mapSamplePinAppearance)
        } else {
            PropertyPinIcons.mediumPinIcon(mapSamplePinAppearance)
        }

        return createMediumMarkerBitmap(iconResource, if (isSold) 1 else count)
    }

    /**
     * Uses fixed selected drawables that do not depend on a pin appearance.
     */
    fun createMediumSelectedMarker(
        isSold: Boolean,
        count: Int = 0
    ): BitmapDescriptor {
        val iconResource = if (isSold) {
            MapPinDrawables.ic_map_medium_sales_pin_selected
        } else {
            MapPinDrawables.ic_map_medium_pin_selected
        }

        return createMediumMarkerBitmap(iconResource, if (isSold) 1 else count)
    }

    private fun createMarkerIcon(
        @DrawableRes iconResource: Int,
        text: String,
        count: Int,
        containsSavedProperty: Boolean
    ): BitmapDescriptor {
        val markerBitmap = createMarkerBitmap(
            iconResource,
            text,
            count,
            containsSavedProperty
        )

        return BitmapDescriptorFactory.fromBitmap(markerBitmap)
    }

    private fun createMarkerBitmap(
        @DrawableRes drawable: Int,
        text: String,
        count: Int,
        containsSavedProperty: Boolean
    ): Bitmap {
        val widthOfTextToDraw = textPaint.measureText(text)
        // The saved icon overhangs the pin by half its height, so the canvas grows by that much
        // and the pin, label and badge move down to match.
        val topOffset: Int = if (containsSavedProperty) savedPropertyIconHeight / 2 else 0
        // A single-property marker puts the saved icon at the middle of the pin; a cluster puts it
        // at the pin's left edge.
        val centerSavedPropertyXOffset: Float = if (count == 1) markerWidth / 2f else 0f
        // LABEL_EXTRA_PADDING is 65dp when text is present and DEFAULT_PADDING is 5dp when it is
        // not; for a 60 px pin, 50 px of text and 130 px of padding, the width is 240 and
        // halfOffset is 90.
        val padding = DensityUtils.dpToPx(if (text.isNotEmpty()) LABEL_EXTRA_PADDING else DEFAULT_PADDING)
        val markerAndTextWidth = markerWidth + widthOfTextToDraw.toInt() + padding
        // Shifts the marker right so it stays centered when a label is drawn next to it
        val halfOffset = if (text.isNotEmpty()) (markerAndTextWidth - markerWidth) / 2f else 0f

        val bitmapWidth = markerAndTextWidth + (shadowBitmap?.width ?: 0)
        val bitmap = createBitmap(bitmapWidth, markerHeight + topOffset)

        val canvas = Canvas(bitmap)

        shadowBitmap?.let {
            canvas.drawBitmap(it, (markerWidth / 2f) + halfOffset, topOffset.toFloat(), null)
        }

        // A label appears only for a single property with non-empty text, and its backdrop extends
        // 20dp past the text's width.
        if (count == 1 && text.isNotEmpty()) {
            canvas.drawRect(
                backgroundRect[0] + halfOffset,
                backgroundRect[1] + topOffset,
                backgroundRect[0] + widthOfTextToDraw + DensityUtils.dpToPx(20f) + halfOffset,
                backgroundRect[3] + topOffset,
                rectBackgroundPaint,
            )
            canvas.drawText(text, textXPosition + halfOffset, textYPosition + topOffset, textPaint)
        }

        // The pin is drawn after the label, so it covers the backdrop's left end, which starts at
        // two thirds of the pin width.
        val markerBitmap = PropertyIconBitmapCache.getMarkerBitmap(context, drawable)


        markerBitmap?.let { canvas.drawBitmap(it, halfOffset, topOffset.toFloat(), null) }

        // A count of 0 or 1 draws no badge; 2 to 9 gets a 7dp-radius circle at the top-right
        // corner, and 10 or more gets a 16dp-wide rounded pill.
        if (count > 1) {
            if (count < 10) {
                canvas.drawCircle(
                    markerWidth.toFloat() - DensityUtils.dpToPx(2f) + halfOffset,
                    DensityUtils.dpToPx(7f).toFloat() + topOffset,
                    DensityUtils.dpToPx(7f).toFloat(),
                    textPaint
                )
                canvas.drawText(
                    "$count",
                    markerWidth.toFloat() - DensityUtils.dpToPx(5f) + halfOffset,
                    DensityUtils.dpToPx(10f).toFloat() + topOffset,
                    textPaintSmall
                )
            } else {
                canvas.drawRoundRect(
                    markerWidth.toFloat() - DensityUtils.dpToPx(18f) + halfOffset,
                    topOffset.toFloat(),
                    markerWidth.toFloat() - DensityUtils.dpToPx(2f) + halfOffset,
                    DensityUtils.dpToPx(12f).toFloat() + topOffset,
                    DensityUtils.dpToPx(7f).toFloat(),
                    DensityUtils.dpToPx(7f).toFloat(),
                    textPaint
                )
                canvas.drawText(
                    "$count",
                    markerWidth.toFloat() - DensityUtils.dpToPx(15f) + halfOffset,
                    DensityUtils.dpToPx(9f).toFloat() + topOffset,
                    textPaintSmall
                )
            }
        }

        // Drawn last at y 0, so it sits on top, inside the space that topOffset added.
        if (containsSavedProperty) {
            canvas.drawBitmap(savedPropertyIcon, centerSavedPropertyXOffset + halfOffset, 0f, null)
        }

        return bitmap
    }

    private fun createMediumMarkerBitmap(
        @DrawableRes drawable: Int,
        count: Int
    ): BitmapDescriptor {
        // Two-digit or larger counts use smaller 9dp text and shift 2 px left so they fit inside
        // the pin head.
        val isAboveNine = count > 9
        val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = DensityUtils.dpToPx(if (isAboveNine) 9F else 10F).toFloat()
            typeface = TypefaceProvider.getTypeface(FontType.BOLD)
        }

        // If the resource cannot be loaded, the default map marker is returned.
        val drawableResult = ContextCompat.getDrawable(context, drawable) ?: return BitmapDescriptorFactory.defaultMarker()
        val bitmap = createBitmap(drawableResult.intrinsicWidth, drawableResult.intrinsicHeight)
        val canvas = Canvas(bitmap)
        drawableResult.setBounds(0, 0, drawableResult.intrinsicWidth, drawableResult.intrinsicHeight)
        drawableResult.draw(canvas)

        if (count > 1) {
            val markerCenterX = if (isAboveNine) drawableResult.intrinsicWidth / 2f - 2 else drawableResult.intrinsicWidth / 2f
            // The head's center is taken as 5 raw pixels above the drawable's middle, with no dp
            // conversion.
            val markerCenterY = drawableResult.intrinsicHeight / 2f - 5

            val textBounds = Rect()
            // Measured bounds center the text: x moves left by half the text width, and the
            // baseline drops by half the text height.
            textPaint.getTextBounds("$count", 0, "$count".length, textBounds)

            val textWidth = textBounds.width()
            val textHeight = textBounds.height()

            canvas.drawText(
                "$count",
                markerCenterX - (textWidth / 2f),
                markerCenterY + (textHeight / 2f),
                textPaint
            )
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    companion object {
        /**
         * Values are in dp and go through dpToPx before use.
         */
        private const val LABEL_EXTRA_PADDING = 65f
        private const val DEFAULT_PADDING = 5f
    }
}
