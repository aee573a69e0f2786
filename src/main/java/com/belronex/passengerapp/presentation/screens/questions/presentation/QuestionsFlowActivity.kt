/*
 * Builds the questions-flow screen from a data-binding layout, binds it to the view model provided
 * by the base class, shows it, and then notifies the view model.
 */
package com.belronex.passengerapp.presentation.screens.questions.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zoomtaxis.passengerapp.R
import databinding.ActivityQuestionsFlowBinding
import questions.BaseQuestionsFlowActivity
import questions.QuestionsFlowViewModel

class QuestionsFlowActivity : BaseQuestionsFlowActivity<QuestionsFlowViewModel>() {

    lateinit var binding : ActivityQuestionsFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<ActivityQuestionsFlowBinding>(
            layoutInflater,
            R.layout.activity_questions_flow,
            null,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this@QuestionsFlowActivity
        binding.viewModel = viewModel
        setContentView(binding.root)
        viewModel.onScreenCreated()
    }

}
