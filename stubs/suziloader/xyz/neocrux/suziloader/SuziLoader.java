// Stand-in for xyz.neocrux.suziloader.SuziLoader (not served): loads a thumbnail of an image or
// video (URL or file path) into an ImageView, here through Glide 3 (served), which reads a frame of
// a local video through its file-descriptor decoder. The type is the thumbnail kind: "mini" or
// "micro", as in MediaStore's thumbnail kinds.
package xyz.neocrux.suziloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SuziLoader {
    private Context context;
    private String path;
    private ImageView imageView;
    private String type = "mini";

    public SuziLoader with(Context context) {
        this.context = context;
        return this;
    }

    public SuziLoader load(String path) {
        this.path = path;
        return this;
    }

    public SuziLoader into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public SuziLoader type(String type) {
        this.type = type;
        return this;
    }

    public void show() {
        boolean micro = "micro".equalsIgnoreCase(type);
        Glide.with(context)
                .load(path)
                .asBitmap()
                .override(micro ? 96 : 512, micro ? 96 : 384)
                .centerCrop()
                .into(imageView);
    }
}
