/*
 * Spinner adapter that shows objects by toString in freshly built TextViewThemeIxdeTec views, with
 * one look for the closed spinner and another for its dropdown. Items come from the adapter's own
 * copy of the caller's list, so later changes to that list are not seen.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

//Custom spinner adapter
public class CustomSpinnerAdapter extends ArrayAdapter<Object> {
    public ArrayList arrayList;
    public Context context;

    public CustomSpinnerAdapter(Context context, int textViewResourceId,
                                ArrayList objects) {
        // The objects are not passed to ArrayAdapter, so its own store stays empty. getCount and
        // getItem are overridden to read arrayList, and ArrayAdapter's add or clear would not
        // reach these items.
        super(context, textViewResourceId);
        this.context = context;
        arrayList = new ArrayList<Object>(objects);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextViewThemeIxdeTec tv = new TextViewThemeIxdeTec(context);
        tv.setPadding(2, 15, 6, 15);
        // Only the closed view truncates long text with an ellipsis, and it uses tighter side
        // padding than the dropdown rows.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // An empty string leaves the view without text.
        if (!arrayList.get(position).toString().equalsIgnoreCase("")) {
            tv.setText(arrayList.get(position).toString());
        }
        tv.setTextPosition(1);
        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextViewThemeIxdeTec textView = new TextViewThemeIxdeTec(context);
        textView.setPadding(5, 15, 5, 15);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        if (!arrayList.get(position).toString().equalsIgnoreCase("")) {
            textView.setText(arrayList.get(position).toString());
        }
        textView.setTextPosition(1);
        return textView;
    }
}
