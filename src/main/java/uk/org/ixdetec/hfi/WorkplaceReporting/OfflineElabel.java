/*
 * Shows an e-label's title, date, ID and QR code image, with the text taken from intent extras.
 * The QR image comes from a local file named after the ID when that file decodes. Otherwise it
 * comes from a remote URL built from the ID, first passed through the pre-signed URL helper; if
 * that throws IOException, the unsigned URL is used instead. A progress bar is visible while Glide
 * loads and is hidden on success or failure, and tapping the title shows it in a dialog.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;

public class OfflineElabel extends BaseActivity {

    public TextView title, date, titleElabel, idElabel;
    public ImageView qrCode;
    public String eLabelID;
    public ProgressBar pb_loadingxx = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double size;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Computes the screen diagonal in inches by Pythagoras on pixel size divided by density.
        // For example, 1080×1920 pixels at 420 dpi gives 2.57 and 4.57 inches, so the diagonal is
        // sqrt(6.61 + 20.90) ≈ 5.2 inches, below the 6-inch threshold used later.
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        size = Math.sqrt(x + y);
        Timber.i("Screen inches : %s", size + "");

        setContentView(R.layout.activity_offline_elabel);
        loadGUI();
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            title.setText(extras.getString("title"));
            date.setText(extras.getString("date"));

            // On screens over 6 inches, both branches centre the title and date, so the title
            // length makes no difference here.
            if (size > 6) {
                if (title.length() > 25) {
                    title.setGravity(Gravity.CENTER);
                    date.setGravity(Gravity.CENTER);
                } else {
                    title.setGravity(Gravity.CENTER);
                    date.setGravity(Gravity.CENTER);
                }
            }

            titleElabel.setText(extras.getString("title"));
            eLabelID = extras.getString("eLabelID");
            idElabel.setText(eLabelID);
        }

        try {
            // The local copy is stored as <ID>.jpg in the private QR folder, while the remote copy
            // is requested as <ID>.png.
            String privateImagePath = new File(FileStorage.PRIVATE_QRCODE_ELABEL_FOLDER) + File.separator;
            String pathplus = privateImagePath + eLabelID + ".jpg";
            // A non-null bitmap means the local file exists and decodes, so no network load is
            // needed.
            if (BaseActivity.getBitmapFromPath(pathplus) != null) {
                setImageusingGlide(pathplus);
            } else {
                String path = Constants.URL_QR_CODE_CREATE + eLabelID + ".png";
                try {
                    String actualPath = PreSignedURLClass.setupPreAssignedURL(this, path);
                    setImageusingGlide(actualPath);
                } catch (IOException e) {
                    // If signing fails, the plain URL is still tried, so a public image can still
                    // load.
                    e.printStackTrace();
                    setImageusingGlide(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        title.setOnClickListener(v -> showMessageDialog(title.getText().toString(), "e-Folder Title"));
    }

    public final void setImageusingGlide(String url) {
        try {
            // Shown before the request starts. Both listener callbacks hide it again, so it never
            // stays visible after a load completes or fails.
            pb_loadingxx.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    try {
                        pb_loadingxx.setVisibility(View.GONE);
                        showMessage(Messages.getNoPhoto());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Returning false leaves Glide's default handling in place instead of
                    // consuming the event.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    pb_loadingxx.setVisibility(View.GONE);
                    return false;
                }
            }).crossFade(1000).into(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadGUI() {
        setHeaderText(Messages.geteLabelHeader());
        title = (TextView) findViewById(R.id.elabel_title);
        date = (TextView) findViewById(R.id.elabel_date);
        qrCode = (ImageView) findViewById(R.id.qr_image);
        pb_loadingxx = (ProgressBar) findViewById(R.id.pb_loadingxx);
        Button btnViewMedia = (Button) findViewById(R.id.view_media);
        btnViewMedia.setText(Messages.getBtnViewMedia());
        btnViewMedia.setOnClickListener(view -> {
        });

        titleElabel = (TextView) findViewById(R.id.qrcode_text);
        idElabel = (TextView) findViewById(R.id.qrcode_id);
    }

}
