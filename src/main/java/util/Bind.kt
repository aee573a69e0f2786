package util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-binding layout into its binding, not attached to the container. */
fun <T : ViewDataBinding> LayoutInflater.bind(@LayoutRes layoutId: Int, container: ViewGroup?): T =
    DataBindingUtil.inflate(this, layoutId, container, false)
