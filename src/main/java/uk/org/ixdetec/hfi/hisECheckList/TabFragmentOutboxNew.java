/*
 * Shows the current user's outbox items in a RecyclerView, with the tab position passed to
 * getInstance choosing which items appear. When the view is created, initApp queries Realm for
 * checklist programmes and unsent actions matching the user's TRID, and getAdapter then either
 * shows a "no reports" message or binds the rows to the outbox adapter. While the fragment is
 * resumed, two receivers listen for the same "RefreshListHIS" broadcast. One detaches and
 * reattaches the fragment so its view and list are rebuilt, and the other reads an "action" extra
 * into selectedItems. The floating delete button hands the click to the adapter's selection
 * method.
 */
package uk.org.ixdetec.hfi.hisECheckList;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import timber.log.Timber;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.eChecklistOutboxActivityRecyclerViewNew;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

public class TabFragmentOutboxNew extends Fragment {
    public RecyclerView recyclerView;
    public int positionOfFragment;
    public eChecklistOutboxActivityRecyclerViewNew mAdapter;
    public RealmList list;
    public TextView noreports;
    public Context context;

    public int selectedItems;
    public BroadcastReceiver mReceiver;
    private BroadcastReceiver mRefreshReceiver;
    public FloatingActionButton delete;


    /**
     * The tab index is stored in the arguments Bundle under "pos" rather than in a field, so
     * onCreate can read it back whenever the framework re-creates the fragment.
     */
    public static Fragment getInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        TabFragmentOutboxNew fragment = new TabFragmentOutboxNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The fragment framework needs this public no-argument constructor to re-instantiate the
     * fragment, so arguments are passed only through getInstance.
     */
    public TabFragmentOutboxNew() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by getInstance, because getArguments() would otherwise be null
        // and this line would throw. initApp handles positions 0, 1 and 2, and any other value
        // builds no adapter.
        positionOfFragment = getArguments().getInt("pos");
        // Receivers are registered on this application context in onResume, so onPause must
        // unregister them from the same context.
        context = App.getContext();


    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the two receivers that onResume registered. onResume creates new receiver
        // objects on every resume, so the register and unregister calls stay paired.
        context.unregisterReceiver(mRefreshReceiver);
        context.unregisterReceiver(mReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both receivers below use this one filter, so a single "RefreshListHIS" broadcast
        // triggers both of them.
        IntentFilter intentFilter = new IntentFilter("RefreshListHIS");


        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Detaching and reattaching destroys and rebuilds the fragment's view, which
                    // runs onViewCreated and initApp again and re-queries Realm. If the fragment
                    // has no activity, getActivity() returns null and the exception is printed
                    // instead.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .detach(TabFragmentOutboxNew.this)
                            .attach(TabFragmentOutboxNew.this)
                            .commit();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        // On API 33 and later the three-argument overload is used, passing a flags value that
        // runtime-registered receivers on those versions need.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(mRefreshReceiver, intentFilter, 4);
        } else {
            context.registerReceiver(mRefreshReceiver, intentFilter);
        }

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle arguments = intent.getExtras();
                    // The "action" extra must be an integer string. A missing extra or a
                    // non-numeric value makes this throw, the exception is printed, and
                    // selectedItems keeps its old value.
                    selectedItems = Integer.parseInt(arguments.getString("action"));
                    delete.setImageDrawable(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(mReceiver, intentFilter, 4);
        } else {
            context.registerReceiver(mReceiver, intentFilter);
        }


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These views must be found before initApp runs, because getAdapter sets their visibility.
        recyclerView = view.findViewById(R.id.recyclerView_eChecklist_outbox);
        noreports = view.findViewById(R.id.no_reports);

        //-----------------------bottom delete button------
        delete = view.findViewById(R.id.float_delete_button);


        // Runs after delete is looked up, because an empty list hides the delete button inside
        // getAdapter.
        initApp();


        delete.setOnClickListener(view1 -> {
            try {
                // If no adapter has been built yet (for example when the list was empty), this
                // call throws and the exception is printed.
                mAdapter.getSelectedrealmListForFloatingActionButton();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void initApp() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        list = new RealmList<>();


        // Tab 0 shows checklists followed by actions, tab 1 shows checklists only, and tab 2 shows
        // actions only. For example, 3 matching checklists and 2 actions give 5 rows on tab 0,
        // with the checklists first.
        switch (positionOfFragment) {
            case 0:
                list = getEChecklists(realm);
                list.addAll(getActionListFromRealm(realm));
                getAdapter(list);
                break;

            case 1:
                list = getEChecklists(realm);
                getAdapter(list);
                break;
            case 2:
                list = getActionListFromRealm(realm);
                getAdapter(list);
                break;
        }


        // After the list is loaded, this broadcasts "DeleteItems" with action "refresh".
        // setPackage limits delivery to receivers inside this app's own package.
        Intent intent = new Intent("DeleteItems");
        intent.putExtra("action", "refresh");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
    }


    /**
     * Collects the user's actions by copying the query results into a new RealmList inside a Realm
     * transaction. Rows must match the current TRID, must not have a local_status of SENT or
     * questionAction, and are ordered by id ascending.
     */
    public RealmList getActionListFromRealm(Realm realm) {

        RealmList sillyrealmList = new RealmList();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<ModelCreateAction> results = realm.where(ModelCreateAction.class).
                        equalTo("TRID", Ut.getTRID(App.getContext()))
                        .notEqualTo("local_status", Constants.SENT)
                        .notEqualTo("local_status", Constants.questionAction).
                                sort("id", Sort.ASCENDING).findAll();
                Timber.e("results of action: " + results);
                sillyrealmList.addAll(results);
            }
        });

        return sillyrealmList;
    }

    /**
     * For an empty list, hides the recycler and the delete button and shows the "no reports" text.
     * Otherwise it builds a new adapter on every call, using the tab position to set up the rows.
     */
    public void getAdapter(RealmList list) {

        if (list.isEmpty()) {
            noreports.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else {
            noreports.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            mAdapter = new eChecklistOutboxActivityRecyclerViewNew(getActivity(), list, positionOfFragment);
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Collects programmes whose userTRID matches the current user and whose programStatus is not
     * DRAFT, "Sent" or "OFFLINE". No sort is applied, and when nothing matches an empty list is
     * returned.
     */
    public RealmList getEChecklists(Realm realm) {
        RealmList sillyrealmList = new RealmList();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<ISProgrammeModel> results = realm.where(ISProgrammeModel.class).
                        equalTo("userTRID", Ut.getTRID(App.getContext())).notEqualTo("programStatus", ReportStatus.DRAFT)
                        .notEqualTo("programStatus", "Sent").notEqualTo("programStatus", "OFFLINE").findAll();
                if (results != null && !results.isEmpty()) {
                    sillyrealmList.addAll(results);
                }
            }
        });

        return sillyrealmList;
    }


}
