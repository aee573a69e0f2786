/*
 * Exposes an icon ImageView and a title TextView as public fields and reserves one observed-field
 * slot, which IconStatusBinding uses as local id 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public IconTextBindingBase(Object bindingComponent, View view, ImageView imageView, TextView textView) {
        super(bindingComponent, view, 1);
        this.iconView = imageView;
        this.titleView = textView;
    }
}
