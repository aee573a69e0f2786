package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoomtaxis.passengerapp.R;

import settingsui.SettingsViewModel;

/** Binding of activity_settings: its nav host and the SettingsViewModel variable. */
public class ActivitySettingsBinding extends NavHostActivityBinding<SettingsViewModel> {
    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_settings_nav_host);
    }
}
