/*
 * Connects the check-in report screen's views to a CheckInReportViewModel. The constructor
 * collects the layout's views into a 54-slot array and passes them to the superclass. setViewModel
 * registers the view model and marks it dirty, and executeBindings later copies four text values
 * and twelve click handlers from the view model onto the views. All methods share one long,
 * mDirtyFlags, guarded by synchronized(this); each bit names something that changed, so
 * executeBindings only touches the views whose bits are set. Property change notices from the view
 * model arrive through onFieldChange, which turns each property id into its bit, and the nested
 * listener classes forward a click to one view-model method.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;

import uk.org.ixdetec.hfi.R;

/**
 * The views this class keeps in its own fields are the header binding and the button in slot 15;
 * every other view goes to the superclass constructor and is reached here through the superclass
 * fields.
 */
public class ActivityCheckInReportBindingImpl extends ActivityCheckInReportBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array so mapBindings can place views it
     * finds by id; it covers slots 18 to 53 only, and slots 0 to 17 are not in this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer and shared by every instance of this class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the array constructor casts, or a view
        // would be cast to the wrong type; for example lv_Department is put at 40 and the
        // constructor reads bindings[40] as a ListView.
        sViewsWithIds.put(R.id.preview, 18);
        sViewsWithIds.put(R.id.btn_Job_Location, 19);
        sViewsWithIds.put(R.id.ll_Job_Location, 20);
        sViewsWithIds.put(R.id.tv_select_principal, 21);
        sViewsWithIds.put(R.id.allprincipal_spinner, 22);
        sViewsWithIds.put(R.id.location_spinner, 23);
        sViewsWithIds.put(R.id.tv_location_detail, 24);
        sViewsWithIds.put(R.id.btn_Identify_Trainee, 25);
        sViewsWithIds.put(R.id.ll_Identify_Trainee, 26);
        sViewsWithIds.put(R.id.et_TraineeID, 27);
        sViewsWithIds.put(R.id.tv_selected_trainee, 28);
        sViewsWithIds.put(R.id.tv_selected, 29);
        sViewsWithIds.put(R.id.selected_trainees_list, 30);
        sViewsWithIds.put(R.id.btn_Job_Activity_Codes, 31);
        sViewsWithIds.put(R.id.ll_job_activity_codes, 32);
        sViewsWithIds.put(R.id.ll_, 33);
        sViewsWithIds.put(R.id.expandable_list_jobactivitycodes, 34);
        sViewsWithIds.put(R.id.ll_activity, 35);
        sViewsWithIds.put(R.id.tv_job_not_listed, 36);
        sViewsWithIds.put(R.id.tv_lbl_slect, 37);
        sViewsWithIds.put(R.id.btn_Department, 38);
        sViewsWithIds.put(R.id.ll_Department, 39);
        sViewsWithIds.put(R.id.lv_Department, 40);
        sViewsWithIds.put(R.id.btn_Site_Location, 41);
        sViewsWithIds.put(R.id.ll_Site_Location, 42);
        sViewsWithIds.put(R.id.lv_Site_Location, 43);
        sViewsWithIds.put(R.id.btn_personal_info, 44);
        sViewsWithIds.put(R.id.sv_personal_info, 45);
        sViewsWithIds.put(R.id.ll_personal_info, 46);
        sViewsWithIds.put(R.id.tv_enter_name, 47);
        sViewsWithIds.put(R.id.tv_your_photo, 48);
        sViewsWithIds.put(R.id.photo_progress, 49);
        sViewsWithIds.put(R.id.tv_ur_signature, 50);
        sViewsWithIds.put(R.id.btn_attach_elabel_tab, 51);
        sViewsWithIds.put(R.id.ll_attach_elabel, 52);
        sViewsWithIds.put(R.id.tv_select_elabel, 53);
    }
    // views
    public final HeaderNewBinding mboundView0;
    /**
     * The button in slot 15 is kept here rather than passed to the superclass; executeBindings
     * gives it the save-report click handler.
     */
    public final android.widget.Button mboundView15;
    // OnClickListener
    public OnClickListenerImpl mViewModelOnClickScanTraineeAndroidViewViewOnClickListener;
    /**
     * Each cached listener field starts null, is created on the first bind that has a view model,
     * and is then reused; setValue swaps in the current view model, so a view keeps the same
     * listener object across view-model changes.
     */
    public OnClickListenerImpl3 mViewModelOnClickDiscardAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelOnClickScanElabelAndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mViewModelOnClickSelectTraineesAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mViewModelOnClickTakePhotoAndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mViewModelOnClickSendReportAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mViewModelOnClickVerifyTraineeAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mViewModelOnClickSaveReportAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewModelOnPhotoClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mViewModelOnClickDrawSignatureAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mViewModelOnClickSelectElabelAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mViewModelOnSignatureClickedAndroidViewViewOnClickListener;

    /**
     * Fills a 54-element array (slots 0 to 53, the highest index the other constructor reads) from
     * the inflated hierarchy under root using sViewsWithIds, then hands it to the array
     * constructor.
     */
    public ActivityCheckInReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    public ActivityCheckInReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable registration slots this binding uses, matching
        // the single slot 0 that setViewModel registers in.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[22]
            , (uk.org.ixdetec.hfi.customviews.ExpandableButton) bindings[51]
            , (android.widget.Button) bindings[38]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[16]
            , (uk.org.ixdetec.hfi.customviews.ExpandableButton) bindings[25]
            , (uk.org.ixdetec.hfi.customviews.ExpandableButton) bindings[31]
            , (uk.org.ixdetec.hfi.customviews.ExpandableButton) bindings[19]
            , (uk.org.ixdetec.hfi.customviews.ExpandableButton) bindings[44]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[3]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[4]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[7]
            , (android.widget.Button) bindings[41]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[14]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[2]
            , (uk.org.ixdetec.hfi.customviews.LightEditText) bindings[5]
            , (uk.org.ixdetec.hfi.customviews.LightEditText) bindings[27]
            , (android.widget.ExpandableListView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (uk.org.ixdetec.hfi.customviews.LightEditText) bindings[1]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.ListView) bindings[40]
            , (android.widget.ListView) bindings[43]
            , (uk.org.ixdetec.hfi.customviews.LightEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[49]
            , (android.view.SurfaceView) bindings[18]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[11]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[12]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[13]
            , (android.widget.ListView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[45]
            , (uk.org.ixdetec.hfi.customviews.ButtonColorDark) bindings[9]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[47]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[36]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[37]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[24]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[53]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[21]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[29]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[28]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[50]
            , (uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec) bindings[48]
            );
        // The views that executeBindings writes to, plus llEvaluateTraining, have their tag
        // cleared here so the layout's binding tag does not stay on the view once the array is
        // built.
        this.btnDiscard.setTag(null);
        this.btnScanCard.setTag(null);
        this.btnSearchTrainee.setTag(null);
        this.btnSelfie.setTag(null);
        this.btnSubmmit.setTag(null);
        this.btnVerifyID.setTag(null);
        this.edtJobactivity.setTag(null);
        this.llEvaluateTraining.setTag(null);
        this.locationDetails.setTag(null);
        // When slot 17 holds a view, it is bound as a HeaderNewBinding; otherwise mboundView0
        // stays null, so any code using it has to check for null.
        this.mboundView0 = null != bindings[17] ? HeaderNewBinding.bind((View) bindings[17]) : null;
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.name.setTag(null);
        this.scanELabel.setTag(null);
        this.selectElabel.setTag(null);
        this.selectedJob.setTag(null);
        this.selfieImageview.setTag(null);
        this.signatureImageview.setTag(null);
        this.tvDrawSignature.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Must come last: it marks everything dirty and requests the first bind, and
        // executeBindings reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 5 (0x20) alone, which has no property of its own;
                // every mask tested in executeBindings contains 0x20, so this one bit forces every
                // view update, for example 0x20 & 0x29 = 0x20 rereads name. The plain assignment
                // also overwrites the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; only this binding's own flags are
            // read, not those of the header binding in mboundView0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls updateRegistration(0, ...) to register the view model in slot 0, so its later notices
     * reach onFieldChange with localFieldId 0. It then stores the field, sets bit 0 (0x1) and
     * requests a rebind. Passing null leaves viewModel null at the next bind, so all four texts
     * are set to null and all twelve listeners are removed, because bit 0x1 is in every mask.
     */
    @Override
    public void setViewModel(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the one setViewModel creates; a notice for any other
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into its dirty bit and returns true when it set one;
     * any id other than 0, 6, 4, 8 or 5 returns false and leaves the flags unchanged. Example: a
     * name notice arrives as id 8 and sets 0x8; on the next bind only the 0x29 test passes among
     * the text updates (0x8 & 0x31, 0x25, 0x23 and 0x21 are all zero), so only name's text is
     * rewritten and the listeners are left alone.
     */
    public final boolean onChangeViewModel(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel ViewModel, int fieldId) {
        // Id 0 sets bit 0x1, which is part of every mask below, so a whole-model notice rewrites
        // every text and reattaches every listener.
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // locationDetails
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // jobActivityOther
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // jobName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; it is replaced in place on each bind that has
         * a view model, so the listener already attached to a view follows the new one.
         */
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            // Returning null rather than this when given null means a null view model yields no
            // listener at all for the caller to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClickScanTrainee; executeBindings attaches this
            // listener to btnScanCard.
            this.value.onClickScanTrainee(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickDiscard; it is attached to btnDiscard.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl3 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDiscard(arg0);
        }
    }
    /**
     * Forwards to onClickScanElabel and is attached to scanELabel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl1 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickScanElabel(arg0);
        }
    }
    /**
     * Forwards to onClickSelectTrainees and is attached to btnSearchTrainee.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl10 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectTrainees(arg0);
        }
    }
    /**
     * Forwards to onClickTakePhoto and is attached to btnSelfie, while a click on selfieImageview
     * goes to onPhotoClicked instead.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl4 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTakePhoto(arg0);
        }
    }
    /**
     * Forwards to onClickSendReport and is attached to btnSubmmit.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl11 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSendReport(arg0);
        }
    }
    /**
     * Forwards to onClickVerifyTrainee and is attached to btnVerifyID.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl7 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVerifyTrainee(arg0);
        }
    }
    /**
     * Forwards to onClickSaveReport and is attached to mboundView15, the button this class holds
     * itself.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl6 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSaveReport(arg0);
        }
    }
    /**
     * Forwards to onPhotoClicked and is attached to selfieImageview.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl2 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhotoClicked(arg0);
        }
    }
    /**
     * Forwards to onClickDrawSignature and is attached to tvDrawSignature.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl9 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDrawSignature(arg0);
        }
    }
    /**
     * Forwards to onClickSelectElabel and is attached to selectElabel.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl8 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectElabel(arg0);
        }
    }
    /**
     * Forwards to onSignatureClicked and is attached to signatureImageview, separate from the
     * draw-signature handler on tvDrawSignature.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value;
        public OnClickListenerImpl5 setValue(uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignatureClicked(arg0);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets a fresh bit for the next pass instead of being
        // wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts null and is filled only when its bits are set and a view model exists,
        // so a null view model leads to null text and null listeners being written.
        java.lang.String viewModelName = null;
        uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel viewModel = mViewModel;
        java.lang.String viewModelJobName = null;
        java.lang.String viewModelJobActivityOther = null;
        android.view.View.OnClickListener viewModelOnClickScanTraineeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickDiscardAndroidViewViewOnClickListener = null;
        java.lang.String viewModelLocationDetails = null;
        android.view.View.OnClickListener viewModelOnClickScanElabelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickSelectTraineesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickTakePhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickSendReportAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickVerifyTraineeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickSaveReportAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPhotoClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickDrawSignatureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickSelectElabelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSignatureClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set nothing is read, and every later block also
        // skips because each of their masks lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // Each text property's mask is its own bit plus bit 0 and bit 5: name is 0x8 |
                    // 0x1 | 0x20 = 0x29, jobName 0x31, jobActivityOther 0x25, locationDetails
                    // 0x23. The same mask guards the matching setText below, so a getter is called
                    // only when its value will be written.
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.jobName
                        viewModelJobName = viewModel.getJobName();
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read viewModel.jobActivityOther
                        viewModelJobActivityOther = viewModel.getJobActivityOther();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read viewModel.locationDetails
                        viewModelLocationDetails = viewModel.getLocationDetails();
                    }
                }


                // Listeners depend only on the view model itself, so their mask is bit 0 plus bit
                // 5 (0x21); a change to one text property never rebuilds them.
                if ((dirtyFlags & 0x21L) != 0) {
                    // With a null view model this is skipped and the listener locals stay null, so
                    // the block below removes every click listener.
                    if(viewModel != null) {
                        // read viewModel::onClickScanTrainee
                        viewModelOnClickScanTraineeAndroidViewViewOnClickListener = (((mViewModelOnClickScanTraineeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickScanTraineeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickScanTraineeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickDiscard
                        viewModelOnClickDiscardAndroidViewViewOnClickListener = (((mViewModelOnClickDiscardAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDiscardAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickDiscardAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickScanElabel
                        viewModelOnClickScanElabelAndroidViewViewOnClickListener = (((mViewModelOnClickScanElabelAndroidViewViewOnClickListener == null) ? (mViewModelOnClickScanElabelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickScanElabelAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickSelectTrainees
                        viewModelOnClickSelectTraineesAndroidViewViewOnClickListener = (((mViewModelOnClickSelectTraineesAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSelectTraineesAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelOnClickSelectTraineesAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickTakePhoto
                        viewModelOnClickTakePhotoAndroidViewViewOnClickListener = (((mViewModelOnClickTakePhotoAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTakePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnClickTakePhotoAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickSendReport
                        viewModelOnClickSendReportAndroidViewViewOnClickListener = (((mViewModelOnClickSendReportAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSendReportAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelOnClickSendReportAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickVerifyTrainee
                        viewModelOnClickVerifyTraineeAndroidViewViewOnClickListener = (((mViewModelOnClickVerifyTraineeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickVerifyTraineeAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnClickVerifyTraineeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickSaveReport
                        viewModelOnClickSaveReportAndroidViewViewOnClickListener = (((mViewModelOnClickSaveReportAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSaveReportAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnClickSaveReportAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPhotoClicked
                        viewModelOnPhotoClickedAndroidViewViewOnClickListener = (((mViewModelOnPhotoClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPhotoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPhotoClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickDrawSignature
                        viewModelOnClickDrawSignatureAndroidViewViewOnClickListener = (((mViewModelOnClickDrawSignatureAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDrawSignatureAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelOnClickDrawSignatureAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickSelectElabel
                        viewModelOnClickSelectElabelAndroidViewViewOnClickListener = (((mViewModelOnClickSelectElabelAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSelectElabelAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOnClickSelectElabelAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSignatureClicked
                        viewModelOnSignatureClickedAndroidViewViewOnClickListener = (((mViewModelOnSignatureClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSignatureClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnSignatureClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
        }
        // All twelve listeners are attached together under the same 0x21 mask used to build them,
        // so the read and the write always agree on when to run.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnDiscard.setOnClickListener(viewModelOnClickDiscardAndroidViewViewOnClickListener);
            this.btnScanCard.setOnClickListener(viewModelOnClickScanTraineeAndroidViewViewOnClickListener);
            this.btnSearchTrainee.setOnClickListener(viewModelOnClickSelectTraineesAndroidViewViewOnClickListener);
            this.btnSelfie.setOnClickListener(viewModelOnClickTakePhotoAndroidViewViewOnClickListener);
            this.btnSubmmit.setOnClickListener(viewModelOnClickSendReportAndroidViewViewOnClickListener);
            this.btnVerifyID.setOnClickListener(viewModelOnClickVerifyTraineeAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnClickSaveReportAndroidViewViewOnClickListener);
            this.scanELabel.setOnClickListener(viewModelOnClickScanElabelAndroidViewViewOnClickListener);
            this.selectElabel.setOnClickListener(viewModelOnClickSelectElabelAndroidViewViewOnClickListener);
            this.selfieImageview.setOnClickListener(viewModelOnPhotoClickedAndroidViewViewOnClickListener);
            this.signatureImageview.setOnClickListener(viewModelOnSignatureClickedAndroidViewViewOnClickListener);
            this.tvDrawSignature.setOnClickListener(viewModelOnClickDrawSignatureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text, so a rebind does not disturb an editable field's text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtJobactivity, viewModelJobActivityOther);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs after invalidateAll (0x20 & 0x23 = 0x20), after setViewModel (0x1) or after a
            // locationDetails notice (id 6, bit 0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetails, viewModelLocationDetails);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs after invalidateAll, setViewModel or a name notice (id 8, bit 0x8, and 0x8 &
            // 0x29 = 0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs after invalidateAll, setViewModel or a jobName notice (id 5, bit 0x10, and 0x10
            // & 0x31 = 0x10); a null jobName is written as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedJob, viewModelJobName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.locationDetails
        flag 2 (0x4L): viewModel.jobActivityOther
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.jobName
        flag 5 (0x20L): null
    flag mapping end*/
}
