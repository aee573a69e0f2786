package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoomtaxis.passengerapp.R;

import tipsui.TipsViewModel;

/** Binding of activity_tips: its nav host and the TipsViewModel variable. */
public class ActivityTipsBinding extends NavHostActivityBinding<TipsViewModel> {
    public ActivityTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_tips_nav_host);
    }
}
