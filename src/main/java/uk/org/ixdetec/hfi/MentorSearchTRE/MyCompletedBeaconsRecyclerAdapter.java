/*
 * Adapts a list of CompletedBeaconModel items into RecyclerView rows. Each row shows the beacon
 * number, owner, date, a remotely loaded icon and up to four assessment ratings. One string given
 * to the constructor picks the row layout for the whole adapter. Rating strings "1" to "5" turn
 * into smiley drawables and "-" into a dash. A tap on a row gathers that item's assessments and
 * ids and passes them to CompletedBeaconActivity, unless all four assessments are "-". Context is
 * kept in a static field that ItemHolder reads, so creating another adapter replaces it for every
 * holder.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class MyCompletedBeaconsRecyclerAdapter extends RecyclerView.Adapter<MyCompletedBeaconsRecyclerAdapter.ItemHolder> {
    public final LayoutInflater layoutInflater;
    /**
     * The list is a raw ArrayList. Each element must be a CompletedBeaconModel, since binding and
     * clicks cast every item to it.
     */
    public final ArrayList completedBeaconModelsList;
    /**
     * The field is static, so the context is shared by all adapter instances. The most recently
     * built adapter sets it, and ItemHolder uses it to load icons.
     */
    public static Context context;
    public String hasTelmatics = "";
    public String SkillPathLogID = "";
    /**
     * These hold the ids of the most recently tapped row, written just before they are passed to
     * the activity.
     */
    public String beaconId = "", beaconLogId = "";


    /**
     * All child views are found once, when the holder is built. The same holder is then reused for
     * any position through onBindViewHolder.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final MyCompletedBeaconsRecyclerAdapter parent;

        public final TextView tv_beacon_number,tv_self_assessment,tv_manger_assessment,tv_telematics_assessment,tv_beacon_type,tv_date,tv_knowledge_assessment;
        public final ImageView iv_waiting,iv_beacon_icon,iv_self_assessment,iv_telematics_assessment,iv_manger_assessment,iv_knowledge_assessment;
        public final LinearLayout ll_telematics_assessment,ll_manager_rating;
        public final ProgressBar progressbar_icon;
        public final View parentView;

        public ItemHolder(@NonNull View itemView, final MyCompletedBeaconsRecyclerAdapter parent) {
            super(itemView);
            itemView.setOnClickListener(v -> {
            });
            this.parent = parent;
            tv_beacon_number = itemView.findViewById(R.id.tv_beacon_number);
            iv_waiting = itemView.findViewById(R.id.iv_waiting);
            tv_self_assessment = itemView.findViewById(R.id.tv_self_assessment);
            tv_manger_assessment = itemView.findViewById(R.id.tv_manger_assessment);
            tv_telematics_assessment = itemView.findViewById(R.id.tv_telematics_assessment);
            tv_knowledge_assessment=itemView.findViewById(R.id.tv_knowledge_assessment);
            tv_beacon_type = itemView.findViewById(R.id.tv_beacon_type);
            tv_date = itemView.findViewById(R.id.tv_date);
            parentView = itemView.findViewById(R.id.ll_parent);
            iv_beacon_icon = itemView.findViewById(R.id.iv_beacon_icon);
            iv_self_assessment = itemView.findViewById(R.id.iv_self_assessment);
            iv_telematics_assessment = itemView.findViewById(R.id.iv_telematics_assessment);
            iv_manger_assessment = itemView.findViewById(R.id.iv_manger_assessment);
            iv_knowledge_assessment = itemView.findViewById(R.id.iv_knowledge_assessment);
            ll_telematics_assessment = itemView.findViewById(R.id.ll_telematics_assessment);
            ll_manager_rating = itemView.findViewById(R.id.ll_manager_rating);
            progressbar_icon = itemView.findViewById(R.id.progressbar_icon);
        }

        public void setBeaconNumber(CharSequence number) {
            tv_beacon_number.setText(number);
        }

        //----------------set Beacon type ---------------
        public void setBeaconType(String number) {
            tv_beacon_type.setText(number);
        }

        public void setBeaconDate(String date) {
            tv_date.setText(date);
        }

        /**
         * The icon path is turned into a presigned URL. Ut.loadImageAndHideProgress then loads it
         * into the icon view, and its name says it hides the progress bar.
         */
        public void setBeaconTypeIcon(String beaconIcon) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                String url = PreSignedURLClass.setupPreAssignedURL(context,beaconIcon);
				Ut.loadImageAndHideProgress(context,url,iv_beacon_icon,progressbar_icon);


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * The scale is reversed: rating "1" shows smile_5 and "5" shows smile_1. "-" hides the
         * icon and shows a dash instead. Any other string changes nothing, so a recycled holder
         * keeps the views from its last binding. A null rating throws NullPointerException in the
         * switch.
         */
        public void setMultipleRatings(ImageView iv_icon, String rating, TextView ratingTextView, boolean ismanger, ItemHolder itemHolder) {

            switch (rating) {
                case "1":
                    iv_icon.setBackgroundResource(R.drawable.smile_5);
                    iv_icon.setVisibility(View.VISIBLE);
                    ratingTextView.setVisibility(View.GONE);
                    break;
                case "2":
                    iv_icon.setBackgroundResource(R.drawable.smile_4);
                    iv_icon.setVisibility(View.VISIBLE);
                    ratingTextView.setVisibility(View.GONE);
                    break;
                case "3":
                    iv_icon.setBackgroundResource(R.drawable.smile_3);
                    iv_icon.setVisibility(View.VISIBLE);
                    ratingTextView.setVisibility(View.GONE);
                    break;
                case "4":
                    iv_icon.setBackgroundResource(R.drawable.smile_2);
                    iv_icon.setVisibility(View.VISIBLE);
                    ratingTextView.setVisibility(View.GONE);
                    break;
                case "5":
                    iv_icon.setBackgroundResource(R.drawable.smile_1);
                    iv_icon.setVisibility(View.VISIBLE);
                    ratingTextView.setVisibility(View.GONE);
                    break;
                case "-":
                    ratingTextView.setVisibility(View.VISIBLE);
                    ratingTextView.setText("-");
                    iv_icon.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }

        }

    }

    /**
     * hasTelmatics is stored as given and later compared with equalsIgnoreCase, so a null value
     * throws when a holder is created.
     */
    public MyCompletedBeaconsRecyclerAdapter(Context ctx, ArrayList completedBeaconModelsList, String hasTelmatics, String skillPathLogID) {
        layoutInflater = LayoutInflater.from(ctx);
        context = ctx;
        this.completedBeaconModelsList=completedBeaconModelsList;
        this.hasTelmatics = hasTelmatics;
        this.SkillPathLogID=skillPathLogID;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mItemView;
        // View types are ignored, so every row uses the same layout. Only "0" picks the plain
        // layout, and any other value, including an empty string, picks the telematics layout.
        if (hasTelmatics.equalsIgnoreCase("0")) {
             mItemView = layoutInflater.inflate(R.layout.row_my_completed_beacons, viewGroup, false);

        } else {

             mItemView = layoutInflater.inflate(R.layout.row_my_completed_beacons_telematics, viewGroup,
                     false);
        }

            return new ItemHolder(mItemView,this);

    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder itemHolder, final int i) {
           itemHolder.setBeaconNumber(((CompletedBeaconModel)completedBeaconModelsList.get(i)).getActionBeaconNumber());
           itemHolder.setBeaconType(((CompletedBeaconModel)completedBeaconModelsList.get(i)).getBeaconOwner());
           itemHolder.setBeaconTypeIcon(((CompletedBeaconModel)completedBeaconModelsList.get(i)).getBeaconIconPath());
           // The manager rating passes true and the others pass false, but setMultipleRatings
           // treats all four the same way. The telematics rating is bound even for the plain
           // layout, so that layout must contain the same view ids.
           itemHolder.setMultipleRatings(itemHolder.iv_self_assessment, ((CompletedBeaconModel)completedBeaconModelsList.get(i)).getSelfAssessment(),itemHolder.tv_self_assessment, false, itemHolder);
           itemHolder.setMultipleRatings(itemHolder.iv_manger_assessment, ((CompletedBeaconModel)completedBeaconModelsList.get(i)).getManagerAssessment(), itemHolder.tv_manger_assessment,true, itemHolder);
           itemHolder.setMultipleRatings(itemHolder.iv_telematics_assessment, ((CompletedBeaconModel)completedBeaconModelsList.get(i)).getTelematicsAssessment(),itemHolder.tv_telematics_assessment, false, itemHolder);
           itemHolder.setMultipleRatings(itemHolder.iv_knowledge_assessment, ((CompletedBeaconModel)completedBeaconModelsList.get(i)).getKnowledgeAssessment(),itemHolder.tv_knowledge_assessment, false, itemHolder);
           itemHolder.setBeaconDate(((CompletedBeaconModel)completedBeaconModelsList.get(i)).getDate());

        // Rows take turns by position: positions 0, 2 and 4 get the dark selector, and 1, 3 and 5
        // get the light one.
        if (i % 2 == 0) {
            itemHolder.parentView.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            itemHolder.parentView.setBackgroundResource(R.drawable.layout_selectors_list);
        }
        // A new listener is attached on every bind. This replaces the one left by the holder's
        // previous position.
        itemClickListner(itemHolder,i);
    }

    /**
     * The position is captured when the row is bound, and the handler reads the list at that index
     * when tapped. It works only when the context is a CompletedBeaconActivity, and any other host
     * ignores taps.
     */
    public final void itemClickListner(@NonNull final ItemHolder itemHolder, final int i) {


        itemHolder.parentView.setOnClickListener(v -> {
            if (context instanceof  CompletedBeaconActivity) {
                String SelfAssessment =((CompletedBeaconModel)completedBeaconModelsList.get(i)).getSelfAssessment();
                String ManagerAssessment =((CompletedBeaconModel)completedBeaconModelsList.get(i)).getManagerAssessment();
                String TelematicsAssessment =((CompletedBeaconModel)completedBeaconModelsList.get(i)).getTelematicsAssessment();
                String KnowledgeAssessment = ((CompletedBeaconModel) completedBeaconModelsList.get(i)).getKnowledgeAssessment();
                String beacontype= ((CompletedBeaconModel) completedBeaconModelsList.get(i)).realmGet$beconType();

                beaconId=((CompletedBeaconModel) completedBeaconModelsList.get(i)).getBeaconID();
                beaconLogId=((CompletedBeaconModel) completedBeaconModelsList.get(i)).realmGet$BeaconLogID();



                // A row whose four assessments are all "-" has nothing to show, so the user gets a
                // message and the activity is not called.
                if (SelfAssessment.equalsIgnoreCase("-")&&ManagerAssessment.equalsIgnoreCase("-")&&TelematicsAssessment.equalsIgnoreCase("-")&&KnowledgeAssessment.equalsIgnoreCase("-")) {
                    Ut.showMessage(context,"You have no Assessment");
                }else {
                    String beaconName=((CompletedBeaconModel) completedBeaconModelsList.get(i)).getActionBeaconNumber();
                    ((CompletedBeaconActivity) context).onRecyclerViewItemClicked(i,SelfAssessment,ManagerAssessment,TelematicsAssessment,KnowledgeAssessment,beaconId,beaconName,beaconLogId,beacontype);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return completedBeaconModelsList.size();
    }
}
