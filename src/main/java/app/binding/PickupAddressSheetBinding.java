/*
 * Turns a MainBottomSheetState variable and the LiveData of its viewModel into visibility settings
 * for a pickup-address bottom sheet, and hosts two included bindings. setVariable and
 * onFieldChange only OR bits into dirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits and reads only the inputs their masks select. It registers each LiveData
 * under its local field id, so changes come back through onFieldChange, and updates only the
 * matching views. Invalidation, pending checks, the lifecycle owner and binding passes all reach
 * both included bindings.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.zoomtaxis.passengerapp.R;
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.MainBottomSheetState;

import app.addresssearch.PickupAddressViewModel;
import address.details.AddressSuggestionUiModel;

import java.util.List;

public final class PickupAddressSheetBinding extends MainBottomSheetBinding {
  /**
   * Included generic_error binding from slot 10; the constructor skips setContainedBinding if it
   * is null.
   */
  public final GenericErrorBinding genericErrorBinding;
  public final AddressListEmptyBinding addressListEmptyBinding;
  /**
   * Starts with every bit set. The constructor's invalidateAll() then narrows it to 0x100.
   */
  public long dirtyFlags = -1L;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static  {
    // The size 19 matches the slot count passed to mapBindings below. The two includes land in slots 10 and
    // 11, which the constructor casts to GenericErrorBinding and AddressListEmptyBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The error layout is included inside slot 5's view and its binding lands in slot 10; the
    // empty-list layout below does the same with slot 6 and slot 11.
    sIncludes.setIncludes(5, 
      new String[] {"generic_error"},
      new int[] {10},
      new int[] {R.layout.generic_error});
    sIncludes.setIncludes(6, 
      new String[] {"layout_address_list_empty"},
      new int[] {11},
      new int[] {R.layout.layout_address_list_empty});
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 12 to 18, matching the casts of bindings[12] to bindings[18] in the
    // constructor.
    sViewsWithIds.put(R.id.fragment_pickup_address_toolbar, 12);
    sViewsWithIds.put(R.id.fragment_pickup_address_info_banner, 13);
    sViewsWithIds.put(R.id.fragment_pickup_address_destination_button, 14);
    sViewsWithIds.put(R.id.fragment_pickup_address_fields, 15);
    sViewsWithIds.put(R.id.fragment_pickup_address_start_space, 16);
    sViewsWithIds.put(R.id.fragment_pickup_address_end_space, 17);
    sViewsWithIds.put(R.id.fragment_pickup_address_suggestion_space, 18);
  }

  public PickupAddressSheetBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private PickupAddressSheetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, so each cast
    // must stay paired with the parameter it feeds.
    super(bindingComponent, root, (Space) bindings[8]
        , (Space) bindings[7]
        , (ComposeView) bindings[14]
        , (NestedScrollView) bindings[1]
        , (FrameLayout) bindings[6]
        , (Space) bindings[17]
        , (FrameLayout) bindings[5]
        , (ComposeView) bindings[2]
        , (ComposeView) bindings[15]
        , (ComposeView) bindings[13]
        , (MotionLayout) bindings[0]
        , (ProgressBar) bindings[4]
        , (ImageView) bindings[9]
        , (Space) bindings[16]
        , (Space) bindings[18]
        , (ComposeView) bindings[3]
        , (ComposeView) bindings[12]
        );
    // Clears the tags of the root and of the nine views whose visibility executeBindings sets.
    this.start.setTag(null);
    this.end.setTag(null);
    this.mainBottomSheetScroll.setTag(null);
    this.mainBottomSheetEmptyFragmentFrame.setTag(null);
    this.mainBottomSheetOverlay.setTag(null);
    this.mainBottomSheetPeekNav.setTag(null);
    this.main.setTag(null);
    this.mainBottomSheetProgress.setTag(null);
    this.navDotsGroup.setTag(null);
    this.mainBottomSheetPeekNavFragmentNav.setTag(null);
    this.genericErrorBinding = (GenericErrorBinding) bindings[10];
    if (this.genericErrorBinding != null) {
      // Registers the included binding as a child so its rebind requests go through this binding.
      setContainedBinding(this.genericErrorBinding);
    }
    this.addressListEmptyBinding = (AddressListEmptyBinding) bindings[11];
    if (this.addressListEmptyBinding != null) {
      setContainedBinding(this.addressListEmptyBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // Runs last, after both included bindings are assigned, because invalidateAll calls into each
    // of them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 256 is 0x100, the bit that only invalidateAll sets. Every mask that guards a view update
      // in executeBindings includes it, so the next pass recomputes all nine visibilities and the
      // includes' viewModel.
      dirtyFlags = 256L;
    }
    genericErrorBinding.invalidateAll();
    addressListEmptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (genericErrorBinding.hasPendingBindings()) {
      return true;
    }
    if (addressListEmptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object target, int updatedDataBindingId) {
    // Each case is a local field id that executeBindings passes to updateLiveDataRegistration, and
    // each sets its own bit: 0 isLoading 0x1, 1 showSpacers 0x2, 2 panelTypeData 0x4, 3
    // suggestions 0x8, 4 sheetStateData 0x10, 5 isDimmed 0x20, 6 sheetVisible 0x40.
    switch (localFieldId) {
      case 0: {
        boolean changed = false;
        // Only a change reported with id 0 marks the bit; any other id is ignored and returns
        // false.
        if (updatedDataBindingId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        return onChangeViewModelShowSpacers(updatedDataBindingId);
      }
      case 2: {
        return onChangeMainBottomSheetStatePanelTypeData(updatedDataBindingId);
      }
      case 3: {
        return onChangeViewModelSuggestions(updatedDataBindingId);
      }
      case 4: {
        return onChangeMainBottomSheetStateSheetStateData(updatedDataBindingId);
      }
      case 5: {
        return onChangeViewModelIsDimmed(updatedDataBindingId);
      }
      case 6: {
        return onChangeViewModelSheetVisible(updatedDataBindingId);
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on so LiveData registered by the included bindings follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    genericErrorBinding.setLifecycleOwner(lifecycleOwner);
    addressListEmptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  // The layout's one variable, mainBottomSheetState, has the id 2 (as notifyPropertyChanged below).
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 2) {
      setMainBottomSheetState((MainBottomSheetState) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setMainBottomSheetState(final MainBottomSheetState mainBottomSheetState) {
    // Bit 0x80 marks the variable itself as changed, and every guarding mask includes it, so the
    // next pass re-reads and re-registers each LiveData of the new state and its viewModel.
    this.mainBottomSheetState = mainBottomSheetState;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  /**
   * Like the other onChange helpers, ORs its field's bit in only for id 0 and returns whether it
   * did.
   */
  public final boolean onChangeViewModelShowSpacers(int index) {
    if (index == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSheetVisible(int index) {
    if (index == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsDimmed(int index) {
    if (index == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSuggestions(int index) {
    if (index == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMainBottomSheetStateSheetStateData(int index) {
    if (index == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMainBottomSheetStatePanelTypeData(int index) {
    if (index == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and zeroes the flags under the lock, so changes that arrive during the pass set bits
    // for the next pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MainBottomSheetState mainBottomSheetState = this.mainBottomSheetState;
    PickupAddressViewModel viewModel;
    boolean viewModelIsLoading;
    boolean viewModelShowSpacers;
    boolean viewModelIsDimmed;
    LiveData<Boolean> viewModelSheetVisible;
    Boolean viewModelSheetVisibleValue;
    boolean sheetVisible;
    int peekNavVisibility;
    int peekNavFragmentNavVisibility;

    // First pass: read the inputs whose flags are dirty
    if ((dirtyFlags & 0x1ffL) != 0L) {
      // 0x1ef is every low bit except sheetStateData's 0x10, the only input that does not need the
      // viewModel.
      if ((dirtyFlags & 0x1efL) != 0L) {
        viewModel = mainBottomSheetState != null ? mainBottomSheetState.viewModel : null;
        // 0x185 groups what the progress bar depends on: isLoading, panel type, the variable and
        // invalidate.
        if ((dirtyFlags & 0x185L) != 0L) {
          LiveData<Boolean> viewModelIsLoadingData = viewModel != null ? viewModel.isLoading : null;
          // Registering under id 0 moves the observer to the current LiveData, so a later change
          // arrives as onFieldChange case 0.
          updateLiveDataRegistration(0, viewModelIsLoadingData);
          viewModelIsLoading = safeUnbox(viewModelIsLoadingData != null ? viewModelIsLoadingData.getValue() : null);
          // Bits above 0x100 only record which way a value went, for later stages: 0x10000 means
          // loading is true, so the panel type must be read for the progress check.
          dirtyFlags |= viewModelIsLoading ? 0x10000L : 0x8000L;
        } else {
          viewModelIsLoading = false;
        }
        if ((dirtyFlags & 0x18eL) != 0L) {
          LiveData<Boolean> viewModelShowSpacersData = viewModel != null ? viewModel.showSpacers : null;
          updateLiveDataRegistration(1, viewModelShowSpacersData);
          viewModelShowSpacers = safeUnbox(viewModelShowSpacersData != null ? viewModelShowSpacersData.getValue() : null);
          // 0x400000000 is set only when spacers are shown, and it is what makes the suggestions
          // list get read.
          dirtyFlags |= viewModelShowSpacers ? 0x400000000L : 0x200000000L;
        } else {
          viewModelShowSpacers = false;
        }
        if ((dirtyFlags & 0x1e4L) != 0L) {
          LiveData<Boolean> viewModelIsDimmedData = viewModel != null ? viewModel.isDimmed : null;
          updateLiveDataRegistration(5, viewModelIsDimmedData);
          viewModelIsDimmed = safeUnbox(viewModelIsDimmedData != null ? viewModelIsDimmedData.getValue() : null);
          // 0x800 records isDimmed false, which means sheetVisible decides dimmedOrSheetVisible
          // and must be read.
          dirtyFlags |= viewModelIsDimmed ? 0x1000L : 0x800L;
          if ((dirtyFlags & 0x1a4L) != 0L) {
            // 0x100000000 asks for the panel type when the overlay's inputs changed and isDimmed
            // is true.
            dirtyFlags |= viewModelIsDimmed ? 0x100000000L : 0x80000000L;
          }
        } else {
          viewModelIsDimmed = false;
        }
        if ((dirtyFlags & 0x1c4L) != 0L) {
          viewModelSheetVisible = viewModel != null ? viewModel.sheetVisible : null;
          updateLiveDataRegistration(6, viewModelSheetVisible);
          viewModelSheetVisibleValue = viewModelSheetVisible != null ? viewModelSheetVisible.getValue() : null;
          sheetVisible = safeUnbox(viewModelSheetVisibleValue);
          dirtyFlags |= sheetVisible ? 0x4000000L : 0x2000000L;
        } else {
          viewModelSheetVisible = null;
          viewModelSheetVisibleValue = null;
          sheetVisible = false;
        }
      } else {
        viewModel = null;
        viewModelIsLoading = false;
        viewModelIsDimmed = false;
        viewModelShowSpacers = false;
        viewModelSheetVisible = null;
        viewModelSheetVisibleValue = null;
        sheetVisible = false;
      }
      if ((dirtyFlags & 0x190L) != 0L) {
        LiveData<MainBottomSheetState.SheetState> sheetStateData =
            mainBottomSheetState != null ? mainBottomSheetState.sheetStateData : null;
        updateLiveDataRegistration(4, sheetStateData);
        MainBottomSheetState.SheetState sheetState = sheetStateData != null ? sheetStateData.getValue() : null;
        // A null state matches neither value, so both peek views become GONE; for example,
        // COLLAPSED shows mainBottomSheetPeekNav and hides the fragment nav.
        boolean collapsed = sheetState == MainBottomSheetState.SheetState.BOTTOMSHEET_COLLAPSED;
        boolean extended = sheetState == MainBottomSheetState.SheetState.BOTTOMSHEET_EXTENDED;
        dirtyFlags |= collapsed ? 0x40000000L : 0x20000000L;
        dirtyFlags |= extended ? 0x100000L : 0x80000L;
        peekNavVisibility = collapsed ? View.VISIBLE : View.GONE;
        peekNavFragmentNavVisibility = extended ? View.VISIBLE : View.GONE;
      } else {
        // 0 is View.VISIBLE, but it is never applied: the peek views are only updated under the
        // same 0x190 mask that computes the real values.
        peekNavVisibility = 0;
        peekNavFragmentNavVisibility = 0;
      }
    } else {
      viewModel = null;
      viewModelIsLoading = false;
      peekNavVisibility = 0;
      viewModelIsDimmed = false;
      viewModelShowSpacers = false;
      viewModelSheetVisible = null;
      viewModelSheetVisibleValue = null;
      peekNavFragmentNavVisibility = 0;
      sheetVisible = false;
    }

    LiveData<MainBottomSheetState.PanelType> panelTypeData;
    MainBottomSheetState.PanelType panelType;
    boolean panelTypeIsAddress;
    // Reads the panel type early only when loading or isDimmed is true. For example, after
    // invalidateAll with isLoading true, 0x100 matches 0x185, the read sets 0x10000, and this mask
    // matches.
    if ((dirtyFlags & 0x100010000L) != 0L) {
      panelTypeData = mainBottomSheetState != null ? mainBottomSheetState.panelTypeData : null;
      updateLiveDataRegistration(2, panelTypeData);
      panelType = panelTypeData != null ? panelTypeData.getValue() : null;
      panelTypeIsAddress = panelType == MainBottomSheetState.PanelType.ADDRESS;
    } else {
      panelTypeIsAddress = false;
      panelTypeData = null;
      panelType = null;
    }
    boolean hasSuggestions;
    if ((dirtyFlags & 0x400000000L) != 0L) {
      LiveData<List<AddressSuggestionUiModel>> viewModelSuggestions =
          viewModel != null ? viewModel.suggestions : null;
      updateLiveDataRegistration(3, viewModelSuggestions);
      List<AddressSuggestionUiModel> suggestions = viewModelSuggestions != null ? viewModelSuggestions.getValue() : null;
      hasSuggestions = (suggestions != null ? suggestions.size() : 0) > 0;
    } else {
      hasSuggestions = false;
    }
    // Covers isDimmed false when sheetVisible was not read above. With dirtyFlags 0x20 only, 0x20
    // & 0x1c4 is 0 and the earlier read was skipped, but 0x800 is set, so sheetVisible is fetched
    // here for the OR.
    if ((dirtyFlags & 0x800L) != 0L) {
      if (viewModel != null) {
        viewModelSheetVisible = viewModel.sheetVisible;
      }
      updateLiveDataRegistration(6, viewModelSheetVisible);
      sheetVisible = safeUnbox(viewModelSheetVisible != null ? viewModelSheetVisible.getValue() : viewModelSheetVisibleValue);
      if ((dirtyFlags & 0x1c4L) != 0L) {
        dirtyFlags |= sheetVisible ? 0x4000000L : 0x2000000L;
      }
    }
    boolean dimmedOrSheetVisible;
    if ((dirtyFlags & 0x1e4L) != 0L) {
      dimmedOrSheetVisible = viewModelIsDimmed || sheetVisible;
      // 0x4000 means dimmed-or-visible is true, which needs the panel type before the scroll view
      // can be decided.
      dirtyFlags |= dimmedOrSheetVisible ? 0x4000L : 0x2000L;
    } else {
      dimmedOrSheetVisible = false;
    }
    int progressVisibility;
    if ((dirtyFlags & 0x185L) != 0L) {
      // For example, isLoading true on panel ADDRESS shows the progress bar; loading on any other
      // panel, or with a null panel type, hides it.
      boolean loadingOnAddress = viewModelIsLoading && panelTypeIsAddress;
      dirtyFlags |= loadingOnAddress ? 0x1000000000L : 0x800000000L;
      progressVisibility = loadingOnAddress ? View.VISIBLE : View.GONE;
    } else {
      progressVisibility = 0;
    }
    int overlayVisibility;
    if ((dirtyFlags & 0x1a4L) != 0L) {
      // The overlay appears only when dimmed on the ADDRESS panel; when isDimmed is false the
      // panel type is not read for this.
      boolean dimmedOnAddress = viewModelIsDimmed && panelTypeIsAddress;
      dirtyFlags |= dimmedOnAddress ? 0x400L : 0x200L;
      overlayVisibility = dimmedOnAddress ? View.VISIBLE : View.GONE;
    } else {
      overlayVisibility = 0;
    }
    if ((dirtyFlags & 0x18eL) != 0L) {
      // From here hasSuggestions means spacers shown and suggestions present; 0x400000 marks that
      // pair as true.
      if (!viewModelShowSpacers) {
        hasSuggestions = false;
      }
      dirtyFlags |= hasSuggestions ? 0x400000L : 0x200000L;
    } else {
      hasSuggestions = false;
    }
    // The panel type may be needed by flags raised after the first read
    if ((dirtyFlags & 0x4404000L) != 0L) {
      if (mainBottomSheetState != null) {
        panelTypeData = mainBottomSheetState.panelTypeData;
      }
      updateLiveDataRegistration(2, panelTypeData);
      panelTypeIsAddress = (panelTypeData != null ? panelTypeData.getValue() : panelType)
          == MainBottomSheetState.PanelType.ADDRESS;
    }
    int scrollVisibility;
    if ((dirtyFlags & 0x1e4L) != 0L) {
      boolean hideScroll = dimmedOrSheetVisible && panelTypeIsAddress;
      dirtyFlags |= hideScroll ? 0x10000000L : 0x8000000L;
      // Inverted: the scroll view is hidden when dimmed or sheet-visible on the ADDRESS panel, and
      // shown otherwise, including when the panel type is null.
      scrollVisibility = hideScroll ? View.GONE : View.VISIBLE;
    } else {
      scrollVisibility = 0;
    }
    int spacersVisibility;
    if ((dirtyFlags & 0x18eL) != 0L) {
      // For example, showSpacers true, two suggestions and panel ADDRESS make start, end and
      // navDotsGroup VISIBLE; an empty or null list hides all three.
      boolean spacersOnAddress = hasSuggestions && panelTypeIsAddress;
      dirtyFlags |= spacersOnAddress ? 0x40000L : 0x20000L;
      spacersVisibility = spacersOnAddress ? View.VISIBLE : View.GONE;
    } else {
      spacersVisibility = 0;
    }
    int emptyFragmentFrameVisibility;
    if ((dirtyFlags & 0x1c4L) != 0L) {
      boolean sheetVisibleOnAddress = sheetVisible && panelTypeIsAddress;
      dirtyFlags |= sheetVisibleOnAddress ? 0x1000000L : 0x800000L;
      emptyFragmentFrameVisibility = sheetVisibleOnAddress ? View.VISIBLE : View.GONE;
    } else {
      emptyFragmentFrameVisibility = 0;
    }

    if ((dirtyFlags & 0x18eL) != 0L) {
      this.start.setVisibility(spacersVisibility);
      this.end.setVisibility(spacersVisibility);
      this.navDotsGroup.setVisibility(spacersVisibility);
    }
    if ((dirtyFlags & 0x1e4L) != 0L) {
      this.mainBottomSheetScroll.setVisibility(scrollVisibility);
    }
    if ((dirtyFlags & 0x1c4L) != 0L) {
      this.mainBottomSheetEmptyFragmentFrame.setVisibility(emptyFragmentFrameVisibility);
    }
    if ((dirtyFlags & 0x1a4L) != 0L) {
      this.mainBottomSheetOverlay.setVisibility(overlayVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      this.mainBottomSheetPeekNav.setVisibility(peekNavVisibility);
      this.mainBottomSheetPeekNavFragmentNav.setVisibility(peekNavFragmentNavVisibility);
    }
    if ((dirtyFlags & 0x185L) != 0L) {
      this.mainBottomSheetProgress.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0L) {
      // Only a new state or invalidateAll hands the viewModel, possibly null, to both includes.
      this.genericErrorBinding.setViewModel(viewModel);
      this.addressListEmptyBinding.setViewModel(viewModel);
    }
    // Runs every pass so the included bindings flush their own pending work along with this one.
    genericErrorBinding.executePendingBindings();
    addressListEmptyBinding.executePendingBindings();
  }
}
