package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoomtaxis.passengerapp.R;

import questionsui.QuestionsViewModel;

/** Binding of activity_questions_flow: its nav host and the QuestionsViewModel variable. */
public class ActivityQuestionsFlowBinding extends NavHostActivityBinding<QuestionsViewModel> {
    public ActivityQuestionsFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.activity_questions_flow_nav_host);
    }
}
