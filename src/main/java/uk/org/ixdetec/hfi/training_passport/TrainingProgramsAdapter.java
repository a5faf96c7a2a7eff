/*
 * Binds a raw list of TRModel training records to rows of a ListView. Each row is inflated once,
 * and its views are cached in a Holder stored as the view tag, so recycled rows skip findViewById.
 * On every bind, getView resets the row stripe, status text and colour, the certificate cell and
 * the click listener, so nothing stale carries over from a reused row. Known status strings are
 * replaced by Messages labels. The certificate cell shows either a text label or a button that
 * opens the certificate value in a Chrome custom tab.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.WebUtils;

class TrainingProgramsAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * An untyped list whose elements getView casts to TRModel, so any other element type fails
     * when bound. The adapter keeps the caller's list rather than a copy.
     */
    private final ArrayList mArrayList;

    public TrainingProgramsAdapter(Context context, ArrayList arrayListTask) {
        mContext = context;
        mArrayList = arrayListTask;

    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A view is inflated only when none is available for reuse; otherwise the cached Holder is
        // taken from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rowview_training_sclr, parent, false);

            holder.founder = convertView.findViewById(R.id.founder);
            holder.title = convertView.findViewById(R.id.title);
            holder.date = convertView.findViewById(R.id.date);
            holder.status = convertView.findViewById(R.id.status);
            holder.certificate = convertView.findViewById(R.id.certificate);
            holder.certificateBtn = convertView.findViewById(R.id.ib_certificateBtn);
            holder.ll_row_main = convertView.findViewById(R.id.ll_row_main);

            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        // The stripe is chosen on each bind: even positions get the dark
        // background, odd positions the light one.
        if ((position % 2 == 0)) {
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list);
        }

        final TRModel model = (TRModel) mArrayList.get(position);

        //TODO LOCALIZATION
        final String status = model.getStatus();
        // Matching ignores case, and starred statuses are distinct from plain ones. Any status
        // outside these five is shown exactly as received.
        if (status.equalsIgnoreCase("Unknown")) {
            holder.status.setText(Messages.getStatusUnknown());
        } else if (status.equalsIgnoreCase("Expired*")) {
            holder.status.setText(Messages.getStatusExpiredStar());
        } else if (status.equalsIgnoreCase("Current*")) {
            holder.status.setText(Messages.getStatusCurrentStar());
        } else if (status.equalsIgnoreCase("Current")) {
            holder.status.setText(Messages.getStatusCurrent());
        } else if (status.equalsIgnoreCase("Expired")) {
            holder.status.setText(Messages.getStatusExpired());
        } else {
            holder.status.setText(status);
        }

        holder.founder.setText(model.getFounder());
        holder.title.setText(model.getTrainingTitle());
        holder.date.setText(DateTimeHelper.getFormattedDateTimeWithAspectOrignalFormat(model.getLastRDTS()));

        // Colour uses a case-sensitive contains check, so "Current*" is green like "Current", and
        // "Expired*" is red like "Expired". A lower-case "current" matches the text branch above
        // but falls to the dark colour here.
        if (model.getStatus().contains("Current")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (model.getStatus().contains("Expired")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
        }

        // With certificate "none", the three uncertain statuses (Unknown, Expired*, Current*) show
        // their status label in red. Plain Current and Expired show the model's answer in blue.
        // Any other combination, including any certificate value other than "none", hides the text
        // and shows the button.
        if (model.getCertificate().equalsIgnoreCase("none") && model.getStatus().equalsIgnoreCase("Unknown")) {
            holder.certificate.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.certificate.setText(Messages.getStatusUnknown());
            holder.certificate.setVisibility(View.VISIBLE);
            holder.certificateBtn.setVisibility(View.GONE);
        } else if (model.getCertificate().equalsIgnoreCase("none") && model.getStatus().equalsIgnoreCase("Expired*")) {
            holder.certificate.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.certificate.setText(Messages.getStatusExpiredStar());
            holder.certificate.setVisibility(View.VISIBLE);
            holder.certificateBtn.setVisibility(View.GONE);
        } else if (model.getCertificate().equalsIgnoreCase("none") && model.getStatus().equalsIgnoreCase("Current*")) {
            holder.certificate.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.certificate.setText(Messages.getStatusCurrentStar());
            holder.certificate.setVisibility(View.VISIBLE);
            holder.certificateBtn.setVisibility(View.GONE);
        } else if (model.getCertificate().equalsIgnoreCase("none") && model.getStatus().equalsIgnoreCase("Current")) {
            holder.certificate.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.certificate.setText(model.getAnswer());
            holder.certificate.setVisibility(View.VISIBLE);
            holder.certificateBtn.setVisibility(View.GONE);
        } else if (model.getCertificate().equalsIgnoreCase("none") && model.getStatus().equalsIgnoreCase("Expired")) {
            holder.certificate.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.certificate.setText(model.getAnswer());
            holder.certificate.setVisibility(View.VISIBLE);
            holder.certificateBtn.setVisibility(View.GONE);
        } else {
            // The text is set even though it is hidden, so the cell never keeps a label from an
            // earlier row.
            holder.certificate.setText(Messages.getBtnView());
            holder.certificate.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.certificate.setVisibility(View.GONE);
            holder.certificateBtn.setVisibility(View.VISIBLE);
        }

        // The listener is attached on every bind so a recycled row opens the certificate of the
        // model it now shows.
        holder.certificateBtn.setOnClickListener(view -> {
            WebUtils.showChromeCustomTab(mContext, model.getCertificate(), true);
        });
        return convertView;
    }

    private static class Holder {
        TextView founder;
        TextView title;
        TextView date;
        TextView status;
        TextView certificate;
        LinearLayout certificateBtn;
        LinearLayout ll_row_main;
    }
}
