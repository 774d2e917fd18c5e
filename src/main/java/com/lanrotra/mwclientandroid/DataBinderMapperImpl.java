/*
 * Maps layout resource ids and root-view tags to binding objects for two data-bound dialog
 * layouts. A layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then equal that layout's "layout/..._0" string before a binding is
 * built. getLayoutId maps the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies returns the base-adapters mapper as
 * the only dependency.
 */
package com.lanrotra.mwclientandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotra.mwclientandroid.databinding.MonitorPlayinglistdialogfragmentBindingImpl;
import com.lanrotra.mwclientandroid.databinding.RegionsettingBorderdialogfragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_MONITORPLAYINGLISTDIALOGFRAGMENT = 1;

  private static final int LAYOUT_REGIONSETTINGBORDERDIALOGFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_playinglistdialogfragment, LAYOUT_MONITORPLAYINGLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regionsetting_borderdialogfragment, LAYOUT_REGIONSETTINGBORDERDIALOGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.monitor_playinglistdialogfragment maps to 1 and enters the switch; any
    // other id maps to 0 and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MONITORPLAYINGLISTDIALOGFRAGMENT: {
          // The tag must match exactly, _0 suffix included; a wrong tag on a handled layout throws
          // instead of returning null.
          if ("layout/monitor_playinglistdialogfragment_0".equals(tag)) {
            return new MonitorPlayinglistdialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_playinglistdialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONSETTINGBORDERDIALOGFRAGMENT: {
          if ("layout/regionsetting_borderdialogfragment_0".equals(tag)) {
            return new RegionsettingBorderdialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for regionsetting_borderdialogfragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here uses the multi-view form, so the switch is empty and even a handled id ends
      // in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same no-layout value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/monitor_playinglistdialogfragment_0", com.lanrotra.mwclientandroid.R.layout.monitor_playinglistdialogfragment);
      sKeys.put("layout/regionsetting_borderdialogfragment_0", com.lanrotra.mwclientandroid.R.layout.regionsetting_borderdialogfragment);
    }
  }
}
