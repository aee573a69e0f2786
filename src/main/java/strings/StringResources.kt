package strings

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

/**
 * Resolves resources through a view model's application, so view models need no Context of their
 * own.
 */
object StringResources {

    fun getString(viewModel: AndroidViewModel, @StringRes resId: Int, vararg formatArgs: Any): String =
        viewModel.getApplication<Application>().getString(resId, *formatArgs)

    /** The text of a string resource. */
    fun resolve(viewModel: AndroidViewModel, @StringRes resId: Int): String = getString(viewModel, resId)

    fun getDrawable(viewModel: AndroidViewModel, @DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(viewModel.getApplication(), resId)
}

fun getString(viewModel: AndroidViewModel, @StringRes resId: Int): String =
    StringResources.getString(viewModel, resId)

fun AndroidViewModel.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    StringResources.getString(this, resId, *formatArgs)
