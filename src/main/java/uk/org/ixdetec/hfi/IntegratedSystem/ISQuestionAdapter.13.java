package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;

    public void openPdfInwebView(String pdfUrl) {
        if (!Ut.isDeviceConnectedToInternet(context)) {
            Ut.showMessage(context, Messages.getNoInternet());
        } else {

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
            context.startActivity(i);
        }

    }

    /**
     * Shows a bottom sheet with one row per label in bottomSheetArray. Tapping a row runs the
     * action matching its tag, then closes the sheet. The context must be an
     * ISQuestionBaseActivity, or the casts below throw.
     */
    public void showBottomSheetForMediaOption(ArrayList<String> bottomSheetArray, final ISQuestionAdapter.ViewHolder holder, boolean fromMediaContainer, int position, View view) {
        LinearLayout ll_media_attachment_container = view.findViewById(R.id.ll_media_attachment_container);

        // Stop when the maximum number of attachments is reached
        if (fromMediaContainer) {
            try {
                // Opened from the media container, the sheet is refused once 10 attachments are
                // already shown.
                if (ll_media_attachment_container.getChildCount() >= 10) {
                    Ut.showErrorCustomToast(context, context.getString(R.string.limit_exceed));
                    return;
                }
            } catch (Exception e) {
            }
        }
        LinearLayout ll_media_container = view.findViewById(R.id.ll_media_container);

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        // Rows are added to mLayoutMore after show(), so they appear in the sheet that is already
        // open.
        View sheetView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        final ViewGroup mLayoutMore = (LinearLayout) sheetView.findViewById(R.id.fragment_history_menu_bottom);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        for (int i = 0; i < bottomSheetArray.size(); i++) {
            final View view_ = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            ImageView iv_icon = view_.findViewById(R.id.iv_icon);
            TextView tv_text = view_.findViewById(R.id.tv_text);
            TextView tv_text_info = view_.findViewById(R.id.tv_text_info);

            // Only labels matching one of the checks below get a tag. Any other row passes a null
            // tag to doneActionAccordingToTag.
            String sheetBottomViewText = bottomSheetArray.get(i);
            // Condition to add image related information text
            if (sheetBottomViewText.equalsIgnoreCase(context.getString(R.string.choose_photo_translated))) {
                iv_icon.setImageResource(R.drawable.gallery_out_line);
                tv_text_info.setText(R.string.choose_photo_file_support_message);
                tv_text_info.setVisibility(View.VISIBLE);
                view_.setTag(sheetBottomViewText);

            } else if (sheetBottomViewText.equalsIgnoreCase(context.getString(R.string.capture_photo_translated))) {
                iv_icon.setImageResource(R.drawable.ic_camera);
                tv_text_info.setText("");
                tv_text_info.setVisibility(View.VISIBLE);
                view_.setTag(sheetBottomViewText);

            }
            // Condition to add video related information text
            if (sheetBottomViewText.equalsIgnoreCase(context.getString(R.string.choose_video_translated))) {
                iv_icon.setImageResource(R.drawable.video_library_out_line);
                tv_text_info.setText(R.string.choose_video_file_support_message);
                tv_text_info.setVisibility(View.VISIBLE);
                view_.setTag(sheetBottomViewText);

            } else if (sheetBottomViewText.equalsIgnoreCase(context.getString(R.string.record_video_translated))) {
                iv_icon.setImageResource(R.drawable.video_out_line);
                tv_text_info.setText("");
                tv_text_info.setVisibility(View.VISIBLE);
                view_.setTag(sheetBottomViewText);

            }
            // Condition to add pdf related information text
            if (Ut.containsIgnoreCase(sheetBottomViewText, context.getString(R.string.document))) {
                iv_icon.setImageResource(R.drawable.document_ou_line);
                tv_text_info.setText(R.string.pdf_file_support_message);
                tv_text_info.setVisibility(View.VISIBLE);
                view_.setTag(sheetBottomViewText);
            }

            tv_text.setText(sheetBottomViewText);
            mLayoutMore.addView(view_);
            view_.setOnClickListener(view1 -> {
                ((ISQuestionBaseActivity) context).llMediaAttachmentContainer = view.findViewById(R.id.ll_media_attachment_container);
                doneActionAccordingToTag((String) view_.getTag(), holder, fromMediaContainer, ll_media_attachment_container, ll_media_container);
                mBottomSheetDialog.cancel();
            });
        }
    }


}
