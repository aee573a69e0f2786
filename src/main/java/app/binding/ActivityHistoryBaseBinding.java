/*
 * Abstract base for the history binding: it holds a HistoryViewModel through a plain setter and
 * getter, and it inflates the activity_history layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoomtaxis.passengerapp.R;

import historyui.HistoryViewModel;

public abstract class ActivityHistoryBaseBinding extends ViewDataBinding {
    public ActivityHistoryBaseBinding(Object bindingComponent, View view) {
        // Zero observable local fields are tracked.
        super(bindingComponent, view, 0);
    }

    public abstract void onBindingReady();

    /**
     * The view model HistoryActivity hands over; no view of the layout reads it yet.
     */
    protected HistoryViewModel mViewModel;

    public void setViewModel(HistoryViewModel viewModel) {
        // Only stores the reference; no rebind is requested.
        mViewModel = viewModel;
    }

    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityHistoryBaseBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, DataBindingUtil.getDefaultComponent());
    }
}
