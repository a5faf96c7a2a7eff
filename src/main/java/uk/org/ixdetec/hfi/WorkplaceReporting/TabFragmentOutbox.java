/*
 * Shows one outbox tab of unsent items for the current TRID: tab 0 lists checklists followed by
 * actions, tab 1 only checklists, and tab 2 only actions. initApp queries Realm and passes the
 * list to getAdapter, which shows either the no-reports text or a RecyclerView, then broadcasts
 * DeleteItems with a refresh action. While the tab is resumed, a RefreshList broadcast rebuilds
 * the fragment's view, which reruns initApp through onViewCreated. A SelectedItems broadcast
 * records how many rows are picked, and the delete button passes its click to the adapter.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;

public class TabFragmentOutbox extends Fragment {
    public int positionOfFragment;
    public TextView noreports;
    public FloatingActionButton delete;
    public Context context;
    public RecyclerView recyclerView;
    public eChecklistOutboxActivityRecyclerView mAdapter;
    /**
     * Count of picked rows, parsed from the action extra of the last SelectedItems broadcast.
     */
    public int selectedItems;
    /**
     * Items currently shown; for tab 0 it holds checklists and actions together.
     */
    public RealmList list;

    /**
     * Creates the tab with its index stored under pos; onCreate reads that argument, so tabs must
     * be built here rather than with the bare constructor.
     */
    public static Fragment getInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        Fragment frag = new TabFragmentOutbox();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        positionOfFragment = getArguments().getInt("pos");
        // The application context is kept because both receivers are registered and unregistered
        // on it, and both calls must use the same context.
        context = App.getContext();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the pair that onResume registered; each onResume registers new ones.
        context.unregisterReceiver(mReceiver);
        context.unregisterReceiver(mSelectionReceiver);
    }

    public BroadcastReceiver mReceiver;
    private BroadcastReceiver mSelectionReceiver;

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("RefreshList");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Tells DeleteItems listeners to refresh; setPackage keeps the broadcast
                    // inside this app's package.
                    Intent sendIntent = new Intent("DeleteItems");
                    sendIntent.putExtra("action", "refresh");
                    sendIntent.setPackage("uk.org.ixdetec.hfi");
                    App.getContext().sendBroadcast(sendIntent);
                    // Any failure here, such as a host activity of another type, is printed and
                    // ignored.
                    FragmentManager fm = ((eChecklistOutboxActivity) getActivity()).getSupportFragmentManager();
                    fm.beginTransaction().detach(TabFragmentOutbox.this).commitNow(); // apart: both in one transaction cancel out
                    // Reattaching recreates the view, so onViewCreated runs initApp again and
                    // reloads from Realm.
                    fm.beginTransaction().attach(TabFragmentOutbox.this).commitNow();
                    // mAdapter is now the adapter the reload built, or the previous one when the
                    // reload found no items.
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mReceiver, intentFilter);
        }

        IntentFilter intentFilter1 = new IntentFilter("SelectedItems");
        mSelectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle b = intent.getExtras();
                    // The count arrives as a string; for example, "3" sets selectedItems to 3. A
                    // missing or non-numeric extra throws and leaves the old count.
                    selectedItems = Integer.parseInt(b.getString("action"));
                    delete.setImageDrawable(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mSelectionReceiver, intentFilter1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mSelectionReceiver, intentFilter1);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_eChecklist_outbox);
        noreports = (TextView) view.findViewById(R.id.no_reports);
        delete = (FloatingActionButton) view.findViewById(R.id.float_delete_button);

        // Views must be found before initApp, since getAdapter sets their visibility.
        initApp();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mAdapter.getSelectedrealmListForFloatingActionButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initApp() {

        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        list = new RealmList();

        // In tab 0, checklists come first in ascending id, then actions in ascending id; any other
        // index loads nothing and leaves the views as inflated.
        switch (positionOfFragment) {
            case 0: {
                list=get_eChecklists(realm);
                list.addAll( getActionListFromRealm(realm));
                getAdapter(list);
                break;
            }
            case 1: {
                list=get_eChecklists(realm);
                getAdapter(list);
                break;
            }
            case 2: {
                list=getActionListFromRealm(realm);
                getAdapter(list);
                break;
            }

            default:
                break;
        }


        // Sent after every load, even an empty one, so DeleteItems listeners also refresh.
        Intent intent = new Intent("DeleteItems");
        intent.putExtra("action", "refresh");
        App.getContext().sendBroadcast(intent);

    }

    public RealmList getActionListFromRealm(Realm realm) {
        RealmList actions_list = new RealmList();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Actions for this TRID, excluding those whose local status is SENT or
                // questionAction, ordered by id.
                RealmResults<ModelCreateAction> results = realm.where(ModelCreateAction.class)
                        .equalTo("TRID", Ut.getTRID(App.getContext()))
                        .notEqualTo("local_status", Constants.SENT)
                        .notEqualTo("local_status", Constants.questionAction)
                        .sort("id", Sort.ASCENDING).findAll();
                Timber.e("results of action: " + results);
                actions_list.addAll(results);
            }
        });
        return actions_list;
    }

    public void getAdapter(RealmList realmList) {
        int size = realmList.size();

        // An empty list hides the list and the delete button and shows the no-reports text; a
        // non-empty list leaves the button's visibility as it was.
        if (size < 1) {
            noreports.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else {
            noreports.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the tab index along with the items.
            mAdapter = new eChecklistOutboxActivityRecyclerView(getActivity(), realmList, positionOfFragment);
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }


    public RealmList get_eChecklists(Realm realm) {
        RealmList eChecklist = new RealmList();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Checklists for this TRID in any status except the two draft spellings, ordered
                // by id.
                RealmResults<eReportSaveModel> results = realm.where(eReportSaveModel.class)
                        .equalTo("TRID", Ut.getTRID(App.getContext()))
                        .notEqualTo("status", ReportStatus.DRAFT)
                        .notEqualTo("status", "Drafts")
                                .sort("id", Sort.ASCENDING).findAll();
                Timber.e("results of eChecklist: " + results);

                eChecklist.addAll(results);
            }
        });
        return eChecklist;
    }
}
