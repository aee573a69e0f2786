/*
 * Base for activities that own a BaseViewModel. It makes the status bar transparent before
 * creation, binds view-model events in onCreate, and passes permission results on to the top child
 * fragment.
 */
package com.belronex.passengerapp.presentation.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import di.ViewModelFactory
import logging.Logger
import util.isDark
import util.logTag

abstract class BaseActivity<T : BaseViewModel>(private val viewModelClass: Class<T>) : AppCompatActivity() {

    /**
     * This is not injected here, so a subclass must assign it before super.onCreate. There,
     * bindEvents reads viewModel, and an unset factory throws.
     */
    lateinit var viewModelFactory: ViewModelFactory<T>

    val viewModel: T by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(viewModelClass)
    }

    /**
     * Only the first top-level fragment's children are searched, and the last one added wins. The
     * result is null when the activity has no fragments or the first has no children.
     */
    private fun getTopFragment(): Fragment? {
        var topFragment: Fragment? = null
        if (supportFragmentManager.fragments.size > 0) {
            val firstFragment = supportFragmentManager.fragments[0]
            if (firstFragment != null) {
                val childFragmentManager = firstFragment.childFragmentManager
                topFragment = childFragmentManager.fragments.lastOrNull()
            }
        }
        return topFragment
    }

    open fun bannerParent(): View? {
        return null
    }

    open fun bannerAnchor(): View? {
        return null
    }

    open fun computeTheme() {
        window?.run {
            val flagsToClear = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            clearFlags(flagsToClear)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT

            // Dark status-bar icons are requested only for a light theme, so they stay readable on
            // the transparent bar.
            if (!isDark(this@BaseActivity)) {
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate runs.
        computeTheme()
        super.onCreate(savedInstanceState)
        bindEvents(viewModel, this, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A request with empty arrays, such as a cancelled dialog, is neither logged nor
        // forwarded.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            Logger.debug(logTag(this), "Granted data ${permissions[0]} by request code $requestCode can be handled.")
            val topFragment = getTopFragment()
            if (topFragment != null) {
                topFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } else {
                Logger.error(logTag(this), "Unable to forward call to fragment for onRequestPermissionsResult. " +
                    "No fragments found in fragment manager.")
            }
        }
    }
}
