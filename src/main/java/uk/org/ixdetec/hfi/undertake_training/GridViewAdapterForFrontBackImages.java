/*
 * Backs a grid of chosen certificate images, each shown as a thumbnail decoded from its local
 * file, with a close button. Tapping close asks for confirmation. It then re-enables the hosting
 * UploadCertificateActivity's picker control that matches the removed image's side, drops the
 * entry from the shared list and refreshes the grid. Tapping a thumbnail opens
 * CertificateViewerActivity with the image path and the remote-file flag. The list is held by
 * reference, so removals here change the caller's list too.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.List;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;

class GridViewAdapterForFrontBackImages extends BaseAdapter {
    private Context context;
    /**
     * This is the list the caller passed in; getCount, getItem and the delete action all read or
     * change it directly.
     */
    private List<UploadCertificateImageModel> arrayListFrontBackImages;
    GridViewAdapterForFrontBackImages(Context context, List<UploadCertificateImageModel> arrayListFrontBackImages) {
        this.context = context;
        this.arrayListFrontBackImages = arrayListFrontBackImages;
    }

    @Override
    public int getCount() {
        return arrayListFrontBackImages.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayListFrontBackImages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.gv_front_back_view, viewGroup, false);

        ImageView buttonClose = (ImageView) myView.findViewById(R.id.button_close);
        ImageView imgView = (ImageView) myView.findViewById(R.id.img_view_for_single);
        setImageResourceFromLocalPath(context, arrayListFrontBackImages.get(i), imgView);
        // Inside the confirmation dialog the context is cast to UploadCertificateActivity to reach
        // its buttons, so deleting a Front or Back image needs that activity as the host.
        buttonClose.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(Dialogs.getBtnDelete());
            builder.setMessage(Messages.getSureToDelet());
            builder.setPositiveButton("Yes", (dialog, which) -> {
                                // The side check ignores case; an image whose side is neither
                                // Front nor Back is still removed but leaves the host's controls
                                // as they were.
                                if (arrayListFrontBackImages.get(i).realmGet$imageSide().equalsIgnoreCase("Front")) {
                    ((UploadCertificateActivity) context).btnDoneEnable.setVisibility(View.GONE);
                    ((UploadCertificateActivity) context).btnDone.setVisibility(View.VISIBLE);
                    ((UploadCertificateActivity) context).choosePhotos.setBackgroundResource(R.drawable.is_border_all_sides_ocr);
                    ((UploadCertificateActivity) context).choosePhotos.setEnabled(true);
                } else if (arrayListFrontBackImages.get(i).realmGet$imageSide().equalsIgnoreCase("Back")) {
                    ((UploadCertificateActivity) context).capturePhoto.setBackgroundResource(R.drawable.is_border_specific_sides_ocr);
                    ((UploadCertificateActivity) context).capturePhoto.setEnabled(true);
                }
                // Removes by the position captured when this row was built; notifyDataSetChanged
                // then rebuilds the rows so later items get their new positions.
                arrayListFrontBackImages.remove(i);
                notifyDataSetChanged();
            });
            builder.setNegativeButton("No", (dialog, which) -> dialog.cancel());
            builder.show();
        });
        imgView.setOnClickListener(v -> {
            // The item is read when the tap happens, so the viewer opens whatever sits at position
            // i at that moment.
            UploadCertificateImageModel model = (UploadCertificateImageModel) arrayListFrontBackImages.get(i);
            Intent intent = new Intent(context, CertificateViewerActivity.class);
            intent.putExtra("path",model.realmGet$localPath());
            intent.putExtra("isRemoteFile",model.realmGet$isItRemoteFile());
            context.startActivity(intent);
        });

        return myView;
    }



    private void setImageResourceFromLocalPath(Context context, UploadCertificateImageModel imgBottoms, ImageView imgView) {
        setImageBitmap(context, imgBottoms.realmGet$localPath(), imgView);
    }

    private void setImageBitmap(final Context context, final String localPath, ImageView imageView) {
        File imgFile = new  File(localPath);
        // The BitmapDrawable decodes the file at its absolute path, and that bitmap is shown
        // whether or not the EXIF read below succeeds.
        Drawable image = new BitmapDrawable(context.getResources(), imgFile.getAbsolutePath());
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        BitmapFactory.Options bitmapOptions = new  BitmapFactory.Options();
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        try {
            ExifInterface ei = new  ExifInterface(localPath);
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // If reading EXIF throws, this line is skipped and the bitmap is set in the catch block.
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageBitmap(bitmap);
        }

    }



}
