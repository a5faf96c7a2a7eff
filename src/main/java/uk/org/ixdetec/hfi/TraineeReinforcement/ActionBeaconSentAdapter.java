/*
 * Supplies the rows of the sent-beacon list from Realm results of ActionBeaconModel. Each row
 * shows the title, sending date and status, and its status icon and sending panels are set through
 * Ut.setStatusImage. Rows are tinted from the activity's listOfItemsToDelete, so the context
 * passed in must be an ActionBeaconSentActivity. The activity builds a new adapter on each fetch,
 * and positions here are the same indexes its click and delete code uses.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import io.realm.RealmResults;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ActionBeaconSentAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Kept by reference, so the count and the rows follow the results the activity queried.
     */
    public RealmResults sentBeaconList;

    public ActionBeaconSentAdapter(Context mContext, RealmResults sentBeaconList) {
        this.mContext = mContext;
        this.sentBeaconList = sentBeaconList;
    }

    @Override
    public int getCount() {
        return sentBeaconList.size();
    }

    @Override
    public Object getItem(int i) {
        return sentBeaconList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; the activity's handlers work from position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are bound on every call, since ListView may hand back a recycled view for any
        // position.
        Holder holder;
        // Inflates and looks up child views only when no recycled view is offered, then stores
        // them in a Holder tag for reuse.
        if (convertView == null) {
            holder = new Holder();
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.listitem_competencysent, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_title);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.llRowMain = (LinearLayout) convertView.findViewById(R.id.ll_row_main);
            holder.llSending = (LinearLayout) convertView.findViewById(R.id.ll_sending);
            holder.llPercentage = (LinearLayout) convertView.findViewById(R.id.ll_percetage);
            holder.animationStatusView = (AnimationStatusView) convertView.findViewById(R.id.img_status);
            holder.dp = (DonutProgress) convertView.findViewById(R.id.circleView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Looked up by the same position the activity uses for dialogs and deletion.
        ActionBeaconModel aModel = (ActionBeaconModel) sentBeaconList.get(position);

        holder.name.setText(aModel.realmGet$courseTilte());
        holder.date.setText(aModel.realmGet$sendingDate());
        holder.status.setText(aModel.realmGet$status());
        //Check status and accordingly set icons
        Ut.setStatusImage(holder.animationStatusView,  aModel.realmGet$status(), mContext, holder.llSending, holder.llPercentage);
        // A recycled row may carry another row's selection tint.
        convertView.setBackgroundColor(((ActionBeaconSentActivity) mContext).listOfItemsToDelete.contains(position) ? Color.parseColor("#d4effc") : Color.WHITE);

        // The row returned here has had its text, status icon and tint set for this position.
        return convertView;
    }

    /**
     * Per-row cache of child views, filled once at inflation and reached through the row's tag.
     */
    public static class Holder {
        public TextView name;
        public TextView date;
        public TextView status;
        public LinearLayout llSending;
        public LinearLayout llPercentage;
        public LinearLayout llRowMain;
        public AnimationStatusView animationStatusView;
        public DonutProgress dp;
    }

    /**
     * All rows share a single view type; getView rebinds every row it returns.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Must stay below getViewTypeCount, which is 1, so every row reports type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
