/*
 * Adapter for choosing trainees for a create action. It binds TraineeModelForCreateAction rows to
 * a single-choice or multiple-choice ListView and filters them by TraineeAKA. The constructor
 * copies a preselected list into the activity's selectedTraineesListForCreateAction and marks
 * matching rows by UserId. Clicks keep each row's assign field, the ListView check, and that
 * activity list in step. Filtering stores the first full list in orig, so single-choice clearing
 * also reaches rows the filter hides.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.util.Log;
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
public class TraineeSearchListViewAdapterForCreateAction extends BaseAdapter implements Filterable {
    public final Context mContext;
    public List traineeList;
    /**
     * Holds the preselected list exactly as passed in. Later clicks change the activity's list,
     * not this one.
     */
    public ArrayList selectedTraineesList;
    public List orig; // the unfiltered dataset, kept for filtering
    public boolean isSelectionMulti;
    public List traineeListCopy;

    public TraineeSearchListViewAdapterForCreateAction(Context context, List traineeList, boolean isSelectionMulti, ArrayList selectedTraineesModelForCreateActionList) {
        mContext = context;
        this.traineeList = traineeList;
        this.isSelectionMulti = isSelectionMulti;
        this.selectedTraineesList = selectedTraineesModelForCreateActionList;

        // Seeds the activity's selection with the preselected trainees, so they count as chosen
        // before any click. The context must be a SearchOrganizationTrainee.
        if (selectedTraineesModelForCreateActionList != null) {
            ((SearchOrganizationTrainee) context).selectedTraineesListForCreateAction.addAll(selectedTraineesModelForCreateActionList);
        }


        if (selectedTraineesModelForCreateActionList != null) {
            traineeListCopy = new ArrayList();
            // mark trainees that are already selected
            for (TraineeModelForCreateAction traineeModelForCreateAction : (List<TraineeModelForCreateAction>) this.traineeList) {
                for (TraineeModelForCreateAction actionSelectedTrainee : (ArrayList<TraineeModelForCreateAction>) selectedTraineesModelForCreateActionList) {
                    if (actionSelectedTrainee.trainneeModelForCreateAction_UserId.equalsIgnoreCase(traineeModelForCreateAction.trainneeModelForCreateAction_UserId)) {
                        traineeModelForCreateAction.trainneeModelForCreateAction_assign = "selected";
                        break;
                    } else {
                        traineeModelForCreateAction.trainneeModelForCreateAction_assign = "";
                    }
                }
                traineeListCopy.add(traineeModelForCreateAction);
            }
            // The copy holds the same objects in the same order, so refilling the original list in
            // place keeps its contents while any outside holder of the list still sees them.
            this.traineeList.clear();
            this.traineeList.addAll(traineeListCopy);
        }
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listView;
        if (isSelectionMulti)
            listView = inflater.inflate(R.layout.checkbox_rightside_list_item_multiple_choice, null);
        else
            listView = inflater.inflate(R.layout.search_trainee_radiobutton_rightside_single_choice, null);

        CheckedTextView textView = listView.findViewById(R.id.checked_textview);
        final TraineeModelForCreateAction traineemodel = (TraineeModelForCreateAction) traineeList.get(position);
        textView.setText(traineemodel.trainneeModelForCreateAction_TraineeAKA);
        // An empty assign means unchecked and anything else means checked. This is how constructor
        // preselections appear on screen.
        if (traineemodel.trainneeModelForCreateAction_assign.equalsIgnoreCase("")) {
            ((ListView) parent).setItemChecked(position, false);
        } else {
            ((ListView) parent).setItemChecked(position, true);
        }

        final TraineeSearchListViewAdapterForCreateAction traineeSearchListViewAdapterForCreateAction = this;
        textView.setOnClickListener(v -> {
            if (isSelectionMulti) {
                try {
                    if (((CheckedTextView) v).isChecked()) {
                        ((ListView) parent).setItemChecked(position, false);
                        // Removal also matches by UserId, because the activity list may hold
                        // preselected objects that differ from the row object. Breaking right
                        // after the remove stops iteration over the list just modified, which
                        // would otherwise throw ConcurrentModificationException.
                        for (TraineeModelForCreateAction actionRemovingTrainee : (ArrayList<TraineeModelForCreateAction>) ((SearchOrganizationTrainee) traineeSearchListViewAdapterForCreateAction.mContext).selectedTraineesListForCreateAction) {
                            if (actionRemovingTrainee.trainneeModelForCreateAction_UserId.equalsIgnoreCase(((TraineeModelForCreateAction) traineeSearchListViewAdapterForCreateAction.traineeList.get(position)).trainneeModelForCreateAction_UserId)) {
                                ((SearchOrganizationTrainee) traineeSearchListViewAdapterForCreateAction.mContext).selectedTraineesListForCreateAction.remove(actionRemovingTrainee);
                                break;
                            }
                        }
                        traineemodel.trainneeModelForCreateAction_assign = "";
                    } else {
                        ((ListView) parent).setItemChecked(position, true);
                        ((SearchOrganizationTrainee) traineeSearchListViewAdapterForCreateAction.mContext).selectedTraineesListForCreateAction.add((TraineeModelForCreateAction) traineeSearchListViewAdapterForCreateAction.traineeList.get(position));
                        traineemodel.trainneeModelForCreateAction_assign = "selected";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Clears every visible row and also everything in orig, so a previously chosen
                    // trainee hidden by the filter does not stay "selected".
                    for (int counter = 0; counter < traineeSearchListViewAdapterForCreateAction.traineeList.size(); counter++) {
                        ((ListView) parent).setItemChecked(counter, false);
                        ((TraineeModelForCreateAction) traineeSearchListViewAdapterForCreateAction.traineeList.get(counter)).trainneeModelForCreateAction_assign = "";
                    }
                    if (orig != null) {
                        for (Object objModel : orig) {
                            ((TraineeModelForCreateAction) objModel).trainneeModelForCreateAction_assign = "";
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Log.e("exception:", e1.getMessage());
                }
                // The clear followed by a single add leaves exactly one trainee in the activity
                // list after a single-choice click.
                try {
                    ((SearchOrganizationTrainee) traineeSearchListViewAdapterForCreateAction.mContext).selectedTraineesListForCreateAction.clear();
                    ((ListView) parent).setItemChecked(position, true);
                    ((SearchOrganizationTrainee) traineeSearchListViewAdapterForCreateAction.mContext).selectedTraineesListForCreateAction.add((TraineeModelForCreateAction) traineeSearchListViewAdapterForCreateAction.traineeList.get(position));
                    traineemodel.trainneeModelForCreateAction_assign = "selected";
                    // Rebinding makes every row re-read its assign field, which refreshes the
                    // radio state on rows that were not clicked.
                    traineeSearchListViewAdapterForCreateAction.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Timber.d("Listner Fired", traineemodel.trainneeModelForCreateAction_TraineeAKA);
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
                // Only the first filter pass captures the full list. Later passes replace
                // traineeList, so orig stays complete.
                if (orig == null)
                    orig = traineeList; // saving the original data
                // Case-insensitive substring test on TraineeAKA. For example, "jo" keeps "Jo
                // Smith" and "Majors". An empty constraint matches every row.
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (final Object objModel : orig) {
                            if (((TraineeModelForCreateAction) objModel).trainneeModelForCreateAction_TraineeAKA.toLowerCase().contains(constraint.toString().toLowerCase()))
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
                // Swaps in the matches. Positions used by click handlers now index this shorter
                // list.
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
