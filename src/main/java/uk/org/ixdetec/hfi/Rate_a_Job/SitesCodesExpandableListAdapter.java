/*
 * Supplies group and child rows for an expandable list of site codes. parentItems holds the group
 * titles and childtems holds one list of SiteCodeOptionsModel per group. setInflater must be
 * called before any row is drawn, because both view methods inflate with it and changeButtonStatus
 * casts the activity to RateJobMainActivity. Child checkboxes read from childtems, but the group
 * icons and the completion count read rateJobModel.childItems, so the two need to hold the same
 * option objects for the icons to match the ticks.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.customviews.CheckedTextViewIxdeTec;

public class SitesCodesExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * child and tempChild point at the list of the group whose child was drawn last, and
     * selectedTEXTCHECkbox indexes into them, so a toggle acts on that group.
     */
    public ArrayList child;
    public ArrayList tempChild;
    public final ArrayList selectedNames = new ArrayList();
    public final RateJobPrincipalModelNew rateJobModel;
    public ArrayList selecedCodeOptions = new ArrayList();

    public void setInflater(LayoutInflater inflater,
                            Activity activity) {

        this.inflater = inflater;
        this.activity = activity;
    }

    public LayoutInflater inflater;
    public Activity activity;

    // For Parent View
    public final ArrayList parentItems;
    public final ArrayList childtems;

    public SitesCodesExpandableListAdapter(ArrayList parents,
                                           ArrayList childern, RateJobPrincipalModelNew rateJobModel) {
        this.parentItems = parents;
        this.childtems = childern;
        this.rateJobModel = rateJobModel;
    }

    public ViewHolder holder;

    public static class ViewHolder {
        public TextView Item = null;
        public ImageView Iv = null;
    }

    /**
     * Rows are read from childtems directly, so getChild and getGroup return null and every id is
     * 0.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        child = (ArrayList) childtems.get(groupPosition);
        tempChild = (ArrayList) childtems.get(groupPosition);


        // A new view is inflated on every call and convertView is ignored, so no recycled state
        // carries over.
        convertView = inflater.inflate(R.layout.child_view_expandible_list, null);
        CheckedTextViewIxdeTec checkedTextView = convertView.findViewById(R.id.checked_textview);
        // The option's toString text is rendered as HTML.
        checkedTextView.setText(Html.fromHtml((((SiteCodeOptionsModel) child.get(childPosition)).toString())));
        // A row is only ever marked checked here, and an unselected option keeps the unchecked
        // state of the freshly inflated layout.
        if (((SiteCodeOptionsModel) child.get(childPosition)).isSelected) {
            checkedTextView.setChecked(true);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((ArrayList<Object>) childtems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return null;
    }

    @Override
    public int getGroupCount() {
        Timber.i("", parentItems.size() + "");
        return parentItems.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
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
     * Flips one option of the last drawn group. For example, with nothing selected, tapping option
     * 2 marks it selected, adds it to selectedNames and shows the checked icon. Tapping it again
     * reverses all three. isSiteCodeDone follows only this tap, while changeButtonStatus then
     * recounts every group.
     */
    public void selectedTEXTCHECkbox(CheckedTextViewIxdeTec checkedTextView, int childPosition, ImageView imageView) {

        if (((SiteCodeOptionsModel) child.get(childPosition)).isSelected) {
            checkedTextView.setChecked(false);
            ((SiteCodeOptionsModel) child.get(childPosition)).isSelected = false;
            rateJobModel.isSiteCodeDone = false;

            // indexOf compares with equals; the -1 check stops a remove when the option was never
            // recorded.
            int index = selectedNames.indexOf(tempChild.get(childPosition));
            if (index != -1)
                selectedNames.remove(index);

            try {
                int imageResource = R.drawable.radio_btn_normal;
                imageView.setImageResource(imageResource);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            checkedTextView.setChecked(true);
            ((SiteCodeOptionsModel) child.get(childPosition)).isSelected = true;
            rateJobModel.isSiteCodeDone = true;

            selectedNames.add(tempChild.get(childPosition));

            try {
                int imageResource = R.drawable.icon_expandable_button_checked;
                imageView.setImageResource(imageResource);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        changeButtonStatus();
        // Redrawing lets getGroupView recompute each group icon from the new selection.
        notifyDataSetChanged();
    }

    /**
     * Counts selected options across all groups. With groups holding 0, 1 and 0 selected, the
     * count is 1, so the site-codes button is marked complete; only a count of 0 marks it
     * incomplete.
     */
    public void changeButtonStatus() {
        int count = 0;
        for (int i = 0; i < rateJobModel.childItems.size(); i++) {
            for (int j = 0; j < rateJobModel.childItems.get(i).size(); j++) {

                if (rateJobModel.childItems.get(i).get(j).isSelected == true) {
                    count++;
                }
            }
        }
        if (count == 0) {
            ((RateJobMainActivity) activity).btn_site_codes.childViewCompleted(false);
        } else {
            ((RateJobMainActivity) activity).btn_site_codes.childViewCompleted(true);
        }

        ((RateJobMainActivity) activity).changeButtonBackGround();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Each call inflates a new parent row and replaces the shared holder, which refers only to
        // the row built last.
        convertView = inflater.inflate(R.layout.parent_view_expendible_list, null);
        holder = new ViewHolder();
        try {
            holder.Item = convertView.findViewById(R.id.tv_name);
            holder.Iv = convertView.findViewById(R.id.iv);

            // Group titles must be CharSequence values; a failed cast is caught and leaves the
            // row's title unset.
            holder.Item.setText((CharSequence) parentItems.get(groupPosition));
            holder.Item.setTypeface(Constants.appTypeface);

            groupView(groupPosition, holder.Iv);// Change Iv val
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Shows the checked icon if any option in the group is selected and stops at the first one;
     * otherwise it shows the normal icon. For an empty group the loop never runs and the icon is
     * left as inflated.
     */
    public void groupView(int groupPosition, ImageView imageView) {

        for (int j = 0; j < rateJobModel.childItems.get(groupPosition).size(); j++) {

            if (rateJobModel.childItems.get(groupPosition).get(j).isSelected) {
                try {
                    imageView.setImageResource(R.drawable.icon_expandable_button_checked);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            } else {
                try {
                    imageView.setImageResource(R.drawable.radio_btn_normal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
