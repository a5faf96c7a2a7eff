/*
 * Pages through the questions of one ActionBeaconModel, one CustomQuestionLayout per page.
 * instantiateItem builds and binds a new layout each time a page is needed, and destroyItem
 * removes it. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged rebuilds
 * all pages. The layout field refers only to the page built most recently.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import io.realm.RealmList;

import java.io.IOException;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Interfaces.QuestionLayoutAnswerChanged;
import uk.org.ixdetec.hfi.customviews.CustomQuestionLayout;

public class QuestionPagerAdapter extends PagerAdapter {

    /**
     * A raw RealmList taken from the beacon, so each element is cast to QuestionModel where it is
     * used.
     */
    public RealmList questions;
    public ActionBeaconModel actionBeaconModel;
    public Context mContext;
    public boolean isManagerBeacon = false;
    public QuestionLayoutAnswerChanged answerChanged = null;
    public CustomQuestionLayout layout;

    public QuestionPagerAdapter(Context mContext, QuestionLayoutAnswerChanged answerChanged, ActionBeaconModel actionBeaconModel) {
        this.mContext = mContext;
        this.questions = actionBeaconModel.realmGet$questionModel();
        this.actionBeaconModel = actionBeaconModel;
        isManagerBeacon = actionBeaconModel.realmGet$isManagerBeacon();
        this.answerChanged = answerChanged;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page number shown to the user is 1-based. Position 0 is shown as page 1 of
        // questions.size().
        int pageNumber = position + 1;

        String basePath = actionBeaconModel.realmGet$contentModel().realmGet$ContentPath();
        try {
            // The URL is signed with the static SelectActionBeaconRecyclerViewAdapter.context, not
            // mContext. On IOException the unsigned content path is kept and passed on.
            basePath = PreSignedURLClass.setupPreAssignedURL(SelectActionBeaconRecyclerViewAdapter.context, basePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        boolean isChooseVideo =actionBeaconModel.realmGet$questionModel().get(position).realmGet$isChooseVideo();
        layout = new CustomQuestionLayout(mContext, answerChanged, basePath);
        layout.bindQuestion((QuestionModel) questions.get(position), isManagerBeacon, pageNumber, questions.size(), basePath, isChooseVideo);
        container.addView(layout);
        container.setTag(position);
        return layout;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, final int position, Object object) {
        try {
            // When a page of type 8 or 9 becomes primary, its selected smiley is redrawn. Any
            // exception here, such as a failed cast, is logged so paging continues.
            if (((QuestionModel) questions.get(position)).realmGet$actionBeaconQuestionType() == 9 || ((QuestionModel) questions.get(position)).realmGet$actionBeaconQuestionType() == 8) {
                ((CustomQuestionLayout) object).setAlphaToSelectedSmiley();
            }
            ((CustomQuestionLayout) object).setQuestionNumber(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Position " + position;
    }

    /**
     * Marks every page as changed, so the pager recreates pages instead of reusing stale views.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
