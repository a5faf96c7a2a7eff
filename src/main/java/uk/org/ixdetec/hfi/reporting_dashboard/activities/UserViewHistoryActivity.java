/*
 * Shows one user's history for one training. onCreate reads userID, trainingID and trainingTitle
 * from the launching intent, shows the progress view and asks RDViewModel for the history, passing
 * this activity as the callback. The answer arrives in onUserDetailsViewHistoryListFetched or
 * onError, and both hide the progress view. A non-empty list gets a vertical RecyclerView with a
 * new UserViewHistoryRecyclerViewAdapter; an empty list shows the unanswered notice instead.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserDetailsViewHistoryCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.view_model.RDViewModel;

public class UserViewHistoryActivity extends BaseActivity implements UserDetailsViewHistoryCallBack {
    /**
     * onCreate replaces these empty defaults with intent extras, which are null when the extra is
     * missing.
     */
    public String userID = "";
    public String trainingID = "";
    public String trainingTitle = "";
    public LinearLayout progressBar, llUnanswered;
    public TextView tvToolbarTitle;
    public RecyclerView rvUserViewHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_view_history);
        Ut.changeTaskBarColorToWhite(UserViewHistoryActivity.this);
        // The views must be looked up first, because the toolbar title and progress view are used
        // just below.
        setReferencesToViews();
        this.userID = getIntent().getStringExtra("userID");
        this.trainingID = getIntent().getStringExtra("trainingID");
        this.trainingTitle = getIntent().getStringExtra("trainingTitle");
        tvToolbarTitle.setText(trainingTitle);
        // The dimension is already in pixels, so the size is applied with the pixel unit rather
        // than as sp.
        tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.programme_subTitle));
        tvToolbarTitle.setTypeface(Constants.appTypefaceSemiBold);
        progressBar.setVisibility(View.VISIBLE);
        // The result comes back through the UserDetailsViewHistoryCallBack methods this activity
        // implements.
        ViewModelProviders.of(this).get(RDViewModel.class).getUserDetailsViewHistory(this, this.userID, this.trainingID);
    }

    private void setReferencesToViews() {
        this.progressBar = findViewById(R.id.progressBar);
        this.llUnanswered = findViewById(R.id.ll_unanswered);
        this.rvUserViewHistory = findViewById(R.id.rvUserViewHistory);
        this.tvToolbarTitle = findViewById(R.id.toolbar_title);
    }

    @Override
    public void onUserDetailsViewHistoryListFetched(ArrayList list) {
        progressBar.setVisibility(View.GONE);
        // An empty result hides the list and shows the unanswered notice in its place.
        if (list.isEmpty()) {
            this.llUnanswered.setVisibility(View.VISIBLE);
            this.rvUserViewHistory.setVisibility(View.GONE);
        } else {
            setViewHistoryRecyclerViewAdapter(list);
            this.llUnanswered.setVisibility(View.GONE);
        }
    }
    /**
     * Each call makes a new layout manager and adapter rather than updating an existing adapter.
     */
    public final void setViewHistoryRecyclerViewAdapter(ArrayList rdViewHistoryModelArrayList) {
        this.rvUserViewHistory.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(UserViewHistoryActivity.this, RecyclerView.VERTICAL, false);
        this.rvUserViewHistory.setLayoutManager(layoutManager);
        UserViewHistoryRecyclerViewAdapter UserViewHistoryRecyclerViewAdapter = new UserViewHistoryRecyclerViewAdapter(this, rdViewHistoryModelArrayList);
        this.rvUserViewHistory.setAdapter(UserViewHistoryRecyclerViewAdapter);
    }

    @Override
    public void onError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        // The errorMessage passed to the callback is not shown; the user sees the generic message
        // instead.
        Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), UserViewHistoryActivity.this);
    }
}
