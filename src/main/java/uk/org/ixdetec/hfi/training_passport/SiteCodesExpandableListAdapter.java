/*
 * Adapts a list of JobActivityCodesGroupModel groups, each holding JobActivityCodesModel children,
 * for an expandable list whose children are checkable activity codes. Rows are inflated fresh on
 * every call and reflect each child's isSelected flag. selectedTEXTCHECkbox toggles that flag,
 * recounts selections across all groups to tell the hosting CheckInReport whether any code is
 * chosen, and refreshes the list. A group's icon shows as checked when at least one of its
 * children is selected.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesGroupModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesModel;
import uk.org.ixdetec.hfi.customviews.CheckedTextViewIxdeTec;

class SiteCodesExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Must be a CheckInReport, because changeButtonStatus casts it to reach jobActivityCodes.
     */
    public final Activity activity;
    /**
     * Raw list; every element must be a JobActivityCodesGroupModel or the casts throw
     * ClassCastException.
     */
    public final ArrayList groups;
    public final LayoutInflater inflater;

    public SiteCodesExpandableListAdapter(Activity act,
                                          ArrayList groups) {
        activity = act;
        this.groups = groups;
        inflater = act.getLayoutInflater();
    }

    @Override
    public JobActivityCodesModel getChild(int groupPosition, int childPosition) {
        ArrayList<JobActivityCodesModel> chList = ((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList;

        return chList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every ID is 0, which matches hasStableIds returning false.
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // convertView is ignored and a new view is inflated each time, so no checked state carries
        // over from a recycled row; only the selected case is set explicitly.
        convertView = inflater.inflate(R.layout.child_view_expandible_list,
                null);
        final CheckedTextViewIxdeTec checKTEXT = (CheckedTextViewIxdeTec) convertView
                .findViewById(R.id.checked_textview);

        // Html.fromHtml renders any markup inside a code as styled text.
        checKTEXT.setText(Html.fromHtml(getChild(groupPosition, childPosition).jobActivityCode));
        if (getChild(groupPosition, childPosition).isSelected) {
            checKTEXT.setChecked(true);
        }
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return ((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.parent_view_expendible_list,
                null);
        ViewHolder viewHolder = new ViewHolder();

        // A failure while binding is logged, and the partly bound view is still returned.
        try {
            viewHolder.Item = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.Iv = (ImageView) convertView.findViewById(R.id.iv);
            viewHolder.Item.setText(((JobActivityCodesGroupModel) getGroup(groupPosition)).groupTitle);
            viewHolder.Item.setTypeface(Constants.appTypeface);


            groupView(groupPosition, viewHolder.Iv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * A new holder is made on each call and never stored as a tag, so it only groups the two
     * lookups.
     */
    public static class ViewHolder {
        public TextView Item = null;
        public ImageView Iv = null;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Flips the model flag and the checkbox together, then updates the parent icon and redraws the
     * list so group icons follow the change.
     */
    public void selectedTEXTCHECkbox(CheckedTextViewIxdeTec checKTEXT,
                                     final int groupPosition, final int childPosition, ImageView parentImageView) {
        if (((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList.get(childPosition).isSelected) {
            checKTEXT.setChecked(false);
            ((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList.get(childPosition).isSelected = false;
        } else {
            checKTEXT.setChecked(true);
            ((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList.get(childPosition).isSelected = true;
        }

        changeButtonStatus(parentImageView);
        notifyDataSetChanged();
    }

    public final void changeButtonStatus(ImageView parentImageView) {

        // Counts selections across all groups, not just the toggled one. For example, one selected
        // code anywhere reports true to childViewCompleted and sets the checked icon on the given
        // image.
        int count = 0;
        for (int i = 0; i < groups.size(); i++)
            for (int j = 0; j < ((JobActivityCodesGroupModel) groups.get(i)).jobActivityCodesModelList.size(); j++)
                if ((((JobActivityCodesGroupModel) groups.get(i)).jobActivityCodesModelList.get(j).isSelected == true)) {
                    count++;
                }
        if (count == 0) {
            ((CheckInReport) activity).jobActivityCodes.childViewCompleted(false);
            try {
                parentImageView.setImageResource(R.drawable.radio_btn_normal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((CheckInReport) activity).jobActivityCodes.childViewCompleted(true);
            try {
                parentImageView.setImageResource(R.drawable.icon_expandable_button_checked);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops at the first selected child and sets the checked icon; each unselected child before it
     * sets the normal icon. An empty group leaves the image as inflated.
     */
    public void groupView(int groupPosition, ImageView parentImageView) {

        for (int i = 0; i < ((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList.size(); i++) {
            if ((((JobActivityCodesGroupModel) groups.get(groupPosition)).jobActivityCodesModelList.get(i).isSelected == true)) {
                try {
                    parentImageView.setImageResource(R.drawable.icon_expandable_button_checked);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            } else {
                try {
                    parentImageView.setImageResource(R.drawable.radio_btn_normal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
