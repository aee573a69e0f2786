/*
 * Flow-level view model for tips that adds nothing of its own and forwards the application, flow
 * manager and flow state repository to FlowViewModelBase.
 */
package tips

import android.app.Application

import com.belronex.passengerapp.presentation.base.FlowViewModelBase

import flow.FlowManager

import flowstate.FlowStateRepository

class TipsFlowViewModel(
    application: Application,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
) : FlowViewModelBase(
    application,
    flowManager,
    flowStateRepository,
)
