package ui

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

/** A string resource read through the view model's application. */
fun AndroidViewModel.resString(@StringRes resId: Int): String =
    getApplication<Application>().getString(resId)

/** A drawable resource read through the view model's application. */
fun AndroidViewModel.resDrawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(getApplication<Application>(), resId)
