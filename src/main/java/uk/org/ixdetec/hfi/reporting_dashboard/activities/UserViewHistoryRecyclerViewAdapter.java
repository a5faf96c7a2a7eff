/*
 * Renders view-history records as rows showing the training code, last activity date and status.
 * The status background colour comes from the record's own setTrainingHistoryStatusColor, which
 * uses the context held here. Each element of the raw list is cast to RDViewHistoryModel when
 * bound, and the item count is the list's size.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDViewHistoryModel;

public class UserViewHistoryRecyclerViewAdapter extends RecyclerView.Adapter<UserViewHistoryRecyclerViewAdapter.ItemHolder> {

    public ArrayList rdViewHistoryModelsList;
    public Context context;

    public UserViewHistoryRecyclerViewAdapter(Context context, ArrayList rdViewHistoryModelsList) {
        this.rdViewHistoryModelsList = rdViewHistoryModelsList;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_history, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder view, int position) {
        RDViewHistoryModel data = (RDViewHistoryModel)rdViewHistoryModelsList.get(position);
        view.tvTrainingCode.setText(data.cbtIdent);
        // The last activity date is shown exactly as stored, with no date formatting.
        view.tvLatsActivityDate.setText(data.lastActivityDate);
        view.tvTrainingStatus.setText(data.status);
        // The record works out its own status colour, given itself and the context, so the colour
        // rules live with RDViewHistoryModel.
        view.tvTrainingStatus.setBackgroundColor(data.setTrainingHistoryStatusColor(data, context));
    }

    @Override
    public int getItemCount() {
        return rdViewHistoryModelsList.size();
    }

    /**
     * A static holder that looks up the three text views once for each inflated row.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView tvTrainingCode;
        public final TextView tvLatsActivityDate;
        public final TextView tvTrainingStatus;


        public ItemHolder(View itemView, final UserViewHistoryRecyclerViewAdapter adapter) {

            super(itemView);
            tvTrainingCode = itemView.findViewById(R.id.tvTrainingCode);
            tvLatsActivityDate = itemView.findViewById(R.id.tvLatsActivityDate);
            tvTrainingStatus = itemView.findViewById(R.id.tvTrainingStatus);
        }
    }
}
