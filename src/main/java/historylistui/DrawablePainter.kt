package historylistui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * A painter of any drawable resource (painterResource takes only vectors and bitmaps, and the
 * empty-state icons are shapes).
 */
@Composable
fun drawablePainter(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    return remember(id) { BitmapPainter(ContextCompat.getDrawable(context, id)!!.toBitmap().asImageBitmap()) }
}
