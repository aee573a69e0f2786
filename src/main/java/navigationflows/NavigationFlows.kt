package navigationflows

import android.app.Activity

/**
 * The flows that PrimaryFlowNavigator and SecondaryFlowNavigator start, each named by the screen
 * that opens it.
 */
object NavigationFlows {

    val primaryFlow: Class<out Activity>
        get() = TODO("the screen that opens the primary flow")

    val secondaryFlow: Class<out Activity>
        get() = TODO("the screen that opens the secondary flow")
}
