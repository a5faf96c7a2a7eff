/*
 * Abstract adapter base whose only declared member is a static Context, which QuestionPagerAdapter
 * reads when signing URLs.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectActionBeaconRecyclerViewAdapter extends RecyclerView.Adapter {
    public static Context context;
}
