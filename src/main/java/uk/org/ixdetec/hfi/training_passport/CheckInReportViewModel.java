/*
 * Drives a check-in report screen: it fills the principal, site and job-activity-code views, and
 * collects trainees, an elabel, a name, a photo and a signature into the shared
 * CheckInReportModel. The constructor either restores views from a model reloaded from drafts or
 * starts three background downloads. Their callbacks write the lists into the model, falling back
 * to CheckInDatabaseHelper lookups by model.trId when a callback receives null. Click handlers
 * start other activities with request codes, and the activity hands results back through methods
 * such as scanTraineeResult, takePhotoResult and signatureResult. colorButtons reads the model's
 * completion checks to mark each tab and to enable submit, and saveToDrafts serializes the whole
 * model into the database row keyed by model.databaseID.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.AsyncTasks.AvailableElabelsToUserAsync;
import uk.org.ixdetec.hfi.AsyncTasks.JobActivityCodesAsync;
import uk.org.ixdetec.hfi.AsyncTasks.MoveFileToFolderAsync;
import uk.org.ixdetec.hfi.AsyncTasks.PrincipalSitesAsync;
import uk.org.ixdetec.hfi.AsyncTasks.VerifyTraineeAsync;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.Interfaces.AvailableElabelsToUserCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.JobActivityCodesCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.MovedFileCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.PrincipalSitesCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.SendCheckInReportCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.VerifyTraineeCallbackListener;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.CaptureSignature;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageDataDetails;
import uk.org.ixdetec.hfi.adapters.CustomSpinnerAdapter;
import uk.org.ixdetec.hfi.customviews.CheckedTextViewIxdeTec;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

/**
 * Registers itself as the listener for each async task it starts, so every result comes back to
 * this object and is written into model or into the activity's views.
 */
public class CheckInReportViewModel extends BaseObservable implements VerifyTraineeCallbackListener, PrincipalSitesCallbackListener, JobActivityCodesCallbackListener, MovedFileCallbackListener, SendCheckInReportCallbackListener, AvailableElabelsToUserCallbackListener {

    /**
     * Holds all report state; saveToDrafts serializes this object, so any field kept here survives
     * a save and restore.
     */
    public final CheckInReportModel model;
    public SelectedTraineeListAdapter selectTraineeAdapter;
    /**
     * The MediaStore row created in onClickTakePhoto; takePhotoResult queries this same uri to
     * find the file the camera wrote, so both calls must reach the same instance.
     */
    public Uri capturedImageURI;
    /**
     * Static, so the activity from the most recent construction is shared by every instance; each
     * method reaches views and context through it.
     */
    public static CheckInReport activity;

    /**
     * The trainee adapter and tab colours are set up first, since both read only the model. A
     * "Restore" status fills views from the saved model and starts no downloads. Otherwise three
     * async tasks fetch elabels, principal sites and job activity codes, and their callbacks fill
     * the views later.
     */
    public CheckInReportViewModel(CheckInReport activity, CheckInReportModel model) {
        this.activity = activity;
        this.model = model;

        setTraineeListAdapter();
        colorButtons();
        // model.status must be non-null here, because equals is called on it.
        if(model.status.equals("Restore") ) {
            populateViewFromDrafts();
            return;
        }

        downloadElabels();
        downloadPrincipalSites();
        downloadJobActivityCodes();
    }

    /**
     * Replays the saved lists in the order a fresh load would use: principals spinner, then the
     * saved site position, then codes, photo and signature. The photo and signature setters return
     * early when a saved local path is blank.
     */
    public final void populateViewFromDrafts() {
        populateAllPrincipalSpinner(model.AllprincipalsList);
        setSpinnerValue();
        populateExpandableListView(model.jobActivityCodesList);
        setPhotoPath(model.photoPath);
        setSignaturePath(model.signaturePath);
    }


