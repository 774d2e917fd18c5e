/*
 * Abstract binding for the regionsetting_borderdialogfragment layout that exposes its root
 * CoordinatorLayout and one bottom-sheet view. Its static inflate and bind factories return the
 * concrete binding that ViewDataBinding builds for this layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.lanrotra.mwclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotra.mwclientandroid.R;

public abstract class RegionsettingBorderdialogfragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so cast it before using widget-specific methods.
   */
  @NonNull
  public final View layoutBottomSheetBorder;

  @NonNull
  public final CoordinatorLayout playingLayout;


  /**
   * Subclasses pass the root as playingLayout and the count of observed fields, which the concrete
   * binding sets to 0.
   */
  protected RegionsettingBorderdialogfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutBottomSheetBorder, CoordinatorLayout playingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomSheetBorder = layoutBottomSheetBorder;
    this.playingLayout = playingLayout;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static RegionsettingBorderdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionsettingBorderdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegionsettingBorderdialogfragmentBinding>inflateInternal(inflater, R.layout.regionsetting_borderdialogfragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static RegionsettingBorderdialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionsettingBorderdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
    return ViewDataBinding.<RegionsettingBorderdialogfragmentBinding>inflateInternal(inflater, R.layout.regionsetting_borderdialogfragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RegionsettingBorderdialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionsettingBorderdialogfragmentBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
    return (RegionsettingBorderdialogfragmentBinding)bind(component, view, R.layout.regionsetting_borderdialogfragment);
  }
}
