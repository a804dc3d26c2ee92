/*
 * Renders a lite-mode Google map centred on one coordinate with a single pin, plus an optional
 * sold-date label card over its top-start corner. TorlenorMap keeps a saveable camera position,
 * styled map properties and a loaded flag that removes the fade placeholder once the map reports
 * loading done. Inside the map content the pin image for the housing form is fetched with Coil and
 * turned into a BitmapDescriptor. The marker appears only after that succeeds. SoldImageLabel
 * draws the label card and is also previewed alone.
 */
package se.torlenor.android.common_compose.components.map

import android.graphics.drawable.BitmapDrawable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.placeholder
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import pins.AutoPinIconUrlProvider

import resources.R.string as ResourceStrings

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Clicks and long clicks both go to onMapClick, which by default does nothing; zoom gestures and
 * map controls are off, so the map behaves as a static preview.
 */
@Composable
fun TorlenorMap(
    modifier: Modifier = Modifier,
    formattedSoldAt: String,
    latLng: LatLng,
    housingFormEnum: HousingFormEnum,
    onMapClick: (LatLng) -> Unit = NoOpLatLngListener,
    themePins: Boolean = false,
) {
    Box {
        // Saved with CameraPositionState.Saver so the camera survives recreation; the block runs
        // only when nothing is saved, starting at zoom 15 on latLng.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition.fromLatLngZoom(latLng, 15f))
        }

        // The style JSON string resource is parsed here, but mapProperties keeps the options built
        // in the first composition.
        val mapStyleOptions = MapStyleOptions(stringResource(ResourceStrings.style_json))
        val mapProperties = remember {
            mutableStateOf(MapProperties(mapStyleOptions = mapStyleOptions))
        }

        // Starts false and becomes true from onMapLoaded; until then the placeholder covers the
        // map area.
        val mapIsLoadedState = remember { mutableStateOf(false) }
        val shouldShowPlaceholder = mapIsLoadedState.value.not()

        // LiteMapOptionsFactory puts the map into lite mode.
        GoogleMap(
            modifier = modifier
                .placeholder(
                    visible = shouldShowPlaceholder,
                    color = TorlenorColors.placeholderColor(),
                    highlight = PlaceholderHighlight.fade(),
                )
                .clip(RoundedCornerShape(TorlenorSize.default_corner_radius)),
            cameraPositionState = cameraPositionState,
            properties = mapProperties.value,
            googleMapOptionsFactory = LiteMapOptionsFactory,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false,
            ),
            onMapClick = onMapClick,
            onMapLongClick = onMapClick,
            onMapLoaded = { mapIsLoadedState.value = true },
        ) {
            // Null until the pin image finishes loading.
            val bitmapDescriptor = remember { mutableStateOf<BitmapDescriptor?>(null) }
            val context = LocalContext.current
            // Marker height in pixels for the current density, e.g. 32dp at density 3 gives 96px.
            val markerSize = with(LocalDensity.current) { TorlenorSize.map_marker_size.toPx() }

            val icon =
                if (themePins) AutoPinIconUrlProvider.themedPinIcon(housingFormEnum)
                else AutoPinIconUrlProvider.defaultPinIcon(housingFormEnum)
            // Keyed on icon: a new icon disposes the old request and enqueues another, and leaving
            // composition cancels a pending load.
            DisposableEffect(icon) {
                // Width is Undefined, so only the height is bounded by markerSize, truncated to
                // Int. The success target casts the result to BitmapDrawable, so another drawable
                // type would throw.
                val request = ImageRequest.Builder(context)
                    .size(Size(Dimension.Undefined, markerSize.toInt()))
                    .data(icon)
                    .target(
                        onSuccess = { result ->
                            val bmp = (result as BitmapDrawable).bitmap
                            bitmapDescriptor.value =
                                BitmapDescriptorFactory.fromBitmap(bmp)
                        },
                    )
                    .build()
                val disposable = context.imageLoader.enqueue(request)
                onDispose { disposable.dispose() }
            }

            // Only success sets the descriptor, so a failed load leaves the map with no pin.
            bitmapDescriptor.value?.let { descriptor ->
                Marker(
                    state = MarkerState(latLng),
                    icon = descriptor,
                )
            }
        }
        // Drawn after the map in the Box, so the label overlays its top-start corner; an empty
        // string shows no label.
        if (formattedSoldAt.isNotEmpty()) {
            SoldImageLabel(
                modifier = Modifier.align(Alignment.TopStart).padding(top = TorlenorSize.space_small),
                formattedSoldAt = formattedSoldAt,
                labelColor = TorlenorColors.soldLabelTextColor(),
                containerColor = TorlenorColors.soldLabelContainerColor(),
            )
        }
    }
}

/**
 * Uses the label's MaterialTheme default colours.
 */
@Preview
@Composable
fun PreviewTorlenorMapLabel() {
    SoldImageLabel(formattedSoldAt = "Såld den 2012")
}

/**
 * Flat card with formattedSoldAt in bold 14sp sans-serif; the start padding is added after the
 * caller's modifier, and the test tag lets UI tests find it.
 */
@Composable
fun SoldImageLabel(
    modifier: Modifier = Modifier,
    formattedSoldAt: String,
    labelColor: Color = MaterialTheme.colorScheme.secondary,
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    Card(
        modifier = modifier
            .padding(start = TorlenorSize.space_small)
            .testTag("text_label_sold_price_formatted"),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = Dp(0f)),
    ) {
        // Small inset on every side plus medium start and end padding on the text gives more
        // horizontal than vertical space.
        Box(modifier = Modifier.padding(TorlenorSize.space_small)) {
            Text(
                modifier = Modifier.padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_medium),
                text = formattedSoldAt,
                color = labelColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
            )
        }
    }
}
