package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.MainBottomSheetState;

import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet binding over a MotionLayout with six ComposeView slots, plus spacers, a dim
 * overlay, a progress bar and a close icon.
 */
public abstract class MainBottomSheetBinding extends ViewDataBinding {
    public final ComposeView bottomCompose;
    public final FrameLayout dimOverlay;
    /**
     * Not final and not set in the constructor, so it stays null until assigned.
     */
    public MainBottomSheetState mainBottomSheetState;
    public final MotionLayout motionLayout;
    public final ComposeView overlayCompose;
    public final ProgressBar progressBar;
    public final ComposeView footerCompose;
    public final ImageView closeIcon;
    public final ComposeView contentCompose;
    public final NestedScrollView scrollContent;
    public final FrameLayout sheetContainer;
    public final ComposeView headerCompose;
    public final Space endSpacer;
    public final Space startSpacer;
    public final ComposeView peekCompose;

    /**
     * Parameter order differs from field order. Same-typed views (two Space, two FrameLayout, six
     * ComposeView) compile in any order, so swapping them silently binds the wrong view.
     */
    public MainBottomSheetBinding(Object bindingComponent, View view, Space space, Space space2, ComposeView composeView,
                                  NestedScrollView nestedScrollView, FrameLayout frameLayout, FrameLayout frameLayout2,
                                  ComposeView composeView2, ComposeView composeView3, ComposeView composeView4,
                                  MotionLayout motionLayout, ProgressBar progressBar, ImageView imageView,
                                  ComposeView composeView5, ComposeView composeView6) {
        super(bindingComponent, view, 7);
        this.startSpacer = space;
        this.endSpacer = space2;
        this.headerCompose = composeView;
        this.scrollContent = nestedScrollView;
        this.sheetContainer = frameLayout;
        this.dimOverlay = frameLayout2;
        this.peekCompose = composeView2;
        this.contentCompose = composeView3;
        this.footerCompose = composeView4;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.closeIcon = imageView;
        this.bottomCompose = composeView5;
        this.overlayCompose = composeView6;
        this.start = space;
        this.end = space2;
        this.main = motionLayout;
        this.mainBottomSheetScroll = nestedScrollView;
        this.mainBottomSheetEmptyFragmentFrame = frameLayout;
        this.mainBottomSheetOverlay = frameLayout2;
        this.mainBottomSheetPeekNav = composeView2;
        this.mainBottomSheetPeekNavFragmentNav = composeView5;
        this.mainBottomSheetProgress = progressBar;
        this.navDotsGroup = imageView;
    }

    public abstract void setMainBottomSheetState(MainBottomSheetState mainBottomSheetState);

    // The pickup address sheet's binding reads the same views under these names; its three id'd
    // spaces are set by the constructor below only.
    public final Space start;
    public final Space end;
    public final MotionLayout main;
    public final NestedScrollView mainBottomSheetScroll;
    public final FrameLayout mainBottomSheetEmptyFragmentFrame;
    public final FrameLayout mainBottomSheetOverlay;
    public final ComposeView mainBottomSheetPeekNav;
    public final ComposeView mainBottomSheetPeekNavFragmentNav;
    public final ProgressBar mainBottomSheetProgress;
    public final ImageView navDotsGroup;
    public Space fragmentPickupAddressStartSpace;
    public Space fragmentPickupAddressEndSpace;
    public Space fragmentPickupAddressSuggestionSpace;

    /**
     * The pickup address sheet's layout: the views above plus its three id'd spaces (endSpace after
     * dimOverlay's slot, startSpace and suggestionSpace after closeIcon's).
     */
    public MainBottomSheetBinding(Object bindingComponent, View view, Space space, Space space2, ComposeView composeView,
                                  NestedScrollView nestedScrollView, FrameLayout frameLayout, Space endSpace,
                                  FrameLayout frameLayout2, ComposeView composeView2, ComposeView composeView3,
                                  ComposeView composeView4, MotionLayout motionLayout, ProgressBar progressBar,
                                  ImageView imageView, Space startSpace, Space suggestionSpace,
                                  ComposeView composeView5, ComposeView composeView6) {
        this(bindingComponent, view, space, space2, composeView, nestedScrollView, frameLayout, frameLayout2, composeView2,
                composeView3, composeView4, motionLayout, progressBar, imageView, composeView5, composeView6);
        this.fragmentPickupAddressStartSpace = startSpace;
        this.fragmentPickupAddressEndSpace = endSpace;
        this.fragmentPickupAddressSuggestionSpace = suggestionSpace;
    }
}
