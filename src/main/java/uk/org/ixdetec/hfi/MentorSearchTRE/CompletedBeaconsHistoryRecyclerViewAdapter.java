/*
 * Lists the earlier runs of a skill path as tappable rows, each showing its RunNo. Tapping a row
 * that has a log id saves that id under PreferenceConnector.SkillPathLogID, sets
 * Constants.isHistoryCliked and closes the hosting CompletedBeaconsHistoryTransparentActivity.
 * CompletedBeaconActivity.onResume then reloads the overview for that run.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;

public class CompletedBeaconsHistoryRecyclerViewAdapter extends RecyclerView.Adapter<CompletedBeaconsHistoryRecyclerViewAdapter.ItemHolder> {
    public ArrayList<HistoryListModel> historyListModels;
    /**
     * Must be a CompletedBeaconsHistoryTransparentActivity, because the click handler casts it to
     * that type in order to finish it.
     */
    public Context context;

    public CompletedBeaconsHistoryRecyclerViewAdapter(Context context, ArrayList<HistoryListModel> historyListModels) {
        this.context = context;
        this.historyListModels = historyListModels;
    }

    @NonNull
    @Override
    public CompletedBeaconsHistoryRecyclerViewAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @LayoutRes int rowLayout = R.layout.cell_completed_beacons_history;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new CompletedBeaconsHistoryRecyclerViewAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedBeaconsHistoryRecyclerViewAdapter.ItemHolder itemHolder, final int position) {
        itemHolder.tv_title.setText(historyListModels.get(position).RunNo);
        itemHolder.ll_parent_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                String SkillPathLogID = historyListModels.get(position).SkillPathLogID;
                if (SkillPathLogID != null) {
                    PreferenceConnector.writeString(context, PreferenceConnector.SkillPathLogID, SkillPathLogID);
                    Constants.isHistoryCliked = true;
                    ((CompletedBeaconsHistoryTransparentActivity) context).finish();
                } else {
                    // A run with no log id leaves the screen open and clears the flag, so
                    // CompletedBeaconActivity does not reload when it resumes.
                    Constants.isHistoryCliked = false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyListModels.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public LinearLayout ll_parent_title;
        public final View root;

        public ItemHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            // itemView is the view passed to super, so both lookups search the same inflated row.
            ll_parent_title = itemView.findViewById(R.id.ll_parent_title);
            this.root = view;
        }
    }
}
