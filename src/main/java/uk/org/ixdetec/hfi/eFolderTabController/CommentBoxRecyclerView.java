/*
 * RecyclerView adapter that lists comments from a Realm list. Each row shows the author's name,
 * text, date and photo, any attached media, and an edit icon. onBindViewHolder fills the texts
 * through textOf, loads the photo with setLogoImage, rebuilds the media strip through eFolderUtils
 * and wires the edit click to the hosting CreateActionActivity. The context passed in must
 * therefore be a CreateActionActivity, or a tap on the edit icon throws ClassCastException.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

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

import io.realm.RealmList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

public class CommentBoxRecyclerView extends RecyclerView.Adapter<CommentBoxRecyclerView.ViewHolder> {
    public RealmList<CommentModelForActionRequired> commentMediaList;

    public final Context context;
    public CommentBoxRecyclerView(Context context, RealmList<CommentModelForActionRequired> commentMediaList) {
        this.context          = context;
        this.commentMediaList = commentMediaList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.common_comment_box, parent, false);

        // Minimum height is a quarter of the parent's measured height
        view.setMinimumHeight(parent.getMeasuredHeight() / 4);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        CommentModelForActionRequired oneItem = commentMediaList.get(position);
        // A null field is shown as empty text. The media and edit-listener steps below still run.
        try {
            holder.e_comment_name.setText(textOf(oneItem.realmGet$commentUserName()));
            holder.e_comment_detail.setText(textOf(oneItem.realmGet$commentText()));
            holder.e_comment_date.setText(textOf(oneItem.realmGet$commentDate()));
            // Clears the previous image first; otherwise a recycled holder would show another
            // row's photo until the new one loads.
            holder.ivLogo.setImageDrawable(null);
            setLogoImage(oneItem.realmGet$commentuserPhotoSigned(), holder.ivLogo, holder.progressbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Old children must be removed because holders are reused; without this, media from
            // earlier rows would pile up in the strip.
            holder.layout_photo_comment_each_user.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside both try blocks, so an exception here propagates out of onBindViewHolder.
        eFolderUtils.addImageViewprogrammatically(
                holder.layout_photo_comment_each_user,// LinearLayout where images will be showed
                oneItem.realmGet$attachedMediaItems(),// arrayList for Images
                1,
                context // context from where this method will be called
        );

        // Set a click listener on the edit icon
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            // The listener captures this bind's item and position. Every bind replaces it, so a
            // recycled row reports its current item.
            @Override
            public void onClick(View v) {

                ((CreateActionActivity) context).transitionPopFromBottom(holder.iv_edit,oneItem,position);
            }
        });

    }


    /**
     * Common method to load image from url
     *
     * @param profilePhotoUrlSigned
     * @param ivLogo
     * @param progressbar
     */
    public void setLogoImage(String profilePhotoUrlSigned, ImageView ivLogo, ProgressBar progressbar) {
        // An exception from either branch, including a null path failing on trim, is printed, and
        // the image stays cleared as set in onBindViewHolder.
        try {
            if (profilePhotoUrlSigned.trim().length() < 1) {
                String preSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, profilePhotoUrlSigned);
                Ut.loadImageAndHideProgress(context, preSignedUrl, ivLogo, progressbar);
            } else {
                Ut.loadImageAndHideProgress(context, profilePhotoUrlSigned, ivLogo, progressbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null-safe text for setText: null becomes an empty string, and any other object becomes its
     * toString() result.
     */
    private static String textOf(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the live Realm list, so changes to that list need a
        // matching adapter notification before the next layout.
        return commentMediaList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout_photo_comment_each_user;
        public final TextView e_comment_name, e_comment_detail;
        public final TextViewThemeIxdeTec e_comment_date;
        public ProgressBar progressbar;
        public final ImageView ivLogo, iv_edit;
        public final View root;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_photo_comment_each_user = itemView.findViewById(R.id.layout_photo_comment_each_user);
            e_comment_date = itemView.findViewById(R.id.e_comment_date);
            e_comment_name = itemView.findViewById(R.id.e_comment_name);
            e_comment_detail = itemView.findViewById(R.id.e_comment_detail);

            iv_edit = itemView.findViewById(R.id.iv_edit);
            progressbar = itemView.findViewById(R.id.progressbar);

            ivLogo = itemView.findViewById(R.id.ivLogo);

            root = itemView;

        }
    }

}
