/*
 * ArrayAdapter that builds rows from a title in web and an image in imageId at the same index, and
 * shows a tick image on at most one row when hosted outside MainActivity. The row count follows
 * web, so imageId needs at least that many entries or the lookup throws
 * ArrayIndexOutOfBoundsException.
 */
package uk.org.ixdetec.hfi.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;

public class CustomList extends ArrayAdapter<String> {

    public final Activity context;
    public final String[] web;
    public final Integer[] imageId;
    public boolean isBluetoothUsing;

    public CustomList(Activity context, String[] web, Integer[] imageId, boolean isBluetoothUsing) {
        super(context, R.layout.list_single, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;
        this.isBluetoothUsing = isBluetoothUsing;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflates a new row on every call instead of reusing the passed view.
        View rowView = inflater.inflate(R.layout.list_single, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txt);
        ImageView imageView = rowView.findViewById(R.id.img);
        ImageView imgTick = rowView.findViewById(R.id.tick);

        // Inside MainActivity the tick is always hidden.
        if (context instanceof MainActivity)
        {
            imgTick.setVisibility(View.GONE);
        }else {
            imgTick.setVisibility(View.GONE);
            // Elsewhere the tick marks row 0 when isBluetoothUsing is true and row 3 when it is
            // false. For example, with isBluetoothUsing false only the fourth row shows the tick.
            if ((position == 0 && isBluetoothUsing) ||
                    (position == 3 && !isBluetoothUsing)) {
                imgTick.setVisibility(View.VISIBLE);
            }
        }

        txtTitle.setText(web[position]);

        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
