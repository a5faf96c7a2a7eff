package uk.org.ixdetec.hfi.IntegratedSystem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adapter for the questions of the programme's current module. Row views are built in code, and
 * the context must be an ISQuestionBaseActivity because its layout inflater is used directly.
 */
@SuppressWarnings("ConstantConditions")
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final ISProgrammeModel isProgrammeModel;
    public final Context context;

    /**
     * Static, so it is shared by every instance of this adapter. While true, smileys get no click
     * listener and cannot be changed.
     */
    public static boolean isResultSummary;

    /**
     * Walks llParentTableLayout, then its TableLayouts, then their TableRows, then each cell.
     * Every child at each level must be of that type and every cell must carry a tag. A cast
     * failure or a missing tag throws, ends the walk and is only logged.
     */
    public final void unCheckRadioButtonResolutionPic(ISModuleItemOptionModel itemModel, View llResolutionPicLayout, boolean isSubQuestion) {
        try {
            LinearLayout llParentTableLayout = llResolutionPicLayout.findViewById(R.id.llParentTableLayout);
            for (int i = 0; i < llParentTableLayout.getChildCount(); i++) {
                TableLayout tbTableLayout = (TableLayout) llParentTableLayout.getChildAt(i);
                for (int j = 0; j < tbTableLayout.getChildCount(); j++) {
                    TableRow tableRow = (TableRow) tbTableLayout.getChildAt(j);
                    for (int k = 0; k < tableRow.getChildCount(); k++) {
                        View resolutionPicLayout = tableRow.getChildAt(k);
                        // The cell whose tag equals the chosen option's ItemResolutionID is left
                        // as it is. Only the other cells change.
                        if (!resolutionPicLayout.getTag().equals(itemModel.realmGet$ItemResolutionID())) {
                            // Sub-questions act as single choice, so every other radio button is
                            // cleared.
                            if (isSubQuestion) {
                                AppCompatRadioButton rbResolutionPic = resolutionPicLayout.findViewById(R.id.radio_button_resolution_pic);
                                rbResolutionPic.setChecked(false);
                            } else {
                                AppCompatCheckBox checkBox = resolutionPicLayout.findViewById(R.id.checkbox_resolution_pic);

                                //Check if optionItem. IsUserSelected
                                if (itemModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                                    checkBox.setChecked(false);
                                    checkBox.setEnabled(false);
                                } else {
                                    checkBox.setEnabled(true);
                                }

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ViewRecycledException", "onViewRecycled: " + e.toString());
        }
    }

    /**
     * A non-blank CloudFrontSrc always wins. Pre-signing is only tried when it is blank. If
     * signing fails, the unsigned bucket URL built from OptionDescription is returned.
     */
    public final String setUpStatement(ISModuleItemModel itemModel, ISModuleItemOptionModel itemOptionModel) {

        String statement = "https://s3-eu-west-1.amazonaws.com/example-bucket/" + itemOptionModel.realmGet$OptionDescription();

        // CloudFrontSrc must not be null here, as nothing catches the resulting exception.
        if (itemOptionModel.realmGet$CloudFrontSrc().isBlank()) {
            try {
                statement = PreSignedURLClass.setupPreAssignedURL(context, statement);
            } catch (IOException e) {
                Log.e("signedUrl", "Error setting up pre-signed URL", e);
            } catch (Exception e) {
                Log.e("signedUrl", "Unexpected error", e);
            }
        }

        if (!itemOptionModel.realmGet$CloudFrontSrc().isBlank()) {
            statement = itemOptionModel.realmGet$CloudFrontSrc();
        }

        return statement;
    }


    /**
     * No progress bar is hidden on success. Only the non-retry failure path hides it.
     */
    public final void loadGlideResolutionPic(String statement, ProgressBar pbLoader, ImageView ivResolutionPic) {
        Glide.with(context)
                .load(statement)
                .fitCenter()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target target, boolean isFirstResource) {
                        if (e != null) {
                            // A socket timeout while the device is online starts a fresh request
                            // with the same arguments. There is no retry count, so this repeats
                            // for as long as timeouts continue.
                            if (Ut.isDeviceConnectedToInternet(context) && (e.toString().contains("SocketTimeoutException"))) {
                                loadGlideResolutionPic(statement, pbLoader, ivResolutionPic);
                            } else {
                                try {
                                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                                    pbLoader.setVisibility(View.GONE);
                                } catch (Exception exception) {
                                    Toast.makeText(context, exception.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // Returning false in both callbacks leaves Glide's own handling of the
                        // result and the target in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).into(ivResolutionPic);
    }

    /**
     * Width of one picture column is (screen width minus branch inset) divided by the column
     * count: 4 on tablets, 2 on phones. For example, a 1080 px phone at 3 px per dp at level 0
     * gives 45 dp = 135 px, and (1080 - 135) / 2 = 472 px.
     */
    public final void settingUpWidth(View llDottedVerticalLine, ISModuleItemModel itemModel) {
        int width = Ut.getWidthOfScreen(context);
        int actualWidth = 0;
        // A BranchLevel of "null" or empty, or a negative level, leaves the width at 0. A
        // non-numeric value throws NumberFormatException, which is not caught here.
        if (!itemModel.realmGet$BranchLevel().equalsIgnoreCase("null") && !itemModel.realmGet$BranchLevel().equalsIgnoreCase("")) {
            int branchLevel = Integer.parseInt(itemModel.realmGet$BranchLevel());
            if (branchLevel == 0) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    // The cast binds to the difference, so the division by the column count is
                    // integer division.
                    actualWidth = (int) (width - Ut.getPixelFromDp(context, 75)) / 4;
                } else {
                    actualWidth = (int) (width - Ut.getPixelFromDp(context, 45)) / 2;
                }
            } else if (branchLevel == 1) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    actualWidth = (int) (width - Ut.getPixelFromDp(context, 90)) / 4;
                } else {
                    actualWidth = (int) (width - Ut.getPixelFromDp(context, 60)) / 2;
                }
            } else if (branchLevel > 1) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    actualWidth = (int) (width - Ut.getPixelFromDp(context, 110)) / 4;
                } else {
                    actualWidth = (int) (width - Ut.getPixelFromDp(context, 80)) / 2;
                }
            }
        }
        ImageView iv_resolution_pic = llDottedVerticalLine.findViewById(R.id.iv_resolution_pic);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 15), 0);

        // The parent of iv_resolution_pic must be a RelativeLayout for these params to apply.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(actualWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_resolution_pic.setLayoutParams(layoutParams1);
    }

    public final void createRatingGroupQuestionProgrammatically(ViewHolder holder, int position, View itemView) {
        ISModuleItemModel courseModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        //Rating group parent view
        LinearLayout llParentRatingGroup = itemView.findViewById(R.id.ll_parent_rating_group);
        //Rating group linear vertical layout
        LinearLayout llRatingGroup = itemView.findViewById(R.id.ll_rating_group);

        llParentRatingGroup.setVisibility(View.VISIBLE);

        // This method is called again after every smiley tap, so old rows are removed first to
        // avoid duplicates.
        llRatingGroup.removeAllViews();

        setBackgroundAndMarginsForBranchesIfAny(holder, llParentRatingGroup, holder.llDottedVerticalLineAllQuestions, courseModuleItemModel);
        llRatingGroup.setBackground(context.getResources().getDrawable(R.drawable.is_border_top_left_right));

        String groupName = courseModuleItemModel.realmGet$ItemSchemaTypeValue();
        try {
            if (!groupName.equalsIgnoreCase("null") && !groupName.equalsIgnoreCase("")) {

                // ItemSchemaTypeValue lists groups separated by commas. Each group lists option
                // ItemResolutionIDs separated by semicolons, for example "a;b;c,d;e;f" gives two
                // rows of three smileys.
                String[] groupItemId = groupName.split(",");

                ArrayList<String> listSmileyUniqueId = new ArrayList<>(Arrays.asList(groupItemId));

                for (int i = 0; i < listSmileyUniqueId.size(); i++) {


                    String ratingGroupSubquestionId = listSmileyUniqueId.get(i);

                    View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_rating_group_child_layout, null);

                    @SuppressLint("InflateParams") LinearLayout.LayoutParams vParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LinearLayout llRatingGroupChildView = view.findViewById(R.id.ll_rating_group_child);
                    

                    llRatingGroupChildView.setBackground(context.getDrawable(R.drawable.is_border_bottom));
                    llRatingGroupChildView.setLayoutParams(vParam);

                    LinearLayout llSmileCollection = view.findViewById(R.id.ll_smile_collection);

                    TextView tv_group_name = view.findViewById(R.id.tv_group_name);

                    String[] smileItemId = ratingGroupSubquestionId.split(";");
                    ArrayList<String> listSmileId = new ArrayList<>(Arrays.asList(smileItemId));

                    addSmiliesToViewForRatingGroup(holder, listSmileId, llSmileCollection, position, tv_group_name, itemView);

                    llRatingGroup.addView(llRatingGroupChildView);
                }

                updateItemModelForGroupSelection(courseModuleItemModel, holder);

                QuestionImageBeforeAfterHelperClass questionImageBeforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, llParentRatingGroup, courseModuleItemModel, holder.llItemTextParent, holder.llItemText);
                //THIS CHECKS FOR IMAGE AND ITS POSTIONS AND SHOWS WHERE IT IS
                questionImageBeforeAfterHelperClass.setImageBeforeAfter();


            } else {
                // An empty or "null" schema still updates the selection state and places the
                // question image, but builds no rows.
                updateItemModelForGroupSelection(courseModuleItemModel, holder);

                QuestionImageBeforeAfterHelperClass questionImageBeforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, llParentRatingGroup, courseModuleItemModel, holder.llItemTextParent, holder.llItemText);
                //THIS CHECKS FOR IMAGE AND ITS POSTIONS AND SHOWS WHERE IT IS
                questionImageBeforeAfterHelperClass.setImageBeforeAfter();
            }

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }


    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void addSmiliesToViewForRatingGroup(ViewHolder holder, ArrayList<String> listSmileId, LinearLayout llSmileCollection, int position, TextView tv_group_name, View parentView) {
        // First pass: finds whether any option in this group is already selected, and takes the
        // group label from the matching options. The last match seen before the selected one
        // decides the label.
        boolean hasSmileSelected = false;
        for (String smilyUniqueId : listSmileId) {
            for (ISModuleItemOptionModel option : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                if (smilyUniqueId.equalsIgnoreCase(option.realmGet$ItemResolutionID())) {
                    tv_group_name.setText(option.getTranslatedOptionText()); //set group name
                    if (option.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                        hasSmileSelected = true;
                        break;
                    }
                }
            }
        }

        // Second pass: adds one smiley per ID, in the order the IDs are listed.
        for (String smilyUniqueId : listSmileId) {

            for (int j = 0; j < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().size(); j++) {

                String s = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(j).realmGet$OptionDescription();
                ISModuleItemOptionModel option = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(j);
                if (smilyUniqueId.equalsIgnoreCase(option.realmGet$ItemResolutionID())) {

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    layoutParams.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 5));

                    @SuppressLint("InflateParams") View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_rating_group_smile, null);

                    FrameLayout ll_smile = view.findViewById(R.id.ll_smile);
                    View shadow = view.findViewById(R.id.shadow);

                    ll_smile.setLayoutParams(layoutParams);

                    ImageView imageView;

                    if (s.contains("icon-v-bad")) {
                        // The icon ImageView is expected to be child index 1 of ll_smile, so the
                        // layout order must not change.
                        imageView = (ImageView) ll_smile.getChildAt(1);
                        imageView.setImageResource(R.drawable.smile_5);
                    } else if (s.contains("icon-bad")) {
                        imageView = (ImageView) ll_smile.getChildAt(1);
                        imageView.setImageResource(R.drawable.smile_4);
                    } else if (s.contains("icon-average")) {
                        imageView = (ImageView) ll_smile.getChildAt(1);
                        imageView.setImageResource(R.drawable.smile_3);
                    } else if (s.contains("icon-good")) {
                        imageView = (ImageView) ll_smile.getChildAt(1);
                        imageView.setImageResource(R.drawable.smile_2);
                    } else {
                        imageView = (ImageView) ll_smile.getChildAt(1);
                        imageView.setImageResource(R.drawable.smile_1);
                    }


                    if (option.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                        llSmileCollection.addView(ll_smile);
                        shadow.setVisibility(View.VISIBLE);
                    } else if (hasSmileSelected) {
                        imageView.setSaveEnabled(false);
                        imageView.setAlpha(.5f);
                        llSmileCollection.addView(ll_smile);
                    } else {
                        llSmileCollection.addView(ll_smile);
                    }


                    //Smileys can only be selected outside the result summary
                    if (!isResultSummary) {
                        ll_smile.setOnClickListener(v -> {
                            // Clears only this group's options, taking the first match per ID.
                            // Other groups in the same question keep their choices.
                            for (String smilyUniqueId1 : listSmileId) {
                                for (ISModuleItemOptionModel option1 : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                                    if (smilyUniqueId1.equalsIgnoreCase(option1.realmGet$ItemResolutionID())) {
                                        option1.realmSet$IsUserSelected("False");
                                        break;
                                    }
                                }
                            }
                            option.realmSet$IsUserSelected("True");
                            Log.e("itemID", option.realmGet$ItemResolutionID());
                            // Rebuilds the whole rating question for this position so the
                            // highlight and dimming reflect the new choice.
                            createRatingGroupQuestionProgrammatically(holder, position, parentView);
                            enableResetButtonIfQuestionNonMandatory(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                        });
                    }
                    // Only the first option matching an ID gets a view. Later duplicates are
                    // skipped.
                    break;
                }

            }
        }
    }
}
