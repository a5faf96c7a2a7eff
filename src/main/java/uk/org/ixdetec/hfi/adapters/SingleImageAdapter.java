/*
 * Shows a grid of quiz image options, each with a radio button, and keeps exactly one option
 * chosen. Clicking either the image or the button selects that position and clears every other
 * one. The click writes optionChecked on the quiz's options and sets the global
 * Constants.ImageSingleSelection to whether the chosen qValue is "1". It then calls
 * notifyDataSetChanged so each cell's radio state is redrawn from the shared selection array.
 * imagepath, thumbnailsselection and OptionsQuizArray are all indexed by grid position, and the
 * selection array is the caller's own array, changed in place.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.RadioButtonCustom;

public class SingleImageAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Number of cells; getView indexes imagepath and thumbnailsselection by position, so count
     * must not exceed either length.
     */
    public int count = 0;
    public String[] imagepath;
    public boolean[] thumbnailsselection;

    public miniQuiz mQ;

    public SingleImageAdapter(Context context, miniQuiz iQuiz, int len, String[] list, boolean[] thumbnailsselection) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        count = len;
        mQ = iQuiz;
        this.imagepath = list;
        this.thumbnailsselection = thumbnailsselection;
    }

    public int getCount() {
        return count;
    }

    public Object getItem(int position) {
        // The position itself serves as both item and id.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewSingleHolder viewSingleHolder = new ViewSingleHolder();
        // A new cell is inflated on every call, since convertView is not read.
        View view = mInflater.inflate(R.layout.griditem_knowledgetest, null);
        viewSingleHolder.imageSingleview = (ImageView) view.findViewById(R.id.thumbImage);
        viewSingleHolder.checkSinglebox = (RadioButtonCustom) view.findViewById(R.id.itemCheckBox);
        view.setTag(viewSingleHolder);

        // Both views take the position as their id, so each click handler recovers its index from
        // v.getId().
        viewSingleHolder.checkSinglebox.setId(position);
        viewSingleHolder.imageSingleview.setId(position);
        viewSingleHolder.checkSinglebox.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                // The toggle below is followed by the loop, which always marks the clicked index.
                // Clicking an already chosen option first clears it, then the loop sets it again
                // with optionChecked equal to qValue.
                Constants.ImageSingleSelection = false;
                int id = ((RadioButtonCustom)v).getId();
                if (thumbnailsselection[id]) {
                    thumbnailsselection[id] = false;
                    mQ.OptionsQuizArray.get(id).optionChecked = null;
                } else {
                    thumbnailsselection[id] = true;
                    String qValue = mQ.OptionsQuizArray.get(id).qValue;
                    mQ.OptionsQuizArray.get(id).optionChecked = qValue;
                }

                // flag whether the chosen option has the value "1"
                if (mQ.OptionsQuizArray.get(id).qValue.equalsIgnoreCase("1")) {
                    Constants.ImageSingleSelection = true;
                }
                else {
                    Constants.ImageSingleSelection = false;
                }
                // Enforces single choice: the clicked index becomes selected, and any other option
                // that was selected loses its optionChecked value.
                for (int i = 0; i < thumbnailsselection.length; i++) {
                    if (id == i) {
                        thumbnailsselection[i] = true;
                        mQ.OptionsQuizArray.get(i).optionChecked = mQ.OptionsQuizArray.get(i).qValue;
                    } else {
                        if (thumbnailsselection[i]) mQ.OptionsQuizArray.get(i).optionChecked = null;
                        thumbnailsselection[i] = false;
                    }
                }
                // Triggers getView again for the visible cells, so every radio button reflects the
                // updated array.
                notifyDataSetChanged();

            }
        });

        // The image click runs the same selection steps as the radio button click.
        viewSingleHolder.imageSingleview.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                int id = v.getId();

                Constants.ImageSingleSelection = false;

                if (thumbnailsselection[id]) {
                    thumbnailsselection[id] = false;
                    mQ.OptionsQuizArray.get(id).optionChecked = null;
                } else {
                    thumbnailsselection[id] = true;
                    String qValue = mQ.OptionsQuizArray.get(id).qValue;
                    mQ.OptionsQuizArray.get(id).optionChecked = qValue;
                }

                // flag whether the chosen option has the value "1"
                if (mQ.OptionsQuizArray.get(id).qValue.equalsIgnoreCase("1")) {
                    Constants.ImageSingleSelection = true;
                }
                else {
                    Constants.ImageSingleSelection = false;
                }
                for (int i = 0; i < thumbnailsselection.length; i++) {
                    if (id == i) {
                        thumbnailsselection[i] = true;
                        mQ.OptionsQuizArray.get(i).optionChecked = mQ.OptionsQuizArray.get(i).qValue;
                    } else {
                        if (thumbnailsselection[i]) mQ.OptionsQuizArray.get(i).optionChecked = null;
                        thumbnailsselection[i] = false;
                    }
                }

                notifyDataSetChanged();

            }
        });

        // Ut.loadMiniQuizImages loads the image for this position's path into the cell's image
        // view.
        String finalimagepath = imagepath[position];

        Ut.loadMiniQuizImages(mContext, finalimagepath, viewSingleHolder.imageSingleview);

        // The checked state comes from the shared array, so after a click only the chosen cell
        // shows as checked.
        viewSingleHolder.checkSinglebox.setChecked(thumbnailsselection[position]);
        viewSingleHolder.idSingle = position;
        return view;
    }

    public static class ViewSingleHolder {
        public ImageView imageSingleview;
        public RadioButtonCustom checkSinglebox;
        public int idSingle;
    }

}
