package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import h4.g_2;

/**
 * Base exposing an icon view and a title view; the 1 matches the single local field 0 handled in
 * IconStatusBinding.
 */
public abstract class IconTextBindingBase extends g_2 {
    public final ImageView iconView;
    public final TextView titleView;

    public IconTextBindingBase(Object obj, View view, ImageView imageView, TextView textView) {
        super(view, 1, obj);
        this.iconView = imageView;
        this.titleView = textView;
    }
}
