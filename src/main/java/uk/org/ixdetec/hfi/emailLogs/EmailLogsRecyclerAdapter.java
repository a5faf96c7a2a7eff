/*
 * Binds email log models to an expandable list whose last row is a load-more footer. Positions 0
 * to size-1 show log rows, and the extra position at size gets view type 1122, which creates a
 * FooterViewHolder. Expansion state lives in each model's isExpanded flag; a tap toggles it and
 * then rebinds the whole list. The footer's button advances the shared page index and asks the
 * hosting EmailLogsActivity to fetch the next page, filtered when a search model is set.
 */
package uk.org.ixdetec.hfi.emailLogs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

public class EmailLogsRecyclerAdapter extends RecyclerView.Adapter<EmailLogsRecyclerAdapter.ItemHolder> {

    public Context context;
    /**
     * Raw list expected to hold only EmailLogsModel objects, since onBindViewHolder casts each
     * item.
     */
    public ArrayList emailLogsModels;
    /**
     * Controls only whether the footer's content is visible; getItemCount always counts the footer
     * position.
     */
    public boolean showLoadMore;

    public EmailLogsRecyclerAdapter(Context context, ArrayList emailLogsModels, boolean showLoadMore) {
        this.context = context;
        this.emailLogsModels = emailLogsModels;
        this.showLoadMore = showLoadMore;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // 1122 marks the footer position, as returned by getItemViewType.
        if (viewType == 1122) {
            View coachListRowView = LayoutInflater.from(context).inflate(R.layout.load_more_view, parent, false);
            return new FooterViewHolder(coachListRowView);
        } else {
            View coachListRowView = layoutInflater.inflate(R.layout.email_log_cell, parent, false);
            return new ItemHolder(coachListRowView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last model is the footer; e.g. with 3 models, position 3
        // returns 1122 and positions 0 to 2 return the default type 0.
        if (position == emailLogsModels.size()) {
            return 1122;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {

        // Skips model binding for the footer position, whose index is past the end of the list.
        if (emailLogsModels.size() > position) {
            EmailLogsModel emailLogsModel = (EmailLogsModel) emailLogsModels.get(position);
            holder.tvSubject.setText(emailLogsModel.getTranslatedSubject());
            // The label text comes from Ut.getStatusToShowOnScreen, but the colour below is chosen
            // from the raw Status.
            holder.tvTaskStatus.setText(Ut.getStatusToShowOnScreen(emailLogsModel.Status, context));
            holder.tvTaskStatus.setTextColor(Color.WHITE);
            // Case-insensitive match: only "Sent" gets green, and every other status gets red.
            if (emailLogsModel.Status.equalsIgnoreCase("Sent")) {
                Ut.makeRoundTextView(holder.tvTaskStatus, context.getResources().getColor(R.color.green));
            } else {
                Ut.makeRoundTextView(holder.tvTaskStatus, context.getResources().getColor(R.color.red));
            }
            holder.tvNotificationDate.setText(context.getString(R.string.sent_date, emailLogsModel.NotificationDate));
            holder.tvEvent.setText(emailLogsModel.Purpose);
            holder.tvPersonName.setText(emailLogsModel.Username);
            holder.tvEmail.setText(emailLogsModel.ToEmail);

            // The listener is set again on each bind so it captures the model for the current
            // position.
            holder.main_frame.setOnClickListener(v -> {
                if (emailLogsModel.isExpanded) {
                    emailLogsModel.isExpanded = false;
                } else {
                    emailLogsModel.isExpanded = true;
                }
                // A full rebind refreshes both the child panel and the arrow of the toggled row.
                this.notifyDataSetChanged();
            });
            if (emailLogsModel.isExpanded) {
                holder.llChild.setVisibility(View.VISIBLE);
                // Clearing the image bitmap leaves only the background drawable showing as the
                // arrow icon.
                holder.ivArrow.setImageBitmap(null);
                holder.ivArrow.setBackgroundResource(R.drawable.ic_arrowup);
            } else {
                holder.llChild.setVisibility(View.GONE);
                holder.ivArrow.setImageBitmap(null);
                holder.ivArrow.setBackgroundResource(R.drawable.baseline_expand_more_black_24);
            }
            // Show Details Action
            holder.llShowDetails.setOnClickListener(v -> {
                // Delegates to main_frame so both areas share the same expand toggle.
                holder.main_frame.performClick();
            });
            // Requires the adapter's context to be an EmailLogsActivity; otherwise the cast fails
            // when the button is clicked.
            holder.btnShowDetails.setOnClickListener(v -> {
                ((EmailLogsActivity) context).showBottomSheetForDetails(emailLogsModel);
            });
        }

        // FooterViewHolder is also an ItemHolder, so this check is what tells the footer apart
        // from a log row.
        if (holder instanceof FooterViewHolder) {
            if (showLoadMore) {
                ((FooterViewHolder) holder).llLoadMore.setVisibility(View.VISIBLE);
            } else {
                ((FooterViewHolder) holder).llLoadMore.setVisibility(View.GONE);
            }
            ((FooterViewHolder) holder).loadMore.setOnClickListener(v -> {
                // The page index is a shared static counter, incremented before the request so the
                // fetch loads the next page.
                Constants.emailPageIndex += 1;
                // A null searchModel means no filter is active, so the unfiltered fetch is used.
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
        // Plus one for the footer, so an empty list still shows a single footer row.
        return emailLogsModels.size() + 1;
    }

    /**
     * Static holder for log rows; the footer subclass reuses its constructor.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView ivArrow;
        public LinearLayout btnShowDetails;
        public FrameLayout main_frame;
        public TextView tvSubject, tvTaskStatus, tvNotificationDate, tvEvent, tvPersonName, tvEmail;
        public LinearLayout llChild, llShowDetails;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            btnShowDetails = itemView.findViewById(R.id.btnShowDetails);
            main_frame = itemView.findViewById(R.id.main_frame);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvNotificationDate = itemView.findViewById(R.id.tvNotificationDate);
            tvEvent = itemView.findViewById(R.id.tvEvent);
            tvEmail = itemView.findViewById(R.id.tvEmail);
            tvPersonName = itemView.findViewById(R.id.tvPersonName);
            llChild = itemView.findViewById(R.id.llChild);
            llShowDetails = itemView.findViewById(R.id.llShowDetails);
            tvTaskStatus = itemView.findViewById(R.id.tv_task_status);
        }
    }

    /**
     * Subclass of ItemHolder so the ItemHolder parameter of onBindViewHolder can carry it;
     * ItemHolder's view lookups also run on the footer layout.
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
