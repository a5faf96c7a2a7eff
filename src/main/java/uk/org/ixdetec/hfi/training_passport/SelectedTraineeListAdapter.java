/*
 * Adapter that shows each TraineeModel in a list as one row holding its name and ID. The list is
 * cast entry by entry in getView, and rows are recycled through the Holder stored in each view's
 * tag.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;

public class SelectedTraineeListAdapter extends BaseAdapter {
    public final Context mContext;
    /**
     * Holds the caller's list by reference, so later changes to it show up after
     * notifyDataSetChanged.
     */
    public final ArrayList traineeList;

    public SelectedTraineeListAdapter(Context context, ArrayList traineeList) {

        this.mContext = context;
        this.traineeList = traineeList;

    }

    @Override
    public long getItemId(int position) {

        // Returns 0 for every row, so item IDs cannot tell rows apart.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return traineeList.get(position);
    }

    @Override
    public int getCount() {
        return traineeList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TraineeModel singleTrainee = (TraineeModel) traineeList.get(position);

        Holder holder;
        // Inflates and colours a row only when no recycled view is given; a recycled row keeps its
        // colours and its Holder.
        if (convertView == null) {
            holder = new Holder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_selectedtrainee_competency, parent, false);

            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.id = (TextView) convertView.findViewById(R.id.id);


            holder.name.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
            holder.id.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));

            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        // Text is set on every call because a recycled row may still show another entry.
        holder.name.setText(singleTrainee.getName());
        holder.id.setText(singleTrainee.getTraineeID());
        return convertView;
    }

    public static class Holder {
        public TextView name;
        public TextView id;

    }
}
