package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.michael.easydialog.EasyDialog;

import io.realm.RealmList;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/**
 * Adapter that lists the questions of a programme.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Static, so it is shared by every instance, and each constructor call overwrites it. The most
     * recently built adapter's flag applies to all of them.
     */
    public static boolean isResultSummary = false;
    public final Context context;
    public final LinearLayoutManager linearLayoutManager;
    public final ISProgrammeViewModel isProgrammeViewModel;
    public final ISProgrammeModel isProgrammeModel;
    public boolean isMarkerInTouch = false;
    /**
     * This is final, so the show-all choice is fixed for the adapter's lifetime.
     */
    public final boolean isShowAllQuestions;
    public boolean shouldAdapterResetForBranch = false;
    public boolean isCallProcessing = false;
    public boolean isLocalLanguageMissing = false;
    public boolean isFromElearning = false;
    public EasyDialog objEasyDialog = null;
    //======ExoPlayer variables===
    public ExoPlayer exoPlayer;
    public ExoPlayer singleExoPlayer;
    public ExoPlayer singleAudioExoPlayer;
    /**
     * This starts at -1, which is not a valid adapter position.
     */
    public int lastVisiblePosition = -1;
    public float previousVolume = 0;
    public boolean refreshAdapter = false;
    public long mLastClickTime = 0;

    /**
     * These static fields are shared by all instances, so each adapter sees the views and value
     * last assigned by any of them.
     */
    public static MaterialButton btnAdd;
    public static MaterialButton btnAddEnable;
    public static int pointY;
    public AlertDialog alertDialog;
    public MaterialButton clearButton;
    public MaterialButton clearButtonEnabled;
    public TextInputEditText editTextComment;
    public Dialog fulScreenDialog;
    public ViewHolder holderForLocation;
    public ISMarkerModelInteractive isMarkerModelInteractive;
    public ISModuleItemModel isModuleItemModel;
    public RecyclerView isRvOrgAndTrainee;
    public LinearLayout llCancel;
    public LinearLayout llCheckAnswersFullScreen;
    public LinearLayout llScrollViewInteractive;
    public LinearLayout llTryAgainFullScreen;
    public MaterialButton mSaveButton;
    public MaterialButton mSaveButtonEnabled;
    public ImageView markerCloseOverlayView;
    public ImageView markerImageView;
    public int positionForScanTRID;
    public ProgressBar progressBarForSearch;
    public ISOrganizationAttributesAdapter recyclerViewAdapterForOrganizationAttributes;
    public Parcelable recyclerViewStateTrainee;
    public LightEditText searchTraineeEditText;
    public Handler speedHandler;
    public Runnable speedRunnable;
    public TextView tvNoRecords;
    public ViewHolder viewHolderFirst;
    public final int widthHeight = 35;
    public ArrayList allViewHolders = new ArrayList<>();
    public ArrayList videoPositions = new ArrayList<>();
    public boolean onPauseCalled = false;
    public RealmList isTraineeModelArrayList = new RealmList<>();
    public RealmList isOrganizationAttributesList = new RealmList<>();
    public int firstVisiblePosition = -1;
    /**
     * The -1 start values here are not valid adapter positions.
     */
    public int exoPlayerPosition = -1;
    public float xAxisPosition = -1.0F;
    public float yAxisPosition = -1.0F;
    public int triggeredPositionOfAdapterByMarker = -1;
    public ScoringMediaQuizQuestionType currentScoringMediaQuestion = null;
    public Player.Listener eventListener = null;
    public final String retry = "retry";
    public final String errorLoadingMarker = "Error loading marker";
    public String stabName = "";
    public String taskListId = "";
    /**
     * This is held as a String, with "-1" as the starting value.
     */
    public String totalRecords = "-1";
    public int pageIndex = 0;
    public String searchTextTrainee = "";
    public RealmList selectedPersonAttributes = new RealmList<>();
    public RealmList selectedItemAttributes = new RealmList<>();
    public ArrayList selectedTempItemAttributes = new ArrayList<>();
    public RealmList isIndustryList = new RealmList<>();
    public String manualAssessment = "Manual Assessment";
    public boolean isAssessmentViewAdded = false;
    public Point centerPointType2Marker = new Point();
    public float imageSizeDifferenceX = 0.0F;
    public float imageSizeDifferenceY = 0.0F;
    public int interactivePortraitWidth = 0;
    public int interactivePortraitHeight = 0;
    public int interactiveLandscapeWidth = 0;
    public boolean isNAOptionSelectedResolutionPic = false;
    /**
     * These start at -1 rather than 0, so an unset size stays distinct from a zero size.
     */
    public int interactiveMainImageWidth = -1;
    public int interactiveMainImageHeight = -1;
    public Point markerDraggedPoint = new Point();
    public boolean isShowOffline;
    public boolean btnNextTriggered;
    public ArrayList viewHoldersForVideo;

    /**
     * The context must be an ISQuestionBaseActivity, or the cast at the end of the constructor
     * throws ClassCastException. paramsModel must be non-null. Its values are read once here, so
     * later changes to it do not reach this adapter.
     */
    public ISQuestionAdapter(Context context, ISProgrammeModel isProgrammeModel, boolean isResultSummary, LinearLayoutManager linearLayoutManager, ISProgrammeViewModel isProgrammeViewModel, ParamsModel paramsModel) {
        this.context = context;
        this.isProgrammeModel = isProgrammeModel;
        ISQuestionAdapter.isResultSummary = isResultSummary;
        this.linearLayoutManager = linearLayoutManager;
        this.isShowOffline = paramsModel.showOffline;
        this.isProgrammeViewModel = isProgrammeViewModel;
        this.isShowAllQuestions = paramsModel.isShowAllQuestions;
        this.btnNextTriggered = paramsModel.btnNextTriggered;
        this.stabName = paramsModel.stabName;
        this.taskListId = paramsModel.taskListId;
        this.isFromElearning = paramsModel.isFromeLearning;
        // This must run before the adapter is attached to a RecyclerView, or RecyclerView throws
        // IllegalStateException. With stable ids, RecyclerView matches items to holders by id
        // across full data-set changes.
        setHasStableIds(true);
        viewHoldersForVideo = new ArrayList<>();
        ((ISQuestionBaseActivity) context).setLocalLanguage(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. Passing parent supplies its layout params, and
        // attachToRoot is false because RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.is_video_question_view, parent, false));
    }
}
