/*
 * Binds a list of comments to rows of a RecyclerView. Each row shows the author's name, the
 * comment text, the date, an author logo and a strip of attached-media thumbnails.
 * onCreateViewHolder inflates the row and ViewHolder caches its child views. onBindViewHolder
 * fills those views from the comment at that position and wires the edit icon back to the hosting
 * ISCreateActionActivity. The list is held by reference, so its size and contents decide what
 * getItemCount and binding see.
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

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity;

public class CommentBoxRecyclerViewNew extends RecyclerView.Adapter<CommentBoxRecyclerViewNew.ViewHolder> {

    /**
     * Used for image loading and URL signing, and cast to ISCreateActionActivity on edit clicks,
     * so the adapter must be created with that activity.
     */
    public final Context context;
    /**
     * Raw list whose elements must be CommentModelForActionRequired, since onBindViewHolder casts
     * each one outside any try block.
     */
    public RealmList commentMediaList;



    public CommentBoxRecyclerViewNew(Context context,RealmList commentMediaList) {
        this.context= context;
        this.commentMediaList = commentMediaList;

    }
    @Override
    public CommentBoxRecyclerViewNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_comment_box, parent, false);
        // Gives each row at least a quarter of the parent's measured height. For example, an 800
        // px parent gives a 200 px minimum.
        viewItem.setMinimumHeight(parent.getMeasuredHeight() / 4);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A wrong element type throws ClassCastException here, before any try block can catch it.
        CommentModelForActionRequired oneItem = (CommentModelForActionRequired) commentMediaList.get(position);
        // A null field is shown as empty text, so a recycled holder never keeps text from an
        // earlier row.
        try {
            holder.e_comment_name.setText(textOf(oneItem.realmGet$commentUserName()));
            holder.e_comment_detail.setText(textOf(oneItem.realmGet$commentText()));
            holder.e_comment_date.setText(textOf(oneItem.realmGet$commentDate()));
            // Clears the previous row's logo before the new image loads, so a recycled holder
            // never flashes an old picture.
            holder.ivLogo.setImageDrawable(null);
            setLogoImage(oneItem.realmGet$commentuserPhotoSigned(), holder.ivLogo, holder.progressbar);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // Empties the thumbnail strip first, so thumbnails from an earlier row are not kept
            // and added to on reuse.
            holder.layout_photo_comment_each_user.removeAllViews();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        ISeFolderUtilsNew.addImageViewprogrammatically(holder.layout_photo_comment_each_user,
                oneItem.realmGet$attachedMediaItems(), 1,context, "", -1,
                new RealmList<ImageDataModelCreateAction>());

        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ( (ISCreateActionActivity) CommentBoxRecyclerViewNew.this.context).transitionPopFromBottom( holder.iv_edit, oneItem, position);
            }
        });
    }

    /**
     * A blank URL is first passed through PreSignedURLClass and the result is loaded. A non-blank
     * URL is loaded as it is. A null URL throws on trim and is only logged, leaving the logo
     * empty.
     */
    public  void setLogoImage(String thumbUrlImage, ImageView imgView, ProgressBar progressBar) {
        try {
                if (thumbUrlImage.trim().length() < 1) {
                    String amimeTypeSimpleStr = PreSignedURLClass.setupPreAssignedURL(context, thumbUrlImage);
                    Ut.loadImageAndHideProgress(context, amimeTypeSimpleStr, imgView, progressBar);
                }else {

                    Ut.loadImageAndHideProgress(context, thumbUrlImage, imgView, progressBar);
                }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Turns null into an empty string so setText always overwrites the recycled text.
     */
    private static String textOf(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    public int getItemCount() {
        return commentMediaList.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding never calls findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView e_comment_name;
        public final TextView e_comment_detail;
        public final TextViewThemeIxdeTec e_comment_date;
        public final View root;
        public LinearLayout layout_photo_comment_each_user;
        public final ImageView iv_edit;
        public ProgressBar progressbar;
        public final ImageView ivLogo;

        public ViewHolder(View view) {
            super(view);
            layout_photo_comment_each_user = (LinearLayout) view.findViewById(R.id.layout_photo_comment_each_user);
            e_comment_date = (TextViewThemeIxdeTec) view.findViewById(R.id.e_comment_date);
            e_comment_name = (TextView) view.findViewById(R.id.e_comment_name);
            e_comment_detail = (TextView) view.findViewById(R.id.e_comment_detail);
            iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
            progressbar = (ProgressBar)view.findViewById(R.id.progressbar);
            ivLogo = (ImageView) view.findViewById(R.id.ivLogo);

            root = view;
        }

    }

}
