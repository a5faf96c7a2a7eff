/*
 * Click handler for the trainee dropdown in EvaluateTrainingActivity. It copies the chosen row's
 * text and tag into the activity's mEvaluateTraining as the trainee name and id, and marks the
 * user valid. It also closes the popup, updates the trainee label and clears the typed ID field.
 */
package uk.org.ixdetec.hfi.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import uk.org.ixdetec.hfi.CreateTraining.EvaluateTrainingActivity;

public class DogsDropdownOnItemClickListener implements AdapterView.OnItemClickListener {
    public String tag = "DogsDropdownOnItemClickListener.java";
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked view's context must be an EvaluateTrainingActivity, or the cast throws
        // ClassCastException.
        EvaluateTrainingActivity activ = (EvaluateTrainingActivity)view.getContext();
        Animation fadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
        // A 10 ms fade-in gives only a brief flash on the clicked row.
        fadeInAnimation.setDuration(10);
        view.startAnimation(fadeInAnimation);
        activ.popupWindowDogs.dismiss();
        // Each row must be a TextView whose tag holds the trainee id; a row without a tag throws
        // on toString.
        TextView tv = (TextView)view;
        String traineeId = tv.getTag().toString();
        String traineeName = tv.getText().toString();
        activ.mEvaluateTraining.setTraineeName(traineeName);
        activ.mEvaluateTraining.setTraineeId(traineeId);
        activ.mEvaluateTraining.setUserValid(true);
        activ.tv_traineeName.setText("Trainee: "+activ.mEvaluateTraining.getTraineeName());
        // Clears the typed ID field once a trainee has been picked from the list.
        activ.et_TraineeID.setText("");
        activ.mEvaluateTraining.setUserValid(true);

    }
}
