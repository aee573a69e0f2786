package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import h4.g_2;

/**
 * Base for a layout whose only named view is one ComposeView.
 */
public abstract class ComposeContentBindingBase extends g_2 {
    public final ComposeView composeView;

    public ComposeContentBindingBase(Object obj, View view, ComposeView composeView) {
        super(view, 0, obj);
        this.composeView = composeView;
    }
}
