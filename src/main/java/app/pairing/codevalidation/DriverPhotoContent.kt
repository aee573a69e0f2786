/*
 * Fetches the image at photoUrl asynchronously with Coil and draws it clipped to a circle, cropped
 * to fill the modifier's bounds, and fading in once loaded.
 */
package app.pairing.codevalidation

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoomtaxis.passengerapp.R

@Composable
fun DriverPhotoContent(photoUrl: String, modifier: Modifier) {
    val context = LocalContext.current
    val requestBuilder = ImageRequest.Builder(context)
        .data(photoUrl)
        .crossfade(true)
    // The placeholder is painted until the request finishes; contentDescription is null, so
    // accessibility services treat the image as decorative.
    val placeholder = painterResource(R.drawable.ic_driver_placeholder)

    AsyncImage(
        model = requestBuilder.build(),
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        placeholder = placeholder,
        contentScale = ContentScale.Crop
    )
}
