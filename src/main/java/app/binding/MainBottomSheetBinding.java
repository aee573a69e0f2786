/*
 * Abstract binding base for a bottom sheet layout, holding fourteen views plus a public
 * MainBottomSheetState field with an abstract setter. The first constructor assigns each view to a
 * final field and then assigns ten of them to a second final field under another name, so either
 * name reaches the same object. The second constructor serves a layout that also carries three
 * Space views: it delegates to the first with the shared views and then fills the three non-final
 * space fields, which stay null when only the first constructor is used. The superclass is told to
 * track seven observable local fields.
 */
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

public abstract class MainBottomSheetBinding extends ViewDataBinding {
    public final ComposeView bottomCompose;
    public final FrameLayout dimOverlay;
    /**
     * Public and non-final; nothing in this class reads it.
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

    public MainBottomSheetBinding(Object bindingComponent, View view, Space start, Space end, ComposeView headerCompose,
                                  NestedScrollView scrollContent, FrameLayout sheetContainer, FrameLayout dimOverlay,
                                  ComposeView peekCompose, ComposeView contentCompose, ComposeView footerCompose,
                                  MotionLayout motionLayout, ProgressBar progressBar, ImageView closeIcon,
                                  ComposeView bottomCompose, ComposeView overlayCompose) {
        // Reserves seven observable local field slots in the base class.
        super(bindingComponent, view, 7);
        this.startSpacer = start;
        this.endSpacer = end;
        this.headerCompose = headerCompose;
        this.scrollContent = scrollContent;
        this.sheetContainer = sheetContainer;
        this.dimOverlay = dimOverlay;
        this.peekCompose = peekCompose;
        this.contentCompose = contentCompose;
        this.footerCompose = footerCompose;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.closeIcon = closeIcon;
        this.bottomCompose = bottomCompose;
        this.overlayCompose = overlayCompose;
        // From here on the same views are assigned again to the alias fields; headerCompose,
        // contentCompose, footerCompose and overlayCompose get no alias.
        this.start = start;
        this.end = end;
        // For example, after construction main and motionLayout are the same MotionLayout, and
        // mainBottomSheetPeekNavFragmentNav is bottomCompose, not peekCompose.
        this.main = motionLayout;
        this.mainBottomSheetScroll = scrollContent;
        this.mainBottomSheetEmptyFragmentFrame = sheetContainer;
        this.mainBottomSheetOverlay = dimOverlay;
        this.mainBottomSheetPeekNav = peekCompose;
        this.mainBottomSheetPeekNavFragmentNav = bottomCompose;
        this.mainBottomSheetProgress = progressBar;
        this.navDotsGroup = closeIcon;
    }

    /**
     * Abstract; the concrete binding supplies how a new state is taken in.
     */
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
    /**
     * These are non-final because the delegating constructor assigns them after this(...) returns,
     * and Java does not allow that for final fields.
     */
    public Space fragmentPickupAddressStartSpace;
    public Space fragmentPickupAddressEndSpace;
    public Space fragmentPickupAddressSuggestionSpace;

    /**
     * The pickup address sheet's layout: the views above plus its three id'd spaces (endSpace after
     * dimOverlay's slot, startSpace and suggestionSpace after closeIcon's).
     */
    public MainBottomSheetBinding(Object bindingComponent, View view, Space start, Space end, ComposeView headerCompose,
                                  NestedScrollView scrollContent, FrameLayout sheetContainer, Space endSpace,
                                  FrameLayout dimOverlay, ComposeView peekCompose, ComposeView contentCompose,
                                  ComposeView footerCompose, MotionLayout motionLayout, ProgressBar progressBar,
                                  ImageView closeIcon, Space startSpace, Space suggestionSpace,
                                  ComposeView bottomCompose, ComposeView overlayCompose) {
        // The argument list passed to the first constructor drops endSpace, startSpace and
        // suggestionSpace; every other view keeps its relative order.
        this(bindingComponent, view, start, end, headerCompose, scrollContent, sheetContainer, dimOverlay, peekCompose,
                contentCompose, footerCompose, motionLayout, progressBar, closeIcon, bottomCompose, overlayCompose);
        // For example, startSpace arrives as the 16th argument and lands in
        // fragmentPickupAddressStartSpace, while the Space passed as start stays in start and
        // startSpacer.
        this.fragmentPickupAddressStartSpace = startSpace;
        this.fragmentPickupAddressEndSpace = endSpace;
        this.fragmentPickupAddressSuggestionSpace = suggestionSpace;
    }
}
