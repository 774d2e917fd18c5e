/*
 * Concrete binding for the playing-list dialog layout: it maps the inflated views into slots and
 * tracks whether a rebind is pending. It declares no variables or observable fields, so a rebind
 * only clears the dirty flag. mDirtyFlags is read and written under the object's lock.
 */
package com.lanrotra.mwclientandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotra.mwclientandroid.R;

public class MonitorPlayinglistdialogfragmentBindingImpl extends MonitorPlayinglistdialogfragmentBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
    // FrameLayout, so the five ids take slots 2 to 6, seven slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_sheet_1, 2);
    sViewsWithIds.put(R.id.bottomSheetLinearLayout, 3);
    sViewsWithIds.put(R.id.preset_one_list, 4);
    sViewsWithIds.put(R.id.dialog_next, 5);
    sViewsWithIds.put(R.id.outputone_bottomsheet_close, 6);
  }

  private final FrameLayout mboundView1;

  /**
   * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
   * to 1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public MonitorPlayinglistdialogfragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }


  private MonitorPlayinglistdialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match sViewsWithIds: 3 is bottomSheetLinearLayout, 5 dialogNext, 2 the
    // bottom sheet, 6 the close button, 0 the CoordinatorLayout root and 4 presetOneList.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[3], (TextView) bindings[5], (View) bindings[2],
        (ImageButton) bindings[6],(CoordinatorLayout) bindings[0], (LinearLayout) bindings[4]);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.playingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings has run.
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
