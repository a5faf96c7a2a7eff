/*
 * A compound view that lets the user choose one trainee in three ways: typing an ID and verifying
 * it, starting a card scan, or opening a trainee search screen. A typed ID goes to
 * VerifyTraineeAsync, which answers through one of the two verifyTraineeCallback methods. A found
 * trainee, like one passed to setSelectedTrainee, goes through addTrainee, which stores it and
 * shows its name row. Scan and search results return to the hosting activity under request codes
 * 202 and 203, not to this view, so a trainee picked there shows here only once setSelectedTrainee
 * is called. The context must be an Activity, and a BaseActivity for search.
 */
package uk.org.ixdetec.hfi.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import uk.org.ixdetec.hfi.AsyncTasks.VerifyTraineeAsync;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.Interfaces.VerifyTraineeCallbackListener;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class IdentifyTraineeLayout extends LinearLayout implements VerifyTraineeCallbackListener {

    public Button verifyId;
    public Button scanCard;
    public Button searchTrainee;
    public TextView traineeName;
    public ImageView deleteButton;
    public LightEditText editText;
    public View traineeNameView;
    public TextView tvTraineeSelected;

    public Context context;
    /**
     * Null means no trainee is chosen; addTrainee sets it and a confirmed delete clears it.
     */
    public TraineeModel selectedTrainee = null;
    public boolean isTraineeSelected = false;

    public TraineeModel getSelectedTrainee() {
        return selectedTrainee;
    }

    /**
     * Goes through addTrainee, so besides storing the model it shows the name row and clears the
     * ID field; a null model throws at model.getName().
     */
    public void setSelectedTrainee(TraineeModel selectedTrainee) {
        addTrainee(selectedTrainee);
    }

    public IdentifyTraineeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context);
    }

    public IdentifyTraineeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context);
    }

    public final void initButton(Context context) {
        // With attachToRoot true the inflated children belong to this layout, so every
        // findViewById below depends on the ids in identify_trainee_layout.
        View view = LayoutInflater.from(context).inflate(R.layout.identify_trainee_layout, this, true);

        verifyId = (Button) view.findViewById(R.id.btn_verify_id);
        verifyId.setText(Messages.getVerifyId());
        verifyId.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerifyIdClicked();
            }
        });
        scanCard = (Button) view.findViewById(R.id.btn_scan_card);
        scanCard.setText(Messages.getScanCard());
        scanCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanCardClicked();
            }
        });
        searchTrainee = (Button) view.findViewById(R.id.btn_search_trainee);
        searchTrainee.setText(Messages.getSearchTrainee());
        searchTrainee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchTraineeClicked();
            }
        });
        traineeName = (TextView) view.findViewById(R.id.tv_trainee_name);
        deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteTraineeClicked();
            }
        });
        traineeNameView = view.findViewById(R.id.ll_trainee_name);
        tvTraineeSelected = (TextView) view.findViewById(R.id.tv_trainee_selected);
        tvTraineeSelected.setText(Messages.getNoTraineeSelected());
        editText = (LightEditText) view.findViewById(R.id.et_trainee_id);
        editText.setHint(Messages.getIdentifyTraineeIdHint());
        editTextTextChangedListener();
        setClickable(true);
        // The context is stored here, but it is only read inside click handlers and callbacks,
        // which run after construction has finished.
        this.context = context;
        isTraineeSelected = false;
    }

    public final void onVerifyIdClicked() {
        Editable traineeId = editText.getText();
        // Trimming makes a whitespace-only entry count as empty, so no lookup starts; for example
        // " AB12 " is looked up as "AB12".
        String traineeIdString = traineeId.toString().trim();
        if (traineeIdString.equals("")) {
            Ut.showMessage(context, Messages.getNoTraineeFound());
        } else {
            verifyTraineeId(traineeIdString);
            // The keyboard is hidden only when a lookup really starts, so after the empty-ID
            // message the user can keep typing.
            hideSoftKeyboard();
        }
    }

    public final void editTextTextChangedListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit resets the text to the colour LightEditText sets at construction,
                // undoing the red that a failed verification applies.
                editText.setTextColor(Color.parseColor("#4c4c4c"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void verifyTraineeId(String traineeIdString) {
        // A new task is created for each verification; trimming again here means direct callers of
        // this public method also send a trimmed ID.
        VerifyTraineeAsync asyncTask = (VerifyTraineeAsync) new VerifyTraineeAsync(context, traineeIdString.trim());
        asyncTask.execute();

        // This view becomes the listener, so the result arrives in one of the two
        // verifyTraineeCallback overloads below.
        asyncTask.setCallbackListener(this);
    }

    public final void onScanCardClicked() {
        // The cast requires an Activity context; the scan result is delivered to that activity's
        // onActivityResult with request code 202.
        Ut.captureIntent((Activity) context, 202);
        hideSoftKeyboard();
    }

    public final void onSearchTraineeClicked() {
        Intent searchTraineeIntent = new Intent(context, SearchOrganizationTrainee.class);
        searchTraineeIntent.putExtra("isMultiSelection", false);
        ((BaseActivity) context).startActivityForResult(searchTraineeIntent, 203);
        hideSoftKeyboard();
    }

    public final void addTrainee(TraineeModel model) {
        selectedTrainee = model;
        traineeName.setText(model.getName());
        traineeNameView.setVisibility(View.VISIBLE);
        // Clearing the typed ID once a trainee is chosen leaves the field empty for the next
        // lookup.
        editText.setText("");
        tvTraineeSelected.setText(Messages.getTraineeSelected());
    }

    public final void onDeleteTraineeClicked() {
        CustomDialogs.showDeleteYesNoDialog(context, new CustomDialogs.OnDialogYesClicked() {
            @Override
            public void onYesClicked() {
                // Runs only after the user confirms the dialog; the ID field is left as it is.
                selectedTrainee = null;
                traineeNameView.setVisibility(View.GONE);
                tvTraineeSelected.setText(Messages.getNoTraineeSelected());
            }
        });
    }

    @Override
    public void verifyTraineeCallback(TraineeModel model) {
        // A null model means the lookup finished with no match: the field shakes, turns red and a
        // message is shown, and the red stays until the next edit.
        if (model == null) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            editText.startAnimation(shake);
            editText.setTextColor(getResources().getColor(R.color.red));
            Ut.showMessage(context, Messages.getNoTraineeFound());
        } else {
            /** Calling common method */
            addTrainee(model);
        }
    }

    @Override
    public void verifyTraineeCallback(Exception e) {
        // Only an IOException gives the user feedback; any other exception is dropped without a
        // message.
        if (e instanceof IOException)
            Ut.showMessage(context, Messages.getNoInternet());
    }

    public final void hideSoftKeyboard() {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of this view, so the keyboard of the window holding this layout is
        // closed; flag 0 requests no special hide behaviour.
        mgr.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }
}
