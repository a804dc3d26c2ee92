/*
 * Draws the circular property markers shown on a Google Map, plus a bin-shaped delete button, as
 * bitmaps wrapped in BitmapDescriptor and MapMarker with a pivot. Each public getter picks a
 * cache, reuses or builds a plain circle for the housing group, and then draws any count badge or
 * text label onto a new bitmap so the cached circle stays unmarked. Circles for selected,
 * new-construction, saved or visited states skip the per-group caches, because their color or icon
 * depends on more than the group. Off-market markers use one fixed fill color and are cached as
 * single instances, not per group.
 */
package se.torlenor.mapsui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import java.util.concurrent.ConcurrentHashMap
import se.torlenor.android.common.resources.font.FontType
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.ColorTokens
import unnamed.DensityUtils
import se.torlenor.android.R.drawable as Drawables
import unnamed.MapMarker
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import unnamed.TypefaceProvider
import unnamed.Unreachable

/**
 * Holds the marker caches for its lifetime, so one instance should be reused for the cache hits to
 * pay off.
 */
class MapMarkerFactory(
    private val context: Context,
    private val colors: ColorTokens,
) {
    companion object {
        /**
         * Sizes are in dp and go through DensityUtils.dpToPx before use as bitmap pixels.
         */
        private const val SMALL_MARKER_SIZE = 8.0f
        private const val EXACT_MARKER_SIZE = 32.0f
        private const val MEDIUM_MARKER_SIZE = 20.0f
        private const val OFF_MARKET_MARKER_SIZE = 18.0f

        private const val OFF_MARKET_SMALL_MARKER_SIZE = 6.0f

        // Opaque fill color for off-market markers (#8E8E93)
        private const val OFF_MARKET_FILL_COLOR = -0x71716D
        private const val OFF_MARKET_FOLLOWED_MARKER_SIZE = 32.0f
        private const val OFF_MARKET_FOLLOWED_ICON_SIZE = 20.0f
    }

    /**
     * Stores finished descriptors, since a small marker never gets a count or label drawn on it
     * afterwards.
     */
    private val smallMarkerCache = ConcurrentHashMap<HousingFormGroup, BitmapDescriptor>()
    /**
     * Filled lazily by getOffMarketMarker and then reused for every non-followed off-market call.
     */
    private var offMarketMarkerCache: Bitmap? = null
    private var offMarketSmallMarkerCache: BitmapDescriptor? = null
    /**
     * Medium and exact caches keep raw bitmaps rather than descriptors, because counts and labels
     * are drawn onto copies or larger bitmaps per call.
     */
    private val mediumMarkerCache = ConcurrentHashMap<HousingFormGroup, Bitmap>()
    private val mediumSoldMarkerCache = ConcurrentHashMap<HousingFormGroup, Bitmap>()
    private val exactMarkerCache = ConcurrentHashMap<HousingFormGroup, Bitmap>()
    private val exactSoldMarkerCache = ConcurrentHashMap<HousingFormGroup, Bitmap>()
    private var offMarketFollowedMarkerCache: BitmapDescriptor? = null

    /**
     * Paint for exact-marker labels; it sets no color, so the text uses Paint's default color.
     */
    private val textPaint =
        Paint().apply {
            textSize = DensityUtils.dpToPx(11f).toFloat()
            strokeWidth = 15f
            isAntiAlias = true
            isDither = true
            typeface =
                TypefaceProvider.getTypeface(FontType.SEMIBOLD)
        }

    /**
     * Paint for the count badge on exact markers, drawn in the surface color over the badge fill.
     */
    private val textPaintSmall =
        Paint().apply {
            textSize = DensityUtils.dpToPx(9f).toFloat()
            strokeWidth = 15f
            color = colors.backgroundColors.surface.toArgb()
            isAntiAlias = true
            isDither = true
            typeface =
                TypefaceProvider.getTypeface(FontType.BOLD)
        }

    /**
     * Alpha 230 of 255 keeps the label background slightly see-through over the map.
     */
    private val rectBackgroundPaint =
        Paint().apply {
            color = colors.backgroundColors.surface.toArgb()
            alpha = 230
        }

    /**
     * Builds the 32 dp exact-marker circle with an icon; the icon is the heart when saved, else
     * the checkmark when visited, else the group icon, so saved wins over visited.
     */
    private fun createExactMarkerBaseBitmap(
        housingFormGroup: HousingFormGroup,
        isNewConstruction: Boolean = false,
        isSelected: Boolean = false,
        isSaved: Boolean = false,
        isVisited: Boolean = false,
    ): Bitmap {
        val imageSize = DensityUtils.dpToPx(EXACT_MARKER_SIZE)
        val bitmap = createBitmap(imageSize, imageSize)
        val canvas = Canvas(bitmap)

        val strokeWidth = DensityUtils.dpToPx(2.0f).toFloat() // stroke border width
        // Subtracting the stroke keeps the centered stroke inside the bitmap: with a 96 px image
        // and 6 px stroke, radius is 45 and center 48, so the stroke's outer edge lands at 48 + 45
        // + 3 = 96.
        val radius = ((imageSize - strokeWidth) / 2f)
        val center = imageSize / 2f

        val fillPaint = createFillPaint(getMarkerColor(housingFormGroup, isNewConstruction, isSelected))
        val strokePaint = createStrokePaint(strokeWidth)

        // Fill is drawn before the stroke so the border sits on top of the fill's edge.
        canvas.drawCircle(center, center, radius, fillPaint)
        canvas.drawCircle(center, center, radius, strokePaint)

        val iconRes =
            when {
                isSaved -> Drawables.ic_heart_24
                isVisited -> Drawables.ic_checkmark_24
                else -> getMarkerIcon(housingFormGroup)
            }
        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same resource; if the resource is missing, the circle is returned without
        // an icon.
        val drawable: Drawable? = ContextCompat.getDrawable(context, iconRes)?.mutate()
        drawable?.let {
            it.setTint(colors.backgroundColors.surface.toArgb())
            val iconSize = DensityUtils.dpToPx(16f)
            // Centers the 16 dp icon: a 96 px image and 48 px icon give offset 24, bounds 24..72.
            val offset = ((imageSize - iconSize) / 2f).toInt()
            it.setBounds(offset, offset, offset + iconSize, offset + iconSize)
            it.draw(canvas)
        }

        return bitmap
    }

    /**
     * Same circle as the medium base but 18 dp, with no icon; used for every non-followed
     * off-market marker.
     */
    private fun createOffMarketMarkerBaseBitmap(markerFillColor: Int): Bitmap {
        val imageSize = DensityUtils.dpToPx(OFF_MARKET_MARKER_SIZE)
        val bitmap = createBitmap(imageSize, imageSize)
        val canvas = Canvas(bitmap)

        val strokeWidth = DensityUtils.dpToPx(2.0f).toFloat() // stroke border width
        val radius = ((imageSize - strokeWidth) / 2f)
        val center = imageSize / 2f

        val fillPaint = createFillPaint(markerFillColor)
        val strokePaint = createStrokePaint(strokeWidth)

        canvas.drawCircle(center, center, radius, fillPaint)
        canvas.drawCircle(center, center, radius, strokePaint)

        return bitmap
    }

    /**
     * Plain 20 dp circle with a 2 dp border and no icon; the count, if any, is drawn on top later.
     */
    private fun createMediumMarkerBaseBitmap(markerFillColor: Int): Bitmap {
        val imageSize = DensityUtils.dpToPx(MEDIUM_MARKER_SIZE)
        val bitmap = createBitmap(imageSize, imageSize)
        val canvas = Canvas(bitmap)

        val strokeWidth = DensityUtils.dpToPx(2.0f).toFloat() // stroke border width
        val radius = ((imageSize - strokeWidth) / 2f)
        val center = imageSize / 2f

        val fillPaint = createFillPaint(markerFillColor)
        val strokePaint = createStrokePaint(strokeWidth)

        canvas.drawCircle(center, center, radius, fillPaint)
        canvas.drawCircle(center, center, radius, strokePaint)

        return bitmap
    }

    private fun createFillPaint(color: Int): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            this.color = color
        }
    }

    /**
     * Every marker circle shares the border color from colors.strokeColors.markerBorder.
     */
    private fun createStrokePaint(strokeWidth: Float): Paint {
        return Paint().apply {
            color = colors.strokeColors.markerBorder().toArgb()
            style = Paint.Style.STROKE
            isAntiAlias = true
            this.strokeWidth = strokeWidth
        }
    }

    /**
     * Color priority is selected, then new construction, then the housing group, so a selected
     * new-construction marker gets the selected color.
     */
    private fun getMarkerColor(
        housingFormGroup: HousingFormGroup,
        isNewConstruction: Boolean,
        isSelected: Boolean = false,
    ): Int {
        val markerColor =
            when {
                isSelected -> colors.iconColors.selected
                isNewConstruction -> colors.iconColors.colorIconPropertyNewconstruction
                else ->
                    when (housingFormGroup) {
                        HousingFormGroup.HOUSES -> colors.iconColors.colorIconPropertyHouse
                        HousingFormGroup.ROW_HOUSES -> colors.iconColors.colorIconPropertyRowhouse
                        HousingFormGroup.APARTMENTS -> colors.iconColors.colorIconPropertyApartment
                        HousingFormGroup.VACATION_HOMES -> colors.iconColors.colorIconPropertyVacationhome
                        HousingFormGroup.PLOTS -> colors.iconColors.colorIconPropertyPlot
                        HousingFormGroup.HOMESTEADS -> colors.iconColors.colorIconPropertyHomestead
                        HousingFormGroup.OTHERS -> colors.iconColors.colorIconPropertyOther
                        else -> {
                            Unreachable.fail()
                            return 0
                        }
                    }
            }

        return markerColor.toArgb()
    }

    /**
     * Maps each housing group to its 24 dp property icon, which createExactMarkerBaseBitmap scales
     * into a 16 dp box.
     */
    private fun getMarkerIcon(housingFormGroup: HousingFormGroup): Int {
        val iconRes =
            when (housingFormGroup) {
                HousingFormGroup.HOUSES -> Drawables.ic_property_house_24
                HousingFormGroup.ROW_HOUSES -> Drawables.ic_property_row_house_24
                HousingFormGroup.APARTMENTS -> Drawables.ic_property_apartment_24
                HousingFormGroup.VACATION_HOMES -> Drawables.ic_property_vacation_home_24
                HousingFormGroup.PLOTS -> Drawables.ic_property_plot_24
                HousingFormGroup.HOMESTEADS -> Drawables.ic_property_farm_24
                HousingFormGroup.OTHERS -> Drawables.ic_property_other_24
                else ->
                    run {
                        Unreachable.fail()
                        return 0
                    }
            }
        return iconRes
    }

    /**
     * Builds a new 32 dp bitmap on every call; nothing here is cached, so callers that show it
     * often should keep the result.
     */
    fun getDeleteButtonIcon(): BitmapDescriptor {
        val imageSize = DensityUtils.dpToPx(64f / 2f)
        val bitmap = createBitmap(imageSize, imageSize)
        val canvas = Canvas(bitmap)

        val paint =
            Paint().apply {
                style = Paint.Style.FILL
                isAntiAlias = true
                color = colors.iconColors.colorIconPropertyHouse.toArgb()
            }

        // No stroke here, so the fill uses the full half-size radius and touches the bitmap edges.
        val radius = imageSize / 2f
        val center = imageSize / 2f
        canvas.drawCircle(center, center, radius, paint)

        val iconRes = Drawables.ic_bin_24
        ContextCompat.getDrawable(context, iconRes)?.mutate()?.let {
            it.setTint(colors.backgroundColors.surface.toArgb())
            val iconSize = DensityUtils.dpToPx(16f)
            val offset = ((imageSize - iconSize) / 2f).toInt()
            it.setBounds(offset, offset, offset + iconSize, offset + iconSize)
            it.draw(canvas)
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Medium markers carry the count, if any, in the middle of the circle; a count of 0 or 1 shows
     * the plain circle.
     */
    fun getMediumMarker(
        housingFormGroup: HousingFormGroup,
        isSelected: Boolean,
        isSold: Boolean,
        isNewConstruction: Boolean,
        count: Int = 0,
    ): MapMarker {
        // Sold and unsold markers keep separate caches, so an entry for one state is never
        // returned for the other.
        val cache =
            if (isSold) {
                mediumSoldMarkerCache
            } else {
                mediumMarkerCache
            }

        // Every result is passed to BitmapDescriptorFactory, and a cached base gets the count only
        // through drawCountOnBitmap, which works on a copy.
        val baseBitmap =
            if (isSelected || isNewConstruction) {
                // Don't cache for selected or new construction cases
                createMediumMarkerBaseBitmap(getMarkerColor(housingFormGroup, isNewConstruction, isSelected))
            } else {
                // On a ConcurrentHashMap, getOrPut may run the builder more than once under
                // contention, but only the first stored bitmap is kept and returned.
                cache.getOrPut(housingFormGroup) {
                    createMediumMarkerBaseBitmap(getMarkerColor(housingFormGroup, false))
                }
            }

        val markerImage =
            if (count > 1) {
                BitmapDescriptorFactory.fromBitmap(drawCountOnBitmap(baseBitmap, count))
            } else {
                BitmapDescriptorFactory.fromBitmap(baseBitmap)
            }

        return MapMarker(
            image = markerImage,
            pivot = Offset(0.5f, 0.5f),
            labelAnchorOffset = null,
        )
    }

    /**
     * Small markers are tiny 8 dp dots with a 1 dp border and no icon or count.
     */
    fun getSmallMarker(
        housingForm: HousingFormGroup,
        isNewConstruction: Boolean,
    ): MapMarker {
        // New construction markers have their own color, so they are not cached per housing form
        var markerImage = if (isNewConstruction) null else smallMarkerCache[housingForm]
        // Entered on a cache miss or for every new-construction call, since those never read the
        // cache.
        if (markerImage == null) {
            val imageSize = DensityUtils.dpToPx(SMALL_MARKER_SIZE)
            val bitmap = createBitmap(imageSize, imageSize)
            val canvas = Canvas(bitmap)

            val strokeWidth = DensityUtils.dpToPx(1.0f).toFloat() // basic stroke border width
            val radius = ((imageSize - strokeWidth) / 2f)
            val center = imageSize / 2f

            val fillPaint = createFillPaint(getMarkerColor(housingForm, isNewConstruction))
            val strokePaint = createStrokePaint(strokeWidth)

            canvas.drawCircle(center, center, radius, fillPaint)
            canvas.drawCircle(center, center, radius, strokePaint)

            markerImage = BitmapDescriptorFactory.fromBitmap(bitmap)
            if (!isNewConstruction) {
                // putIfAbsent returns the descriptor already stored by a concurrent caller, if
                // any, so all callers end up sharing one instance per housing group.
                markerImage = smallMarkerCache.putIfAbsent(housingForm, markerImage) ?: markerImage
            }
        }

        return MapMarker(
            image = markerImage,
            pivot = Offset(0.5f, 0.5f),
            labelAnchorOffset = null,
        )
    }

    /**
     * A count above 1 takes priority over the label, so a clustered marker never shows its label
     * text.
     */
    fun getExactMarker(
        housingFormGroup: HousingFormGroup,
        isSold: Boolean,
        count: Int,
        label: String? = null,
        isSelected: Boolean = false,
        isNewConstruction: Boolean = false,
        isSaved: Boolean = false,
        isVisited: Boolean = false,
    ): MapMarker {
        val cache =
            if (isSold) {
                exactSoldMarkerCache
            } else {
                exactMarkerCache
            }

        // Any of the four state flags changes the fill or the icon, so such markers are built
        // fresh instead of taken from the per-group cache.
        val baseBitmap =
            if (isSelected || isNewConstruction || isSaved || isVisited) {
                createExactMarkerBaseBitmap(housingFormGroup, isNewConstruction, isSelected, isSaved, isVisited)
            } else {
                cache.getOrPut(housingFormGroup) { createExactMarkerBaseBitmap(housingFormGroup) }
            }

        val markerImage =
            when {
                count > 1 -> {
                    drawExactMarkerCount(baseBitmap, count)
                }

                !label.isNullOrEmpty() -> {
                    drawExactMarkerLabel(baseBitmap, label)
                }

                else -> {
                    baseBitmap
                }
            }

        // Keeps the anchor on the circle's center when the image is widened: a 96 px circle inside
        // a 174 px label image gives pivotX 48 / 174 ≈ 0.276; with no count or label it is exactly
        // 0.5.
        val pivotX = (baseBitmap.width / 2f) / markerImage.width
        return MapMarker(
            image = BitmapDescriptorFactory.fromBitmap(markerImage),
            pivot = Offset(pivotX, 0.5f),
            labelAnchorOffset = null,
        )
    }

    /**
     * Widens the bitmap to the right to hold a rounded-off label strip that starts under the
     * circle and extends past it.
     */
    private fun drawExactMarkerLabel(
        baseBitmap: Bitmap,
        label: String,
    ): Bitmap {
        val textWidth = textPaint.measureText(label)

        val textPadding = DensityUtils.dpToPx(2f)
        val rectPadding = DensityUtils.dpToPx(4f)
        val rectHeight = DensityUtils.dpToPx(16f)

        // The strip begins one third of the circle's width before its right edge, so it looks
        // tucked behind the circle.
        val offset = baseBitmap.width / 3

        // Example: a 96 px circle, 60 px of text, 6 px text padding and 12 px strip padding give a
        // 174 px wide bitmap.
        val bitmapWidth = baseBitmap.width + textWidth.toInt() + textPadding + rectPadding
        val bitmap = createBitmap(bitmapWidth, baseBitmap.height)

        val pinCanvas = Canvas(bitmap)

        val rectLeft = baseBitmap.width.toFloat() - offset
        val rectTop = (baseBitmap.height - rectHeight) / 2f
        val rectRight = bitmapWidth.toFloat()
        val rectBottom = rectTop + rectHeight

        pinCanvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, rectBackgroundPaint)

        val textRect = Rect()
        textPaint.getTextBounds(label, 0, label.length, textRect)
        // Puts the baseline so the text bounds sit centered: with strip height 48, text height 24
        // and strip top 24, the baseline lands at 24 + 36 = 60.
        val textOffset = (rectHeight + textRect.height()) / 2f
        val textX = baseBitmap.width.toFloat() + textPadding
        val textY = rectTop + textOffset
        pinCanvas.drawText(label, textX, textY, textPaint)

        // The circle is drawn last so it covers the left end of the strip; drawing it first would
        // hide part of the circle under the strip.
        pinCanvas.drawBitmap(baseBitmap, 0f, 0f, null)

        return bitmap
    }

    /**
     * Adds a badge near the top right corner, widening the bitmap by 6 dp so the badge can stick
     * out past the circle.
     */
    private fun drawExactMarkerCount(
        baseBitmap: Bitmap,
        count: Int,
    ): Bitmap {
        val bgRectPadding = DensityUtils.dpToPx(6f)

        val textHorizontalPadding = DensityUtils.dpToPx(3f)
        val textVerticalPadding = DensityUtils.dpToPx(3f)
        val bitmap =
            createBitmap(
                baseBitmap.width + bgRectPadding,
                baseBitmap.height,
            )

        val pinCanvas = Canvas(bitmap)

        pinCanvas.drawBitmap(baseBitmap, 0f, 0f, null)

        // The badge center sits 2 dp inside the circle's right edge and 7 dp from the top, so the
        // 7 dp radius touches the top edge of the bitmap.
        val bgCenterX = baseBitmap.width.toFloat() - DensityUtils.dpToPx(2f)
        val bgCenterY = DensityUtils.dpToPx(7f).toFloat()
        val bgRadius = DensityUtils.dpToPx(7f).toFloat()
        val bgRectHeight = DensityUtils.dpToPx(14f).toFloat()

        val bgPaint =
            Paint().apply {
                color = colors.iconColors.badge().toArgb()
                isAntiAlias = true
            }
        // One digit fits a 14 dp circle; two or more digits get a 16 dp wide rounded rectangle
        // whose right edge, in dp, reaches exactly the widened bitmap's 6 dp margin.
        if (count < 10) {
            pinCanvas.drawCircle(
                bgCenterX,
                bgCenterY,
                bgRadius,
                bgPaint,
            )
            // Text position comes from fixed offsets rather than measured bounds, so only short
            // counts are centered in the badge.
            pinCanvas.drawText(
                count.toString(),
                bgCenterX - textHorizontalPadding,
                bgCenterY + textVerticalPadding,
                textPaintSmall,
            )
        } else {
            val overflowMargin = DensityUtils.dpToPx(8f)

            pinCanvas.drawRoundRect(
                bgCenterX - overflowMargin,
                0f,
                bgCenterX + overflowMargin,
                bgRectHeight,
                bgRadius,
                bgRadius,
                bgPaint,
            )
            // Fixed 5 dp left shift and 10 dp baseline suit two-digit counts; longer numbers are
            // not measured and can run past the rounded rectangle.
            val textX = bgCenterX - DensityUtils.dpToPx(5f)
            val textY = DensityUtils.dpToPx(10f).toFloat()
            pinCanvas.drawText(count.toString(), textX, textY, textPaintSmall)
        }

        return bitmap
    }

    /**
     * Reached only through getOffMarketMarker with isFollowed set, where the count is ignored;
     * builds the 32 dp grey circle with an eye icon once and caches the descriptor.
     */
    private fun getOffMarketFollowedMarker(): MapMarker {
        val markerImage =
            offMarketFollowedMarkerCache ?: run {
                val imageSize = DensityUtils.dpToPx(OFF_MARKET_FOLLOWED_MARKER_SIZE)
                val bitmap = createBitmap(imageSize, imageSize)
                val canvas = Canvas(bitmap)

                val strokeWidth = DensityUtils.dpToPx(2.0f).toFloat() // stroke border width
                val radius = ((imageSize - strokeWidth) / 2f)
                val center = imageSize / 2f

                val markerFillColor = OFF_MARKET_FILL_COLOR
                val fillPaint = createFillPaint(markerFillColor)
                val strokePaint = createStrokePaint(strokeWidth)

                canvas.drawCircle(center, center, radius, fillPaint)
                canvas.drawCircle(center, center, radius, strokePaint)

                val iconRes = Drawables.ic_eye_24
                ContextCompat.getDrawable(context, iconRes)?.mutate()?.let {
                    it.setTint(colors.backgroundColors.surface.toArgb())
                    val iconSize = DensityUtils.dpToPx(OFF_MARKET_FOLLOWED_ICON_SIZE)
                    val offset = ((imageSize - iconSize) / 2f).toInt()
                    it.setBounds(offset, offset, offset + iconSize, offset + iconSize)
                    it.draw(canvas)
                }

                BitmapDescriptorFactory.fromBitmap(bitmap).also {
                    offMarketFollowedMarkerCache = it
                }
            }

        return MapMarker(
            image = markerImage,
            pivot = Offset(0.5f, 0.5f),
            labelAnchorOffset = null,
        )
    }

    /**
     * A borderless 6 dp dot in the off-market color, built once and then served from
     * offMarketSmallMarkerCache.
     */
    fun getOffMarketSmallMarker(): MapMarker {
        val markerImage =
            offMarketSmallMarkerCache ?: run {
                val imageSize = DensityUtils.dpToPx(OFF_MARKET_SMALL_MARKER_SIZE)
                val bitmap = createBitmap(imageSize, imageSize)
                val canvas = Canvas(bitmap)

                // With no stroke, the radius is the full half size, so the dot fills the bitmap
                // edge to edge.
                val radius = imageSize / 2f
                val center = imageSize / 2f

                val markerFillColor = OFF_MARKET_FILL_COLOR
                val fillPaint = createFillPaint(markerFillColor)
                canvas.drawCircle(center, center, radius, fillPaint)

                BitmapDescriptorFactory.fromBitmap(bitmap).also {
                    offMarketSmallMarkerCache = it
                }
            }

        return MapMarker(
            image = markerImage,
            pivot = Offset(0.5f, 0.5f),
            labelAnchorOffset = null,
        )
    }

    /**
     * The followed branch returns before any count is drawn, so followed off-market markers never
     * show a count.
     */
    fun getOffMarketMarker(
        count: Int,
        isFollowed: Boolean = false,
    ): MapMarker {
        if (isFollowed) {
            return getOffMarketFollowedMarker()
        }

        // The base bitmap is cached once and never changed, because any count is drawn onto a copy
        // by drawCountOnBitmap.
        val baseBitmap =
            offMarketMarkerCache ?: createOffMarketMarkerBaseBitmap(OFF_MARKET_FILL_COLOR).also {
                offMarketMarkerCache = it
            }

        val markerImage =
            if (count > 1) {
                BitmapDescriptorFactory.fromBitmap(drawCountOnBitmap(baseBitmap, count))
            } else {
                BitmapDescriptorFactory.fromBitmap(baseBitmap)
            }

        return MapMarker(
            image = markerImage,
            pivot = Offset(0.5f, 0.5f),
            labelAnchorOffset = null,
        )
    }

    /**
     * Returns a mutable ARGB_8888 copy with the count centered, leaving the cached base bitmap as
     * it was.
     */
    private fun drawCountOnBitmap(
        baseBitmap: Bitmap,
        count: Int,
    ): Bitmap {
        val bitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        // Counts of 10 or more use 9 dp text instead of 10 dp so the wider number still fits in
        // the small circle.
        val hasSmallDigits = count > 9

        val paint =
            Paint().apply {
                color =
                    colors.backgroundColors.surface.toArgb()
                textSize = DensityUtils.dpToPx(if (hasSmallDigits) 9f else 10f).toFloat()
                typeface = TypefaceProvider.getTypeface(FontType.BOLD)
            }

        // Shifts wider counts 2 px left of the center before the text is centered on its measured
        // bounds.
        val xPos =
            if (hasSmallDigits) {
                bitmap.width / 2f - 2f
            } else {
                bitmap.width / 2f
            }
        val yPos = bitmap.height / 2f
        val rect = Rect()
        paint.getTextBounds(count.toString(), 0, count.toString().length, rect)
        // Centers the text's measured bounds on xPos and yPos: bounds 20 by 14 px on a 60 px
        // bitmap give x 20 and a baseline of y 37.
        val textX = xPos - rect.width() / 2f
        val textY = yPos + rect.height() / 2f
        canvas.drawText(count.toString(), textX, textY, paint)

        return bitmap
    }
}
