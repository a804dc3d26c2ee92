package se.torlenor.android.common_compose.components.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import resources.R

import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun ProfilePicture(
    imageUrl: String? = null,
    profileCharacter: String,
) {
    // The clip and shadow background show behind the character; a loaded image covers them.
    Box(
        modifier = Modifier
            .size(NestTheme.size.spaceLargest)
            .clip(CircleShape)
            .background(color = NestTheme.colors.background.colorBackgroundShadow),
        contentAlignment = Alignment.Center,
    ) {
        // The painter is remembered, so recomposition keeps its load state. A null imageUrl never
        // reaches Success, so the character is shown. The painter is not drawn before Success, so
        // the request sets its own size instead of waiting for a draw size.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .size(Size.ORIGINAL)
                .placeholder(R.drawable.loading_property_image)
                .error(R.drawable.ic_camera)
                .build()
        )
        // Only a loaded image is shown; otherwise the profile character stands in for it
        when (painter.state) {
            is AsyncImagePainter.State.Success -> {
                // Crop fills the circle and cuts off whatever overflows it.
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
            else -> {
                // profileCharacter is shown as given; nothing limits it to one character.
                Text(
                    text = profileCharacter,
                    style = NestTheme.typography.h1,
                    color = NestTheme.colors.text.colorTextHeadingPrimary
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun ProfilePicturePreview() {
    NestApp {
        // With no imageUrl, this preview shows the character fallback.
        ProfilePicture(
            profileCharacter = "?",
        )
    }
}

@ThemesPreview
@Composable
fun ProfilePictureWithNamesPreview() {
    NestApp {
        // A tall image shows Crop fitting a non-square picture into the circle.
        ProfilePicture(
            imageUrl = "https://picsum.photos/seed/picsum/200/400",
            profileCharacter = "U",
        )
    }
}
