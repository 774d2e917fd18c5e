/*
 * Concrete binding for the border dialog layout: it puts the root in slot 0 and the bottom-sheet
 * view in slot 1, then tracks one pending-rebind flag. With no variables or observed fields,
 * running the bindings only clears that flag.
 */
package com.lanrotra.mwclientandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotra.mwclientandroid.R;

public class RegionsettingBorderdialogfragmentBindingImpl extends RegionsettingBorderdialogfragmentBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the bottom-sheet id needs a lookup entry, since the root takes slot 0, which makes two
    // slots in all.
    sViewsWithIds.put(R.id.layout_bottom_sheet_border, 1);
  }

  /**
   * -1 marks the binding dirty until invalidateAll sets it to 1; executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public RegionsettingBorderdialogfragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }


  private RegionsettingBorderdialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 fills layoutBottomSheetBorder and slot 0, the root, fills playingLayout.
    super(bindingComponent, root, 0, (View) bindings[1],
                        (CoordinatorLayout) bindings[0]);
    this.playingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with the read in hasPendingBindings and the reset in
    // executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
