/*
 * Holds typed references to the views of the check-in report layout and to the
 * CheckInReportViewModel bound to it, on top of the data binding ViewDataBinding base. The
 * constructor receives every view already located in the inflated tree and stores each one in a
 * final field, so the references never change for the life of the binding. Fields are declared in
 * alphabetical order of name, and the constructor parameters follow that same order. The view
 * model field is bindable and is set through setViewModel, which a concrete subclass must
 * implement.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.training_passport.CheckInReportViewModel;

public abstract class ActivityCheckInReportBinding extends ViewDataBinding {
    @NonNull
    public final Spinner allprincipalSpinner;

    @NonNull
    public final ExpandableButton btnAttachElabelTab;

    /**
     * btnDepartment and btnSiteLocation are the only plain Button fields; because they share a
     * type, swapping their constructor arguments would still compile but wire the wrong views.
     */
    @NonNull
    public final Button btnDepartment;

    @NonNull
    public final ButtonColorDark btnDiscard;

    @NonNull
    public final ExpandableButton btnIdentifyTrainee;

    @NonNull
    public final ExpandableButton btnJobActivityCodes;

    @NonNull
    public final ExpandableButton btnJobLocation;

    @NonNull
    public final ExpandableButton btnPersonalInfo;

    @NonNull
    public final ButtonColorDark btnScanCard;

    @NonNull
    public final ButtonColorDark btnSearchTrainee;

    @NonNull
    public final ButtonColorDark btnSelfie;

    @NonNull
    public final Button btnSiteLocation;

    @NonNull
    public final ButtonColorDark btnSubmmit;

    @NonNull
    public final ButtonColorDark btnVerifyID;

    @NonNull
    public final LightEditText edtJobactivity;

    @NonNull
    public final LightEditText etTraineeID;

    /**
     * An ExpandableListView shows groups and children only after an ExpandableListAdapter is set
     * on it with setAdapter.
     */
    @NonNull
    public final ExpandableListView expandableListJobactivitycodes;

    /**
     * Ten LinearLayout fields follow in a row; like every other run of same-typed fields, their
     * order must match the constructor's parameter order exactly.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llActivity;

    @NonNull
    public final LinearLayout llAttachElabel;

    @NonNull
    public final LinearLayout llDepartment;

    @NonNull
    public final LinearLayout llEvaluateTraining;

    @NonNull
    public final LinearLayout llIdentifyTrainee;

    @NonNull
    public final LinearLayout llJobActivityCodes;

    @NonNull
    public final LinearLayout llJobLocation;

    @NonNull
    public final LinearLayout llPersonalInfo;

    @NonNull
    public final LinearLayout llSiteLocation;

    @NonNull
    public final LightEditText locationDetails;

    @NonNull
    public final Spinner locationSpinner;

    /**
     * lvDepartment, lvSiteLocation and selectedTraineesList are ListViews and show rows only
     * through a ListAdapter set on them.
     */
    @NonNull
    public final ListView lvDepartment;

    @NonNull
    public final ListView lvSiteLocation;

    @NonNull
    public final LightEditText name;

    @NonNull
    public final ProgressBar photoProgress;

    /**
     * A SurfaceView's surface is created asynchronously, so drawing into it must wait for
     * SurfaceHolder.Callback.surfaceCreated.
     */
    @NonNull
    public final SurfaceView preview;

    @NonNull
    public final ButtonColorDark scanELabel;

    @NonNull
    public final ButtonColorDark selectElabel;

    /**
     * This and the other TextViewThemeIxdeTec fields receive the app typeface, plus any coded
     * size and colour from their attributes, when they are inflated.
     */
    @NonNull
    public final TextViewThemeIxdeTec selectedJob;

    @NonNull
    public final ListView selectedTraineesList;

    @NonNull
    public final ImageView selfieImageview;

    @NonNull
    public final ImageView signatureImageview;

    /**
     * A ScrollView accepts only one direct child, so the content inside it must stay wrapped in a
     * single container.
     */
    @NonNull
    public final ScrollView svPersonalInfo;

    /**
     * Declared as ButtonColorDark, not as TextViewThemeIxdeTec like the other tv fields.
     */
    @NonNull
    public final ButtonColorDark tvDrawSignature;

    /**
     * tvEnterName through tvYourPhoto are ten TextViewThemeIxdeTec fields; their size and colour
     * can still be changed after binding with setTextPosition and setTextColorCustom.
     */
    @NonNull
    public final TextViewThemeIxdeTec tvEnterName;

    @NonNull
    public final TextViewThemeIxdeTec tvJobNotListed;

    @NonNull
    public final TextViewThemeIxdeTec tvLblSlect;

    @NonNull
    public final TextViewThemeIxdeTec tvLocationDetail;

    @NonNull
    public final TextViewThemeIxdeTec tvSelectElabel;

    @NonNull
    public final TextViewThemeIxdeTec tvSelectPrincipal;

    @NonNull
    public final TextViewThemeIxdeTec tvSelected;

    @NonNull
    public final TextViewThemeIxdeTec tvSelectedTrainee;

    @NonNull
    public final TextViewThemeIxdeTec tvUrSignature;

    @NonNull
    public final TextViewThemeIxdeTec tvYourPhoto;

    @Bindable
    public CheckInReportViewModel mViewModel;

    /**
     * Parameters are positional and grouped by type in field order, so any change to the layout's
     * views means changing the field list, this signature and every caller together; a wrong order
     * within a same-typed run, such as the ButtonColorDark fields, compiles without error.
     */
    public ActivityCheckInReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Spinner allprincipalSpinner, ExpandableButton btnAttachElabelTab,
                                           Button btnDepartment, ButtonColorDark btnDiscard,
                                           ExpandableButton btnIdentifyTrainee,
                                           ExpandableButton btnJobActivityCodes,
                                           ExpandableButton btnJobLocation,
                                           ExpandableButton btnPersonalInfo, ButtonColorDark btnScanCard,
                                           ButtonColorDark btnSearchTrainee,
                                           ButtonColorDark btnSelfie, Button btnSiteLocation,
                                           ButtonColorDark btnSubmmit, ButtonColorDark btnVerifyID,
                                           LightEditText edtJobactivity, LightEditText etTraineeID,
                                           ExpandableListView expandableListJobactivitycodes,
                                           LinearLayout ll, LinearLayout llActivity,
                                           LinearLayout llAttachElabel, LinearLayout llDepartment,
                                           LinearLayout llEvaluateTraining,
                                           LinearLayout llIdentifyTrainee,
                                           LinearLayout llJobActivityCodes,
                                           LinearLayout llJobLocation,
                                           LinearLayout llPersonalInfo, LinearLayout llSiteLocation,
                                           LightEditText locationDetails, Spinner locationSpinner,
                                           ListView lvDepartment, ListView lvSiteLocation,
                                           LightEditText name, ProgressBar photoProgress,
                                           SurfaceView preview, ButtonColorDark scanELabel,
                                           ButtonColorDark selectElabel,
                                           TextViewThemeIxdeTec selectedJob, ListView selectedTraineesList,
                                           ImageView selfieImageview, ImageView signatureImageview,
                                           ScrollView svPersonalInfo, ButtonColorDark tvDrawSignature,
                                           TextViewThemeIxdeTec tvEnterName,
                                           TextViewThemeIxdeTec tvJobNotListed,
                                           TextViewThemeIxdeTec tvLblSlect,
                                           TextViewThemeIxdeTec tvLocationDetail,
                                           TextViewThemeIxdeTec tvSelectElabel,
                                           TextViewThemeIxdeTec tvSelectPrincipal,
                                           TextViewThemeIxdeTec tvSelected,
                                           TextViewThemeIxdeTec tvSelectedTrainee,
                                           TextViewThemeIxdeTec tvUrSignature,
                                           TextViewThemeIxdeTec tvYourPhoto) {
        // The base class takes the binding component, the root view of the inflated layout, and
        // the count of observable local fields it must track for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given in the field of the same name; only the reference is
        // assigned, and the constructor does not check it for null.
        this.allprincipalSpinner = allprincipalSpinner;
        this.btnAttachElabelTab = btnAttachElabelTab;
        this.btnDepartment = btnDepartment;
        this.btnDiscard = btnDiscard;
        this.btnIdentifyTrainee = btnIdentifyTrainee;
        this.btnJobActivityCodes = btnJobActivityCodes;
        this.btnJobLocation = btnJobLocation;
        this.btnPersonalInfo = btnPersonalInfo;
        this.btnScanCard = btnScanCard;
        this.btnSearchTrainee = btnSearchTrainee;
        this.btnSelfie = btnSelfie;
        this.btnSiteLocation = btnSiteLocation;
        this.btnSubmmit = btnSubmmit;
        this.btnVerifyID = btnVerifyID;
        this.edtJobactivity = edtJobactivity;
        this.etTraineeID = etTraineeID;
        this.expandableListJobactivitycodes = expandableListJobactivitycodes;
        this.ll = ll;
        this.llActivity = llActivity;
        this.llAttachElabel = llAttachElabel;
        this.llDepartment = llDepartment;
        this.llEvaluateTraining = llEvaluateTraining;
        this.llIdentifyTrainee = llIdentifyTrainee;
        this.llJobActivityCodes = llJobActivityCodes;
        this.llJobLocation = llJobLocation;
        this.llPersonalInfo = llPersonalInfo;
        this.llSiteLocation = llSiteLocation;
        this.locationDetails = locationDetails;
        this.locationSpinner = locationSpinner;
        this.lvDepartment = lvDepartment;
        this.lvSiteLocation = lvSiteLocation;
        this.name = name;
        this.photoProgress = photoProgress;
        this.preview = preview;
        this.scanELabel = scanELabel;
        this.selectElabel = selectElabel;
        this.selectedJob = selectedJob;
        this.selectedTraineesList = selectedTraineesList;
        this.selfieImageview = selfieImageview;
        this.signatureImageview = signatureImageview;
        this.svPersonalInfo = svPersonalInfo;
        this.tvDrawSignature = tvDrawSignature;
        this.tvEnterName = tvEnterName;
        this.tvJobNotListed = tvJobNotListed;
        this.tvLblSlect = tvLblSlect;
        this.tvLocationDetail = tvLocationDetail;
        this.tvSelectElabel = tvSelectElabel;
        this.tvSelectPrincipal = tvSelectPrincipal;
        this.tvSelected = tvSelected;
        this.tvSelectedTrainee = tvSelectedTrainee;
        this.tvUrSignature = tvUrSignature;
        this.tvYourPhoto = tvYourPhoto;
    }

    public abstract void setViewModel(@Nullable CheckInReportViewModel viewModel);
}
