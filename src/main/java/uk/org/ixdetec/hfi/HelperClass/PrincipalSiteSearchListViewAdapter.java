/*
 * Backs a searchable single- or multi-choice list of trainees on the SearchPrinicipalSiteLocation
 * screen. Selection lives in each TraineeModel's assign field, "" for unselected and "selected"
 * otherwise. It is copied into the ListView's checked state on every getView and into the host
 * activity's selectedTraineesList on every click. The filter keeps the first full list in orig and
 * replaces traineeList with matches; both lists hold the same model objects, so selections survive
 * filtering. The adapter's context must be that activity, because click handling casts it.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.training_passport.SearchPrinicipalSiteLocation;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class PrincipalSiteSearchListViewAdapter extends BaseAdapter implements  Filterable {

    public Context mContext;
    /**
     * The list currently shown; the filter replaces it with its results, so positions index this
     * list, not orig.
     */
    public List<TraineeModel> traineeList;
    public boolean isSelectionMulti;

    public PrincipalSiteSearchListViewAdapter(Context mContext, List<TraineeModel> traineeList, boolean isSelectionMulti) {
        this.mContext = mContext;
        this.traineeList = traineeList;
        this.isSelectionMulti = isSelectionMulti;
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return traineeList.size();
    }

    @Override
    public Object getItem(int i) {
        return traineeList.get(i);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the recycled view is ignored, so row state comes
        // only from the model below.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = null;
        if (isSelectionMulti) {
            rowView = inflater.inflate(R.layout.checkbox_rightside_list_item_multiple_choice, null);
        } else {
            rowView = inflater.inflate(R.layout.search_trainee_radiobutton_rightside_single_choice, null);
        }

            final CheckedTextView checkbox = rowView.findViewById(R.id.checked_textview);
            TraineeModel model=traineeList.get(position);
            checkbox.setText(model.getName());

            // Any non-empty assign value counts as selected; this restores the ListView check
            // after scrolling or filtering.
            if(model.getAssign().toString().equalsIgnoreCase("")){
                ((ListView) viewGroup).setItemChecked(position, false);
            }
            else {
                ((ListView) viewGroup).setItemChecked(position, true);
            }


        checkbox.setOnClickListener(v -> {

            if (isSelectionMulti) {
                try {

                    // Toggles on the row's current state: a checked row is unchecked, removed from
                    // the activity's list and cleared to "", otherwise it is checked, added and
                    // marked.
                    if (((CheckedTextView) v).isChecked()) {
                        ((ListView) viewGroup).setItemChecked(position, false);
                        ((SearchPrinicipalSiteLocation) mContext).selectedTraineesList.remove(traineeList.get(position));
                        model.setAssign("");

                    } else {
                        ((ListView) viewGroup).setItemChecked(position, true);
                        ((SearchPrinicipalSiteLocation) mContext).selectedTraineesList.add(traineeList.get(position));
                        model.setAssign("selected");



                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {

                    // Single choice: clear every visible model and, once a filter has run, every
                    // model in orig too, so a selection hidden by the filter is dropped as well.
                    for(int i=0;i<traineeList.size();i++) {
                        ((ListView) viewGroup).setItemChecked(i, false);
                        TraineeModel traineeModel=traineeList.get(i);
                        traineeModel.setAssign("");
                    }
                    if (orig != null) {
                        for (Object o : orig) {
                            ((TraineeModel) o).setAssign("");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The clicked trainee then becomes the only entry in selectedTraineesList and the
                // finish button is enabled; redrawing reapplies the checks from assign.
                try {
                    ((SearchPrinicipalSiteLocation) mContext).selectedTraineesList.clear();

                    ((ListView) viewGroup).setItemChecked(position, true);
                    ((SearchPrinicipalSiteLocation) mContext).selectedTraineesList.add(traineeList.get(position));
                    model.setAssign("selected");
                    ((SearchPrinicipalSiteLocation) mContext).finishButton.setEnabled(true);

                    notifyDataSetChanged();



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            Timber.d("Listner Fired", model.getName());
        });
        return rowView;
    }
    /**
     * The unfiltered list, captured on the first filter pass and kept afterwards; null until then.
     */
    public List orig;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {

                // Swaps in the filtered list, which shifts positions; this is why getView and the
                // click handler read from traineeList.
                traineeList = (ArrayList<TraineeModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                ArrayList<TraineeModel> results = new ArrayList<>();
                // orig is taken only once, from the list current at the first pass, so each later
                // pass searches that full list and not the previous results.
                if (orig == null)
                    orig = traineeList;
                    if (constraint != null) {
                    // An empty constraint matches every trainee, since every name contains the
                    // empty string.
                    if (orig != null&&!orig.isEmpty()) {

                        Iterator localIterator = orig.iterator();

                        while (localIterator.hasNext()) {
                            TraineeModel localObject = (TraineeModel) localIterator.next();
                            // Name and constraint are both lowercased. Example: "Ann" matches
                            // "Joanna".
                            if (localObject.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                ((ArrayList) results).add(localObject);
                              }
                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }


        };
    }

}
