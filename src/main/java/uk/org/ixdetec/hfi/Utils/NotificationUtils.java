/*
 * Chooses between two sets of branding resources for notifications and settings screens, picking
 * the first set whenever Ut.isAIGApp() returns true and the second otherwise.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import uk.org.ixdetec.hfi.R;

public abstract class NotificationUtils {
    /**
     * Decodes a new Bitmap from the drawable on every call.
     */
    public static Bitmap getLargeIcon(Context context)
    {
        if(Ut.isAIGApp())
        {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_aig);
        }
        else {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        }
    }

    public static int getSmallIcon(Context context)
    {
        if(Ut.isAIGApp())
        {
            // The small icon is looked up by resource name at runtime; getIdentifier returns 0
            // when no drawable has that name in the app package.
            return context.getResources().getIdentifier("white_notification_icon_aig_text", "drawable", context.getPackageName());
        }
        else {
            return context.getResources().getIdentifier("white_notification_icon_hf", "drawable", context.getPackageName());
        }
    }

    public static void setImageResourceToNotification(ImageView notificationImage)
    {
        if(Ut.isAIGApp())
        {
            notificationImage.setImageResource(R.drawable.logo_aig);
        }
        else {
            notificationImage.setImageResource(R.drawable.logo);
        }
    }
    public static void setImageLogoToVersionSetting(ImageView notificationImage)
    {
        if(Ut.isAIGApp())
        {
            notificationImage.setImageResource(R.drawable.aig_setting);
        }
        else {
            notificationImage.setImageResource(R.drawable.hf);
        }
    }


    /**
     * Returns a resolved color value, not a resource id, so it can go straight to color setters.
     */
    public static int getNotificationBackgroundColor(Context context)
    {
        if(Ut.isAIGApp())
        {
            return ContextCompat.getColor(context, R.color.background_aig);
        }
        else {
            return ContextCompat.getColor(context, R.color.background_hf);
        }
    }



}
