/*
 * Maps layout resource ids to data binding classes for the one layout that uses binding,
 * fragment_camera_recognition, and hands other layouts to the base adapters mapper returned by
 * collectDependencies. getDataBinder checks the inflated root view's tag against the expected tag
 * string before it builds the binding. getLayoutId does the reverse lookup from tag to resource
 * id.
 */
package net.weltanex.pokeroddscamera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.CameraViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps resource ids to small local case numbers. SparseIntArray.get returns 0 for an absent key,
   * which is why callers test for a value above zero.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_camera_recognition, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unrelated layout id gives 0 here, so the method falls through and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_camera_recognition_0".equals(tag)) {
            return new CameraViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_recognition is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIds.get(layoutId);
    // For the multi-view form, a known layout only has the tag of its first view checked, and the
    // method returns null in every case that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, including null, yields 0, because equals is called on the literal and not on
    // the tag.
    return "layout/fragment_camera_recognition_0".equals(tag) ? R.layout.fragment_camera_recognition : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layout declares no variables, so there are no BR ids to name.
    return null;
  }
}