    /**
     * -1 means no site was chosen. Any other value goes straight to the site spinner, so it must
     * fall within whichever adapter that spinner currently holds.
     */
    public final void setSpinnerValue() {
        if(model.selectedSitePosition!=-1){
            activity.principalSitesSpinner.setSelection(model.selectedSitePosition);
        }
    }

    @Override
    public void verifyTraineeCallback(Exception e) {

    }

    @Override
    public void verifyTraineeCallback(TraineeModel trainee) {

        // getCurrentFocus can return null; the catch swallows that or any other failure, so the
        // trainee result is still handled.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }

        // A null trainee means the lookup failed. A trainee whose ID is already listed is rejected
        // with a shake and red text, and a new one is added with the field cleared.
        if(trainee !=null ) {
            if (isTraineeAlreadyAdded(trainee)) {
                Ut.showMessage(activity, Messages.getTraineeIdExists());
                activity.traineeIdEditText.setText("");
                Animation animShake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                activity.traineeIdEditText.startAnimation(animShake);
                activity.traineeIdEditText.setTextColor(activity.getResources().getColor(R.color.red));
            } else {
                activity.traineeIdEditText.setText("");
                addTraineeToList(trainee);
                Ut.showMessage(activity, Messages.getValidTrainee());
            }
        } else{
            Ut.showMessage(activity, Messages.getWrongTraineeOrNoIntrenet());
            Animation animShake = AnimationUtils.loadAnimation(activity, R.anim.shake);
            activity.traineeIdEditText.startAnimation(animShake);
            activity.traineeIdEditText.setTextColor(activity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Each list falls back on its own to the local database for model.trId, so one can come from
     * the download and the other from the cache. Only the principals spinner is filled here.
     */
    @Override
    public void principalSitesCallback(ArrayList principalSitesList, ArrayList allPrincipalsList) {
        CheckInDatabaseHelper db = new CheckInDatabaseHelper(activity);
        if(principalSitesList==null){
            principalSitesList = db.getPrincipalSites(model.trId);
        }

        if(allPrincipalsList == null){
            allPrincipalsList = db.getAllPrincipal(model.trId);
        }

        db.closeDB();

        // Kept in the model so a restored draft can refill the principals spinner without
        // downloading.
        model.principalSitesList = principalSitesList;
        model.AllprincipalsList = allPrincipalsList;
        populateAllPrincipalSpinner(allPrincipalsList);
    }

    @Override
    public void jobActivityCodesCallback(ArrayList jobActivityCodes) {
        // A null result means the download gave nothing, so the locally stored codes for
        // model.trId are shown instead.
        if(jobActivityCodes==null){
            CheckInDatabaseHelper db = new CheckInDatabaseHelper(activity);
            jobActivityCodes = db.getJobActivityCodesList(model.trId);
            db.closeDB();
        }
        populateExpandableListView(jobActivityCodes);
    }



    @Override
    public void movedFileCallback(String newUrl) {
        if(newUrl!=null) {
            this.setPhotoPath(new ImageDataDetails(newUrl));
        }else {
            hidePhotoLoadingProgress();
        }

    }

    @Override
    public void sendCheckInCallback(boolean isSent) {

    }

    @Override
    public void availableElabelCallbackListener(ArrayList elabels) {
        if(elabels==null){
            CheckInDatabaseHelper db = new CheckInDatabaseHelper(activity);
            elabels = db.getElabels(model.trId);
            db.closeDB();
        }
        model.elabelsList = elabels;
    }

    /**
     * Rebuilds model.filteredPrincipalList from scratch, keeping entries whose id equals
     * principalId ignoring case, then sets it on the site spinner. For example, ids "A", "a" and
     * "B" with principalId "A" keep the first two. Spinner positions index this filtered list,
     * which getReportName relies on.
     */
    public void populateLocationSpinner(ArrayList PrincipalList,  String principalId){
        model.filteredPrincipalList = new ArrayList<>();
        if (PrincipalList == null)
            PrincipalList = new ArrayList<PrincipalSitesModel>();
        if (PrincipalList.size() > 0) {
            int count = PrincipalList.size();
            for (int i = 0; i < count; i++) {
                PrincipalSitesModel principalModel = new PrincipalSitesModel();
                principalModel = (PrincipalSitesModel) PrincipalList.get(i);
                if(((PrincipalSitesModel) PrincipalList.get(i)).id.equalsIgnoreCase(principalId)){
                    principalModel = (PrincipalSitesModel) PrincipalList.get(i);
                    model.filteredPrincipalList.add(principalModel);
                }
            }
        }
        // The adapter receives a new list copied from the filtered list, so later changes to the
        // model list only appear after this method runs again.
        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(activity, R.layout.spinner_item, new ArrayList<>(model.filteredPrincipalList));
        activity.principalSitesSpinner.setAdapter(dataAdapter);
    }

    /**
     * A null list is treated as empty.
     */
    public final void populateAllPrincipalSpinner(ArrayList allPrincipalsList) {
        if (allPrincipalsList == null)
            allPrincipalsList = new ArrayList<>();

        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(activity, R.layout.spinner_item, new ArrayList<>(allPrincipalsList));
        activity.allprincipal_spinner.setAdapter(dataAdapter);

        // The finishing dialog appears only when the list is empty and Constants.ERROR_MESSAGE is
        // non-empty; an empty list with no error message just leaves an empty spinner.
        if(allPrincipalsList.size()==0 && !Constants.ERROR_MESSAGE.equalsIgnoreCase("")){
            showMessageDialogWithFinish(Dialogs.getJobLocNotAvailable()+ "\n\n"+ Constants.ERROR_MESSAGE);
        }
    }

    /**
     * Not cancelable, so Ok is the only way out, and Ok also finishes the activity.
     */
    public final void showMessageDialogWithFinish(String message){
        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(new ContextThemeWrapper(activity, R.style.AppDialogTheme));
        alert.setTitle("");
        alert.setMessage(message)
                .setCancelable(false);
        alert.setPositiveButton("Ok", v -> {
            alert.dismiss();
            activity.finish();
        });
        alert.show();
    }

    /**
     * Stores the codes in the model before building the adapter, so a saved draft keeps the same
     * list the adapter was built from. Any exception is printed and not rethrown.
     */
    public final void populateExpandableListView(ArrayList jobActivityCodes) {

        try {
            this.model.jobActivityCodesList = jobActivityCodes;
            SiteCodesExpandableListAdapter listAdapter = new SiteCodesExpandableListAdapter(activity, model.jobActivityCodesList);


            activity.expandableListView.setAdapter(listAdapter);
            // Each child tap passes the tapped row's checked text view and an ImageView looked up
            // in the list to the adapter. Returning false tells ExpandableListView the click was
            // not consumed.
            activity.expandableListView.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, id) -> {

                CheckedTextViewIxdeTec tv = (CheckedTextViewIxdeTec) view.findViewById(R.id.checked_textview);
                ImageView iv = (ImageView) expandableListView.findViewById(R.id.iv);

                listAdapter.selectedTEXTCHECkbox(tv, groupPosition, childPosition, iv);
                listAdapter.groupView(groupPosition, iv);

                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each download method sets this object as listener before execute, so the callback is
     * registered before the task runs.
     */
    public final void downloadJobActivityCodes() {
        JobActivityCodesAsync jobActivityCodesAsync = new JobActivityCodesAsync(activity, model.trId);
        jobActivityCodesAsync.setCallbackListener(this);
        jobActivityCodesAsync.execute();
    }

    /**
     * Results arrive in principalSitesCallback.
     */
    public final void downloadPrincipalSites() {
        PrincipalSitesAsync principalSitesAsync = new PrincipalSitesAsync(activity, model.trId);
        principalSitesAsync.setCallbackListener(this);
        principalSitesAsync.execute();
    }

    /**
     * Results arrive in availableElabelCallbackListener.
     */
    public final void downloadElabels(){

        AvailableElabelsToUserAsync elabelAsync = new AvailableElabelsToUserAsync(activity, model.trId);
        elabelAsync.setCallbackListener(this);
        elabelAsync.execute();
    }

    /**
     * The add and delete methods change model.traineeList and then call notifyDataSetChanged on
     * this adapter.
     */
    public final void setTraineeListAdapter() {
        selectTraineeAdapter = new SelectedTraineeListAdapter(activity, model.traineeList);
        activity.traineeListView.setAdapter(selectTraineeAdapter);
    }

    /**
     * Ignores a trainee whose ID is already listed, so repeated scans or picks add no duplicate.
     * After a third trainee, the label reads the trainee label, " 3 ", then the selected text.
     */
    public final void addTraineeToList(TraineeModel traineeModel){
        if(isTraineeAlreadyAdded(traineeModel)){
            return;
        }

        model.traineeList.add(traineeModel);
        activity.tv_count_trainee.setText(Messages.getTraineeLabel()+" " + model.traineeList.size()+" "+Messages.getSelectedText());
        selectTraineeAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan comparing IDs with equals, which is case-sensitive, so "ab12" and "AB12" count
     * as different trainees.
     */
    public final boolean isTraineeAlreadyAdded(TraineeModel traineeModel){
        boolean result = false;
        for(TraineeModel item : model.traineeList){
            if(item.getTraineeID().equals(traineeModel.getTraineeID())) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * The header colour becomes custom colour 1 when an elabel is given and 3 when it is null. A
     * new Elabel built from the argument is then stored, and observers are notified of property id
     * 5.
     */
    public final void setSelectedElabel(Elabel elabel){
        if(elabel !=null ) {
            ((TextViewThemeIxdeTec) activity.findViewById(R.id.selected_job)).setTextColorCustom(1);
        }else{
            ((TextViewThemeIxdeTec) activity.findViewById(R.id.selected_job)).setTextColorCustom(3);
        }
        model.selectedElabel = new Elabel(elabel);
        notifyPropertyChanged(5);
    }

    /**
     * Returns a placeholder message while no elabel is stored.
     */
    public String getJobName() {
        if(model.selectedElabel ==null)
            return Messages.getNoElabelSelected();
        return model.selectedElabel.elabelName;
    }

    public String getName() {
        return model.name;
    }

    public String getLocationDetails() {
        return model.jobLocationDetails;
    }

    public String getJobActivityOther() {
        return model.jobActivityOther;
    }

    public void setLocationDetails(String locationDetails) {
        model.jobLocationDetails = locationDetails;
    }

    public void setJobActivityOther(String jobActivityOther) {
        model.jobActivityOther = jobActivityOther;
    }

    /**
     * A blank path keeps the previous signature. localPath must be non-null, because trim is
     * called on it.
     */
    public final void setSignaturePath(ImageDataDetails imageDataDetails){
        if(imageDataDetails.localPath.trim().equals("")){
            return;
        }
        model.signaturePath = imageDataDetails;
        Glide.with(activity).load(imageDataDetails.localPath).into(activity.signatureImageView);
    }

    /**
     * Also hides the progress bar started by takePhotoResult. A blank path returns before that, so
     * the bar stays as it was.
     */
    public final void setPhotoPath(ImageDataDetails imageDataDetails){
        if(imageDataDetails.localPath.trim().equals("")){
            return;
        }
        model.photoPath = imageDataDetails;
        Glide.with(activity).load(imageDataDetails.localPath).centerCrop().into(activity.selfieImageView);
        hidePhotoLoadingProgress();
    }

    public void setName(String name) {
        this.model.name = name;
    }

    /**
     * Passes the IDs already chosen as one comma-joined string with a trailing comma, for example
     * "T1,T2,", with multi-selection on. The picker's result returns to the activity under request
     * code 206.
     */
    public void onClickSelectTrainees(View v){
        StringBuilder IDS = new StringBuilder();

        for( TraineeModel traineeModel : model.traineeList){
            IDS.append(traineeModel.getTraineeID()).append(",");
        }

        Intent intent =  new Intent(activity, SearchOrganizationTrainee.class);
        intent.putExtra("traineesID", IDS.toString());
        intent.putExtra("isMultiSelection", true);
        activity.startActivityForResult(intent, 206);
    }

    public void onClickScanTrainee(View v){
        Ut.captureIntent(activity, 202);
    }

    public void onClickSelectElabel(View v){
        showElabelsInDialog();
    }

    public void onClickScanElabel(View v){
        Ut.captureIntent(activity, 201);
    }

    /**
     * Removes every occurrence of Constants.QR_CODE_URL from the scanned text and verifies what is
     * left as a trainee ID.
     */
    public void scanTraineeResult(Bundle extras){
        if(extras==null){
            return;
        }

        String traineeID = extras.getString("SCAN_RESULT").replace(Constants.QR_CODE_URL, "");
        verifyTraineeById(traineeID);
    }


    /**
     * The elabel id is the trimmed text after the last '?', so "x?y?ab12 " gives "ab12". Text with
     * no '?' shows an error. An id not found in model.elabelsList is ignored without a message.
     */
    public void scanElabelResult(Bundle extras){
        String url = extras.getString("SCAN_RESULT");
        if (!url.contains("?")) {
           Ut.showMessage(activity,  Messages.getIncorrectELabele());
            return;
        }
        String elabelId = url.substring(url.lastIndexOf('?') + 1).trim();
        Elabel selectedElabel = getElabelFromList(elabelId);

        if (selectedElabel != null) {
            setSelectedElabel(selectedElabel);
        }
    }


    /**
     * Matches elabelRID ignoring case and returns the first match, or null when none matches.
     */
    public final Elabel getElabelFromList(String elabelID){
        for(Elabel elabel : model.elabelsList){
            if(elabel.elabelRID.equalsIgnoreCase(elabelID)){
                return elabel;
            }
        }
        return null;
    }

    /**
     * Expects a serialized ArrayList under "TraineesList". Each entry goes through
     * addTraineeToList, so duplicates are dropped.
     */
    public void setTraineesFromActivityResult(Bundle data){
        ArrayList<TraineeModel> traineeList = (ArrayList<TraineeModel>) data.getSerializable("TraineesList");
        addTraineesToList(traineeList);
    }

    public final void addTraineesToList(ArrayList<TraineeModel> traineeList){
        for(TraineeModel traineeModel : traineeList){
            addTraineeToList(traineeModel);
        }
    }



    /**
     * Inserts an image row titled with the user id and a timestamp, and asks the camera to write
     * into it. Without camera permission, the intent and request code 2 go to
     * requestPermissionForCamera instead of being started here.
     */
    public void onClickTakePhoto(View v){

        Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String timeStamp = activity.getUS_TRID()+ "_" +DateTimeHelper.getDateTimeStamp();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, timeStamp);
        capturedImageURI = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI);

        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(activity);

        if (!marshMallowPermission.checkPermissionForCamera()) {
            activity.requestPermissionForCamera(marshMallowPermission, intentPicture, 2);
        } else {
            activity.startActivityForResult(intentPicture, 2);
        }
    }

    /**
     * Resolves capturedImageURI to a file path through the DATA column, closing the cursor in
     * finally. It stops if the file is absent, then moves the file into the "CheckInReport" folder
     * for this user in the background and shows progress until movedFileCallback runs. Any
     * exception is printed, and no progress is shown.
     */
    public void takePhotoResult(Bundle extras) {
        try {
            String[] filePath = {MediaStore.Images.Media.DATA};
            CursorLoader cursorLoader = new CursorLoader(activity, capturedImageURI, filePath, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            String imgPath;
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                imgPath = cursor.getString(column_index);
            } finally {
                if (cursor != null) cursor.close();
            }

            if (!Ut.fileExists(imgPath)) return;

            MoveFileToFolderAsync moveFileToFolderAsync = new MoveFileToFolderAsync(activity, imgPath, "CheckInReport",  activity.getUS_TRID());
            moveFileToFolderAsync.setCallbackListener(this);
            moveFileToFolderAsync.execute();

            showPhotoLoadingProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPhotoLoadingProgress(){
        activity.photoProgressBar.setVisibility(View.VISIBLE);
    }

    public final void hidePhotoLoadingProgress(){
        activity.photoProgressBar.setVisibility(View.GONE);
    }

    /**
     * An existing signature triggers an overwrite prompt first; otherwise CaptureSignature starts
     * with request code 205.
     */
    public void onClickDrawSignature(View v){
        if(!model.signaturePath.localPath.equals("")){
            signatureOverwriteDialog();
            return;
        }

        Intent intent = new Intent(activity, CaptureSignature.class);
        activity.startActivityForResult(intent, 205);
    }

    /**
     * Null extras are ignored. The new image path is read from the "path" key.
     */
    public void signatureResult(Bundle extras){
        if(extras!=null){
            String imgPath = extras.getString("path");
            setSignaturePath(new ImageDataDetails(imgPath));
        }
    }

    /**
     * Trims the typed ID before verifying it, so spaces alone count as empty.
     */
    public void onClickVerifyTrainee(View v){
        String traineeID = activity.traineeIdEditText.getText().toString().trim();
        verifyTraineeById(traineeID);
    }

    /**
     * An empty ID shakes the field and returns without starting a request; otherwise
     * verifyTraineeCallback receives the result.
     */
    public final void verifyTraineeById(String traineeId){


        if(traineeId.equals("")){
            Ut.showMessage(activity, Messages.getWrongTraineeId());
            Animation animShake = AnimationUtils.loadAnimation(activity, R.anim.shake);
            activity.traineeIdEditText.startAnimation(animShake);
            return;
        }

        VerifyTraineeAsync verifyTraineeAsync = new VerifyTraineeAsync(activity, traineeId);
        verifyTraineeAsync.setCallbackListener(this);
        verifyTraineeAsync.execute();
    }


    public void onClickTab(){
        activity.hideSoftKeyboard();
        colorButtons();
    }

    /**
     * Recomputes all five tab markers from the model and enables submit only when
     * checkReportIsCompleted holds. It runs at construction and on each tab click.
     */
    public final void colorButtons(){

        //color job location
        if(model.isJobLocationCompleted()){
            activity.jobLocation.childViewCompleted(true);
        }else{
            activity.jobLocation.childViewCompleted(false);
        }

        //color identify trainee
        if(model.isIdentifyTraineeCompleted()) {
            activity.identifyTrainee.childViewCompleted(true);
        }else{
            activity.identifyTrainee.childViewCompleted(false);
        }


        if(model.isJobActivityCodeCompleted()){
            activity.jobActivityCodes.childViewCompleted(true);
        }else{
            activity.jobActivityCodes.childViewCompleted(false);
        }


        //name, photo , signatures
        if(model.isNamePhotoCompleted()){
            activity.namePhotoSignature.childViewCompleted(true);
        }else{
            activity.namePhotoSignature.childViewCompleted(false);
        }

        if(model.isElabelAttached()){
            activity.attachElabelTab.childViewCompleted(true);
        }else{
            activity.attachElabelTab.childViewCompleted(false);
        }

        if(checkReportIsCompleted()){
            activity.findViewById(R.id.btn_submmit).setEnabled(true);
        }else {
            activity.findViewById(R.id.btn_submmit).setEnabled(false);
        }

    }

    /**
     * Refuses unless model.isReadyToSend. It saves as "Pending" first so the report has a database
     * row before SendCheckInReport receives the model. An IOException from saving is printed, and
     * sending still goes ahead before the activity finishes.
     */
    public void onClickSendReport(View v){
        if(!model.isReadyToSend()){
            Ut.showMessage(activity, Messages.getFillInformation());
            return;
        }

        try {
            saveToDrafts("Pending");
        }catch (IOException e){
            e.printStackTrace();
        }
        new SendCheckInReport(activity, model, this);
        activity.finish();
    }

    /**
     * Needs only location, activity codes and name/photo; trainees and the elabel do not affect
     * the submit button.
     */
    public final boolean checkReportIsCompleted() {
        return model.isJobLocationCompleted() && model.isJobActivityCodeCompleted() && model.isNamePhotoCompleted();
    }

    /**
     * True when any section is complete; sendAndExitDialog uses it to decide whether leaving needs
     * a prompt.
     */
    public final boolean isAnyMandatoryDataEntered(){
        return model.isJobLocationCompleted() || model.isIdentifyTraineeCompleted() || model.isJobActivityCodeCompleted() || model.isNamePhotoCompleted() || checkReportIsCompleted();
    }

    /**
     * With nothing entered, the activity closes at once. Otherwise Discard deletes files and row
     * unless status is "Sent" or "Failed" (ignoring case), Send goes through onClickSendReport,
     * and Cancel only closes the dialog.
     */
    public void sendAndExitDialog(){
        if(!isAnyMandatoryDataEntered()){
            activity.finish();
            return;
        }

        AlertDialogIxdeTec alert = new AlertDialogIxdeTec(activity);
        alert.setMessage( Dialogs.getSelectOptionAlertMessage());
        alert.setCancelable(false);
        alert.setNeutralButton(Dialogs.getDiscardBtn(), v -> {
            if (!model.status.equalsIgnoreCase("Sent") && !model.status.equalsIgnoreCase("Failed"))
                deleteReport();
            activity.finish();
            alert.dismiss();
        });

        alert.setPositiveButton(Dialogs.getBtnSend(), v -> {
            onClickSendReport(null);
            alert.dismiss();
        });
        alert.setNegativeButton(Dialogs.getBtnCancel(), v -> alert.dismiss());
        alert.show();
    }

    /**
     * Deletion runs only after the user confirms in the dialog.
     */
    public void onLongClickTraineeList(int position){
        CustomDialogs.showDeleteYesNoDialog(activity, () -> deleteTraineeFromList(position));
    }

    /**
     * Removes by position, then refreshes the count label and the list.
     */
    public final void deleteTraineeFromList(int position){
        model.traineeList.remove(position);
        activity.tv_count_trainee.setText(Messages.getTraineeLabel()+" " + model.traineeList.size()+" "+Messages.getSelectedText());
        selectTraineeAdapter.notifyDataSetChanged();
    }

    /**
     * Yes deletes photo, signature and database row, then finishes; No does nothing.
     */
    public final void discardDialog(){
        CustomDialogs.showYesNoDialog(activity, Dialogs.getDiscardAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                 deleteReport();
                 activity.finish();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }


    /**
     * IndexOutOfBoundsException is caught because getReportName indexes the filtered list by
     * spinner position. The saved message appears only when saving completes.
     */
    public void onClickSaveReport(View v) {
        try {
            saveToDrafts("Drafts");
            Ut.showMessage(activity, Messages.getReportSaved());
        }catch (IOException | IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    /**
     * Stamps dateTime, then serializes. A new report (databaseID -1L) is inserted to obtain an id,
     * then re-serialized and updated so the stored blob holds its own id; a reload of that blob
     * takes the update branch instead of inserting a copy. An existing report is updated in place
     * with the given status.
     */
    public final void saveToDrafts(String status) throws IOException {

        CheckInDatabaseHelper db = new CheckInDatabaseHelper(activity);
        model.dateTime = DateTimeHelper.getDateTime();
        byte checkInReports[] = Ut.serialize(model);

        if (model.databaseID == -1L) {
            model.databaseID = db.insertReport(checkInReports, getReportName(), model.dateTime, status, activity.getUS_TRID());
            checkInReports = Ut.serialize(model);
            db.updateReport(model.databaseID, checkInReports, getReportName(), model.dateTime, status, activity.getUS_TRID());
        } else {
            db.updateReport(model.databaseID, checkInReports, getReportName(), model.dateTime, status, activity.getUS_TRID());
        }
        db.closeDB();
    }

    public void onClickDiscard(View v) {
        discardDialog();
    }


    /**
     * Site name at the spinner's selected position in filteredPrincipalList, a space, then
     * model.name; "Depot 2" and "Sam" give "Depot 2 Sam".
     */
    public final String getReportName(){
        return model.filteredPrincipalList.get(activity.principalSitesSpinner.getSelectedItemPosition()).siteName+" "+model.name;
    }

    /**
     * Stored so setSpinnerValue can reselect the site when a draft is restored.
     */
    public void setLocationPosition(int locationPosition){
        model.selectedSitePosition = locationPosition;
    }

    /**
     * Deletes each file whose path is non-empty, then the row with model.databaseID.
     */
    public final void deleteReport(){
        CheckInDatabaseHelper db = new CheckInDatabaseHelper(activity);
        if(!model.photoPath.localPath.equals("")){
            new File(model.photoPath.localPath).delete();
        }
        if(!model.signaturePath.localPath.equals("")){
            new File(model.signaturePath.localPath).delete();
        }
        db.deleteReport(model.databaseID);
        db.closeDB();
    }


    /**
     * Opens only when a photo path is stored; the check compares with "" without trimming.
     */
    public void onPhotoClicked(View v) {
        if (!model.photoPath.localPath.equals("")) {
            Ut.openPhoto(activity, model.photoPath.localPath);
        }
    }


    /**
     * Same rule as onPhotoClicked, for the signature path.
     */
    public void onSignatureClicked(View v) {
        if (!model.signaturePath.localPath.equals("")) {
            Ut.openPhoto(activity, model.signaturePath.localPath);
        }
    }

    /**
     * Items are the elabel names plus a trailing cancel entry; with 2 elabels the items are name0,
     * name1 and cancel at index 2. Tapping cancel makes get throw IndexOutOfBoundsException, which
     * is caught and printed, so the dialog simply closes.
     */
    public final void showElabelsInDialog(){

        if(model.elabelsList.size() < 1){
            Ut.showMessage(activity, Messages.getNoElabelAssigned());
            return;
        }

        String[] data = new String[model.elabelsList.size() + 1];
        for (int i = 0; i < model.elabelsList.size(); i++) {
            data[i] = model.elabelsList.get(i).elabelName;
        }
        data[data.length - 1] = Dialogs.BTN_CANCEL;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Messages.getSelectELabel());
        builder.setItems(data, (dialog, item) -> {
            try {
                setSelectedElabel(model.elabelsList.get(item));

                if (checkReportIsCompleted()) {
                    activity.findViewById(R.id.btn_submmit).setEnabled(true);
                } else {
                    activity.findViewById(R.id.btn_submmit).setEnabled(false);
                }

            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        });
        builder.create().show();
    }


    /**
     * Redraw starts CaptureSignature with the same request code 205 as onClickDrawSignature, so
     * the result takes the same path; Cancel keeps the current signature.
     */
    public final void signatureOverwriteDialog(){

        AlertDialogIxdeTec alert = new AlertDialogIxdeTec(activity);
        alert.setMessage(Dialogs.getOverwriteSignatureAlertMessage());
        alert.setCancelable(false);
        alert.setPositiveButton(Dialogs.getReDrawSign(), v -> {
            Intent intent = new Intent(activity, CaptureSignature.class);
            activity.startActivityForResult(intent, 205);
            alert.dismiss();
        });
        alert.setNegativeButton(Dialogs.getBtnCancel(),v ->  alert.dismiss());
        alert.show();
    }

}
