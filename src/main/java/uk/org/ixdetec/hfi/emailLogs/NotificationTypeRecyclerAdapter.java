/*
 * Shows notification types as a single-choice list with a trailing footer row. A tap marks the
 * tapped type selected and every type with a different index unselected. The adapter then hands
 * the list back to EmailLogsActivity.setNotificationAdapter. Each row's background colour comes
 * from its model's isSelected flag. The footer works like the email log adapter's: view type 1122
 * at position size, and its button advances the email page index and fetches logs again.
 */
package uk.org.ixdetec.hfi.emailLogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

public class NotificationTypeRecyclerAdapter extends RecyclerView.Adapter<NotificationTypeRecyclerAdapter.ItemHolder> {

    public Context context;
    public List notificationTypeList;
    /**
     * The constructor does not set this, so it stays false unless assigned from outside, and the
     * footer's content stays hidden.
     */
    public boolean showLoadMore;


    public NotificationTypeRecyclerAdapter(Context context, List notificationTypeList) {
        this.context = context;
        // The list is held by reference, so selection changes made on click write into these same
        // models.
        this.notificationTypeList = notificationTypeList;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == 1122) {
            View coachListRowView = LayoutInflater.from(context).inflate(R.layout.load_more_view, parent, false);
            return new FooterViewHolder(coachListRowView);
        } else {
            View coachListRowView = layoutInflater.inflate(R.layout.notification_type_cell, parent, false);
            return new ItemHolder(coachListRowView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the footer; e.g. 4 types put the footer at
        // position 4.
        if (position == notificationTypeList.size()) {
            return 1122;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {

        // Skips model binding for the footer position.
        if (notificationTypeList.size() > position) {
            NotificationTypeModel notificationTypeModel = (NotificationTypeModel) notificationTypeList.get(position);
            holder.tvSubject.setText(notificationTypeModel.notificationType);

            holder.mainFrame.setOnClickListener(v -> {
                NotificationTypeModel tempNotificationModel = notificationTypeModel;
                for (NotificationTypeModel submodel : (List<NotificationTypeModel>) notificationTypeList) {
                    // Selection matches on the model's index field, not the adapter position, so
                    // types that share an index would all be selected.
                    if (submodel.index == tempNotificationModel.index) {
                        submodel.isSelected = true;
                    } else {
                        submodel.isSelected = false;
                    }
                }
                ((EmailLogsActivity) context).setNotificationAdapter(notificationTypeList);

            });
            // Selected rows get light_blue and the rest white; the else branch matters because
            // recycled cards keep their previous colour.
            if (notificationTypeModel.isSelected)
                holder.mainFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.light_blue));
            else {
                holder.mainFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        if (holder instanceof FooterViewHolder) {
            if (showLoadMore) {
                ((FooterViewHolder) holder).llLoadMore.setVisibility(View.VISIBLE);
            } else {
                ((FooterViewHolder) holder).llLoadMore.setVisibility(View.GONE);
            }
            ((FooterViewHolder) holder).loadMore.setOnClickListener(v -> {
                // Shares Constants.emailPageIndex with the email log adapter, so a tap here also
                // advances the email log page.
                Constants.emailPageIndex += 1;
                if (EmailLogsActivity.searchModel == null) {
                    ((EmailLogsActivity) context).getEmailLogsFromApi();
                } else {
                    ((EmailLogsActivity) context).getEmailLogsFromApi(EmailLogsActivity.searchModel);
                }

            });
        }
    }


    @Override
    public int getItemCount() {
        // The extra one is for the footer row.
        return notificationTypeList.size() + 1;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tvSubject;
        public CardView mainFrame;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            mainFrame = itemView.findViewById(R.id.main_frame);
        }
    }

    /**
     * Footer holder; its inherited tvSubject and mainFrame lookups run on the load_more_view
     * layout.
     */
    public class FooterViewHolder extends ItemHolder {

        public LinearLayout llLoadMore;
        public MaterialButton loadMore;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            loadMore = (MaterialButton) itemView.findViewById(R.id.btnLoadMore);
            llLoadMore = (LinearLayout) itemView.findViewById(R.id.llLoadMore);
        }
    }

}
