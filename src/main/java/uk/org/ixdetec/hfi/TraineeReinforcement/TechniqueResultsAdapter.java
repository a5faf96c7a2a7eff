/*
 * RecyclerView adapter that shows one row per element of the list given to the constructor. Each
 * row has a skill path name, a beacon progress line and two dates reformatted by DateTimeHelper.
 * Rows inflate row_technique_results, and ItemHolder caches their views. onBindViewHolder fills a
 * row and attaches a click handler that forwards the row position to the listener registered
 * through setItemClickListener. Backgrounds alternate by position.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;

public class TechniqueResultsAdapter extends RecyclerView.Adapter<TechniqueResultsAdapter.ItemHolder> {

    /**
     * Static, so all adapter instances share it and each constructor overwrites it; it keeps the
     * application context, not the Context passed in.
     */
    public static Context context;
    /**
     * Raw list: onBindViewHolder casts each element to SkillPathModel, so an element of any other
     * type throws ClassCastException when its row is bound.
     */
    public ArrayList skillPathList;
    public LayoutInflater layoutInflater;

    /**
     * Stays null until setItemClickListener is called; taps are ignored until then.
     */
    public RecyclerViewClickListener clickListener = null;

    public interface RecyclerViewClickListener {
        void onItemClickListener(int pos);
    }

    public TechniqueResultsAdapter(Context context, ArrayList skillPathList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context.getApplicationContext();
        this.skillPathList = skillPathList;
    }

    public void setItemClickListener(RecyclerViewClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_technique_results, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // An empty name shows "--"; a null name would throw here, because isEmpty is called on it.
        holder.techniqueTitle.setText(((SkillPathModel) skillPathList.get(position)).realmGet$skillPathName().isEmpty() ?
                "--" : ((SkillPathModel) skillPathList.get(position)).realmGet$skillPathName());
        // For example, beaconNumber "3" and totalBeacons "10" give "3", a space, the word from
        // Messages.getOfWord(), a space, then "10".
        holder.beaconNumber.setText(((SkillPathModel) skillPathList.get(position)).realmGet$beaconNumber() + " " +
                Messages.getOfWord() + " " +
                ((SkillPathModel) skillPathList.get(position)).realmGet$totalBeacons());
        holder.dateAssigned.setText(DateTimeHelper.convertDDDddMMMyyyyToddMMyy(((SkillPathModel) skillPathList.get(position)).realmGet$dateAssigned()));
        holder.lastActivity.setText(DateTimeHelper.convertDDDddMMMyyyyToddMMyy(((SkillPathModel) skillPathList.get(position)).realmGet$lastActivity()));

        // The position is fixed at bind time; a recycled view gets a new listener on every bind,
        // and that replaces the old one.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onItemClickListener(position);

            }
        });

        // Even positions (0, 2, 4...) get the dark selector and odd positions the plain one, which
        // gives striped rows.
        if (position % 2 == 0)
            holder.parentView.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        else
            holder.parentView.setBackgroundResource(R.drawable.layout_selectors_list);


    }

    @Override
    public int getItemCount() {
        return skillPathList.size();
    }

    /**
     * Static nested class, so it holds no hidden adapter reference; the adapter is kept explicitly
     * in parent.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public TechniqueResultsAdapter parent;
        public TextView techniqueTitle;
        public TextView beaconNumber;
        public TextView dateAssigned;
        public TextView lastActivity;
        public View parentView;

        public ItemHolder(View itemView, TechniqueResultsAdapter parentAdapter) {

            super(itemView);

            this.parent = parentAdapter;
            this.techniqueTitle = (TextView) itemView.findViewById(R.id.tv_string);
            this.beaconNumber = (TextView) itemView.findViewById(R.id.tv_beacon_no);
            this.dateAssigned = (TextView) itemView.findViewById(R.id.tv_date_assigned);
            this.lastActivity = (TextView) itemView.findViewById(R.id.tv_last_activity);
            this.parentView = itemView.findViewById(R.id.ll_parent);
        }

    }


}
