/*
 * Turns an inflated root view into the generated binding class for one of this module's eight
 * layouts. A layout resource id is first mapped to a case number. The root view's tag must then
 * match the expected layout name before that layout's binding class is built. A layout id not in
 * the table yields null, so the caller can try the mappers returned by collectDependencies, which
 * come from library modules.
 */
package uk.org.ixdetec.hfi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.databinding.ActivityCheckInReportBindingImpl;
import uk.org.ixdetec.hfi.databinding.AssessmentTodoCellBindingImpl;
import uk.org.ixdetec.hfi.databinding.CellChecklistMyDashboardBindingImpl;
import uk.org.ixdetec.hfi.databinding.CellELearningDashboardBindingImpl;
import uk.org.ixdetec.hfi.databinding.LoadMoreViewToolkitBindingImpl;
import uk.org.ixdetec.hfi.databinding.ProgrammeCellBindingImpl;
import uk.org.ixdetec.hfi.databinding.ToolKitCellBindingImpl;
import uk.org.ixdetec.hfi.databinding.ViewToolkitHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a case number from 1 to 8. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, and callers treat 0 as a layout not owned
   * here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in_report, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_todo_cell, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_checklist_my_dashboard, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_e_learning_dashboard, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_view_toolkit, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.programme_cell, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_kit_cell, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolkit_header, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.programme_cell yields 6, while a layout from another module yields 0
    // and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file that was inflated; it is compared with the
      // expected name before any binding class is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is matched with equals, so a tag of another type, or with a suffix other
          // than _0, throws instead of binding the wrong class to the view.
          if ("layout/activity_check_in_report_0".equals(tag)) {
            return new ActivityCheckInReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_report is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/assessment_todo_cell_0".equals(tag)) {
            return new AssessmentTodoCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_todo_cell is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/cell_checklist_my_dashboard_0".equals(tag)) {
            return new CellChecklistMyDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_checklist_my_dashboard is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/cell_e_learning_dashboard_0".equals(tag)) {
            return new CellELearningDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_e_learning_dashboard is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/load_more_view_toolkit_0".equals(tag)) {
            return new LoadMoreViewToolkitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_view_toolkit is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/programme_cell_0".equals(tag)) {
            return new ProgrammeCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for programme_cell is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/tool_kit_cell_0".equals(tag)) {
            return new ToolKitCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_kit_cell is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/view_toolkit_header_0".equals(tag)) {
            return new ViewToolkitHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolkit_header is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, this overload only requires the first view to carry a tag; it builds no
    // binding and returns null in every case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three library mappers are returned so that layouts they own, which the table above does
    // not list, can still be bound.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new org.m4m.android.DataBinderMapperImpl());
    return result;
  }
}
