/*
 * Shows each entry of a caller-owned list as a centred text row in a RecyclerView and forwards
 * taps to an ItemClickListener by position. The list is held by reference, not copied, so the
 * caller changes it and must notify the adapter. The listener maps the position back into that
 * same list.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * The numbers still free for a numeric ordering question, one 50 dp row each, in the popup the
 * question opens; a tap reports the row's position to the click listener.
 */
public class NumericDialogAdapter extends RecyclerView.Adapter<NumericDialogAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public final ArrayList data;
    public ItemClickListener clickListener;

    public NumericDialogAdapter(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Ut.getPixelFromDp(context, 50)));
        textView.setGravity(Gravity.CENTER);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is untyped, so any element is shown through String.valueOf; for example,
        // Integer 3 becomes "3".
        holder.tvNumber.setText(String.valueOf(data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvNumber;

        public ViewHolder(TextView itemView) {
            super(itemView);
            tvNumber = itemView;
            // The listener is read at tap time, so one set after rows exist still applies, and
            // with none set taps do nothing. NO_POSITION is skipped because a row being removed or
            // not yet laid out has no position in the data.
            itemView.setOnClickListener(v -> {
                if (clickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, getBindingAdapterPosition());
                }
            });
        }
    }
}
