/*
 * Abstract binding for the monitor_playinglistdialogfragment layout that holds final references to
 * six of its views. It offers static factories that either inflate the layout or wrap a view
 * already inflated from it. Each factory goes through ViewDataBinding, which returns the concrete
 * binding for the layout, so the fields are filled by that subclass's constructor. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lanrotra.mwclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotra.mwclientandroid.R;

public abstract class MonitorPlayinglistdialogfragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLinearLayout;

  @NonNull
  public final TextView dialogNext;

  /**
   * Typed as a plain View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View layoutBottomSheet1;

  @NonNull
  public final ImageButton outputoneBottomsheetClose;

  /**
   * The layout's root; the concrete binding passes slot 0 of its bindings array here.
   */
  @NonNull
  public final CoordinatorLayout playingLayout;

  @NonNull
  public final LinearLayout presetOneList;


  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected MonitorPlayinglistdialogfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLinearLayout, TextView dialogNext,
      View layoutBottomSheet1, ImageButton outputoneBottomsheetClose,
      CoordinatorLayout playingLayout,
      LinearLayout presetOneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.dialogNext = dialogNext;
    this.layoutBottomSheet1 = layoutBottomSheet1;
    this.outputoneBottomsheetClose = outputoneBottomsheetClose;
    this.playingLayout = playingLayout;
    this.presetOneList = presetOneList;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static MonitorPlayinglistdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPlayinglistdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorPlayinglistdialogfragmentBinding>inflateInternal(inflater, R.layout.monitor_playinglistdialogfragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as the component overload with null and
   * false.
   */
  @NonNull
  public static MonitorPlayinglistdialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPlayinglistdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
    return ViewDataBinding.<MonitorPlayinglistdialogfragmentBinding>inflateInternal(inflater, R.layout.monitor_playinglistdialogfragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MonitorPlayinglistdialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorPlayinglistdialogfragmentBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
    // The cast holds only when the view came from monitor_playinglistdialogfragment.
    return (MonitorPlayinglistdialogfragmentBinding)bind(component, view, R.layout.monitor_playinglistdialogfragment);
  }
}
