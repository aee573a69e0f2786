/*
 * Holds the confirm-favourite form's image, edit text, text view and toolbar as public fields,
 * each assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the confirm-favourite form; the 7 matches local field ids 0 to 6 handled in
 * FragmentConfirmFavouriteBinding.onFieldChange().
 */
public abstract class ConfirmFavouriteBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final EditText editText;
    public final TextView textView;
    public final Toolbar toolbar;

    public ConfirmFavouriteBindingBase(Object bindingComponent, View view, ImageView imageView, EditText editText, TextView textView, Toolbar toolbar) {
        // The 7 sizes the library's table of observed fields, so local ids passed to
        // updateLiveDataRegistration must stay below it.
        super(bindingComponent, view, 7);
        this.imageView = imageView;
        this.editText = editText;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
