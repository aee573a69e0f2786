package app.screens.falcon;

import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity;

/**
 * Injector of {@link ManageCouponsFlowActivity}; the activity component implements it.
 */
public interface FalconActivityInjector {
    void injectManageCouponsFlowActivity(ManageCouponsFlowActivity manageCouponsFlowActivity);
}
