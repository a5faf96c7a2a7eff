/*
 * Binds TraineeModel rows to a single-choice or multiple-choice ListView and adds name filtering.
 * Each row's checked state comes from the model's assign field. A click updates that field, the
 * ListView check, and the selectedTraineesList of the hosting SearchOrganizationTrainee activity
 * together. Filtering keeps the first full list in orig and swaps traineeList for matches, so
 * selection code clears both lists to keep them consistent.
 */
package uk.org.ixdetec.hfi.training_passport;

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
import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.R;

/**
 * This Class is used for setting Adapters in Search Trainee Section.
 */
public class TraineeSearchListViewAdapter extends BaseAdapter implements Filterable {
    public final Context mContext;
    public List traineeList;
    /**
     * Null until the first filter pass. It then keeps the list that was current at that moment,
     * and every later search runs against it.
     */
    public List orig; // the unfiltered dataset, kept for filtering
    /**
     * Chooses both the row layout and the click behaviour: toggle for multiple choice, exclusive
     * pick for single choice.
     */
    public boolean isSelectionMulti;

    public TraineeSearchListViewAdapter(Context context, List traineeList, boolean isSelectionMulti) {
        mContext = context;
        this.traineeList = traineeList;
        this.isSelectionMulti = isSelectionMulti;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        // A fresh row is inflated on every call, and the recycled view is never reused.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listView;
        if (isSelectionMulti)
            listView = inflater.inflate(R.layout.checkbox_rightside_list_item_multiple_choice, null);
        else
            listView = inflater.inflate(R.layout.search_trainee_radiobutton_rightside_single_choice, null);

        CheckedTextView textView = listView.findViewById(R.id.checked_textview);
        final TraineeModel traineemodel = (TraineeModel) traineeList.get(position);
        textView.setText(traineemodel.getName());
        // The model, not the ListView, is the source of truth: an empty assign means unchecked and
        // any other value means checked. This restores the check on every rebind.
        if (traineemodel.getAssign().equalsIgnoreCase("")) {
            ((ListView) parent).setItemChecked(position, false);
        } else {
            ((ListView) parent).setItemChecked(position, true);
        }
        final TraineeSearchListViewAdapter traineeSearchListViewAdapter = this;
        textView.setOnClickListener(v -> {
            if (isSelectionMulti) {
                try {
                    // Multiple choice toggles against the view's current check state and mirrors
                    // the change in the activity's list. The context must be a
                    // SearchOrganizationTrainee; otherwise the cast fails and the exception is
                    // only printed.
                    if (((CheckedTextView) v).isChecked()) {
                        ((ListView) parent).setItemChecked(position, false);
                        ((SearchOrganizationTrainee) traineeSearchListViewAdapter.mContext).selectedTraineesList.remove(traineeSearchListViewAdapter.traineeList.get(position));
                        traineemodel.setAssign("");
                    } else {
                        ((ListView) parent).setItemChecked(position, true);
                        ((SearchOrganizationTrainee) traineeSearchListViewAdapter.mContext).selectedTraineesList.add((TraineeModel) traineeSearchListViewAdapter.traineeList.get(position));
                        traineemodel.setAssign("selected");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Single choice first unchecks every visible row. It then also clears every
                    // entry in orig, because a trainee hidden by the current filter may still
                    // carry "selected".
                    for (int counter = 0; counter < traineeSearchListViewAdapter.traineeList.size(); counter++) {
                        ((ListView) parent).setItemChecked(counter, false);
                        ((TraineeModel) traineeSearchListViewAdapter.traineeList.get(counter)).setAssign("");
                    }
                    if (orig != null) {
                        for (Object objModel : orig) {
                            ((TraineeModel) objModel).setAssign("");
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // After the clear, the activity list holds only this trainee. For example, picking
                // row 2 after row 0 leaves a single-element list containing row 2.
                try {
                    ((SearchOrganizationTrainee) traineeSearchListViewAdapter.mContext).selectedTraineesList.clear();
                    ((ListView) parent).setItemChecked(position, true);
                    ((SearchOrganizationTrainee) traineeSearchListViewAdapter.mContext).selectedTraineesList.add((TraineeModel) traineeSearchListViewAdapter.traineeList.get(position));
                    traineemodel.setAssign("selected");
                    // Rebinding makes each row re-read its assign value, which refreshes radio
                    // states set on rows that were not clicked.
                    traineeSearchListViewAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Timber.d("Listner Fired", traineemodel.getName());
        });
        return listView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                final List nlist = new ArrayList();
                // Only the first call captures the list. publishResults later replaces traineeList
                // with a new list, so orig remains the complete set.
                if (orig == null)
                    orig = traineeList; // saving the original data
                // The match is a case-insensitive substring test on the name. For example, with
                // names Ann, Dan and Bob, the constraint "AN" keeps Ann and Dan. An empty
                // constraint keeps every name.
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (final Object objModel : orig) {
                            if (((TraineeModel) objModel).getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                                nlist.add(objModel);
                        }
                    }
                    results.values = nlist;

                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Replaces the displayed list with the matches. Earlier positions now refer to
                // different trainees.
                traineeList = (ArrayList) results.values;
                notifyDataSetChanged();
            }

        };

    }

    @Override
    public int getCount() {
        return traineeList.size();
    }

    @Override
    public Object getItem(int position) {
        return traineeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
