package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;

/**
 * Adapter for a flat list where heading items and normal items use different row layouts.
 */
public class BeaconCourseListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SkillPathListItemModel> beaconCourseList;
    /**
     * The inflater belongs to this adapter and holds the context it was built with.
     */
    private LayoutInflater inflater = null;

    public BeaconCourseListAdapter(Context context, ArrayList<SkillPathListItemModel> beaconCourseList) {
        this.context=context;
        this.beaconCourseList = beaconCourseList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View rowView, ViewGroup viewGroup) {
        SkillPathListItemModel skillPathListItemModel = (SkillPathListItemModel) getItem(position);
        // A fresh row is inflated on every call and rowView is never reused, since a recycled view
        // could have the other layout.
        rowView = inflateLayout(skillPathListItemModel, viewGroup);
        // here we are setting our data that means, take the data from the array at the row's position
        // and set it inside the view that is being returned
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.textView = rowView.findViewById(R.id.tv_title);
        rowView.setTag(viewHolder);
        viewHolder.textView.setText(skillPathListItemModel.title);
        return rowView;
    }

    private View inflateLayout(SkillPathListItemModel skillPathListItemModel, ViewGroup viewGroup) {
        View rowView;
        if (skillPathListItemModel.isCourseHeading)
            rowView = inflater.inflate(R.layout.row_beacon_list_course_title, viewGroup, false);
        else
            rowView = inflater.inflate(R.layout.row_beacon_list_item, viewGroup, false);
        return rowView;
    }

    @Override
    public int getCount() {
        return beaconCourseList.size();
    }

    @Override
    public Object getItem(int position) {
        return beaconCourseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the position, so IDs do not stay stable when the list changes.
        return position;
    }

    static class ViewHolder {
        TextView textView;
    }
}
