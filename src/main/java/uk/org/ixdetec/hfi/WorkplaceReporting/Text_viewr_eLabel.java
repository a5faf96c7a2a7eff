/*
 * Shows a text. When no txtLink extra is given, the text extra is shown directly; otherwise the
 * body downloaded from that link is shown, with a loader on screen during the download.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class Text_viewr_eLabel extends BaseActivity {
    public TextView text_elabel;
    public String text_url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tex_viewer_elabel);
        setHeaderText(Messages.getTextHeader());
        text_elabel = (TextView) findViewById(R.id.text_elabel);
        text_url="";
        text_url = getIntent().getStringExtra("txtLink");
        String strText = getIntent().getStringExtra("text");

        if(text_url==null) {

            text_elabel.setText(strText);

        }else {
            GetText mGetText = new GetText();
            TaskHelper.execute(mGetText);
        }

    }
    /**
     * An inner class so it can reach text_url and text_elabel; onPreExecute and onPostExecute run
     * on the main thread before and after the download.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetText extends AsyncTask<String, Void, Void> {
        /**
         * Written by doInBackground and read in onPostExecute, which runs after it; null means the
         * download returned no text.
         */
        public String json;

        @Override
        public void onPreExecute() {
            Ut.showLoader(Text_viewr_eLabel.this);

        }

        @Override
        public Void doInBackground(String... arg0) {
            try {

                 // Any failure leaves json null, so onPostExecute hides the loader and shows an
                 // error message.
                 json=JSONParser.getStringFromURL(text_url);
                Timber.d(Constants.TAG,json);


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();
            if(json!=null) {
                text_elabel.setText(json);
            } else {
                Toast.makeText(Text_viewr_eLabel.this, "Unable to load text.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
