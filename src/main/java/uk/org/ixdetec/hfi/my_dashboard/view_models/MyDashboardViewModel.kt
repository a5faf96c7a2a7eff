/*
 * Drives the dashboard's bottom-navigation badges by holding a UserProgressViewModel and an
 * EChecklistViewModel taken from the activity's ViewModelProvider. It fetches progress from the
 * server and writes counts onto menu items through MyDashboardActivity.setCount. The two setter
 * methods must run before fetchUserProgress or the show methods, because reading an unassigned
 * lateinit field throws. Menu positions are fixed: index 0 holds the e-learning count, 1 the
 * uploaded-training count and 2 the e-checklist count. Each method casts its activity or context
 * to MyDashboardActivity, so any other host fails with a cast exception.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardEChecklistTabType
import uk.org.ixdetec.hfi.my_dashboard.view_model_inits.EChecklistViewModelInit
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass

class MyDashboardViewModel: ViewModel() {

    /**
     * Assigned by setUserProgressViewModel; because it is scoped to the activity, other callers
     * asking the same activity's provider for this class share the instance.
     */
    lateinit var userProgressViewModel: UserProgressViewModel
    lateinit var eChecklistViewModel: EChecklistViewModel


    fun fetchUserProgress(activity: FragmentActivity){
        // A non-empty error message takes precedence over success. A message containing
        // "noConnection" (any case) shows the standard no-internet text instead of the raw
        // message. On success both the e-learning and uploaded-training badges are refreshed.
        userProgressViewModel.getUserProgressFromServer(activity) { errMsg, success ->
            if (errMsg.isNotEmpty()) {
                if(errMsg.contains("noConnection",true)) {
                    Toast.makeText(activity, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()
                }
            } else if (success) {
                showELearningCount(activity as MyDashboardActivity)
                showUploadedTrainingCount(activity)
            }
        }
        Log.e("fetchUserProgress: ","")
    }


    fun setUserProgressViewModel(activity: FragmentActivity?) {
        val factory = UserProgressViewModelInit()
        userProgressViewModel =
            ViewModelProviders.of((activity as MyDashboardActivity), factory)
                .get(UserProgressViewModel::class.java)
    }

    fun setEChecklistViewModel(activity: FragmentActivity?) {
        // The e-checklist model is created for the MyToDo tab type.
        val factory = EChecklistViewModelInit(MyDashboardEChecklistTabType.MyToDo)
        eChecklistViewModel =
            ViewModelProviders.of((activity as MyDashboardActivity), factory)
                .get(EChecklistViewModel::class.java)
    }

    fun showELearningCount(activity: MyDashboardActivity) {
        // Counts below 1 return early, leaving any badge already on the item unchanged.
        if (userProgressViewModel.getHFProgressCount() < 1)
            return
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationMyDashboard)
        val menuView = nav.getChildAt(0) as BottomNavigationMenuView
        val menuItemView = menuView.getChildAt(0) as BottomNavigationItemView
        activity.setCount(
            activity,
            menuItemView, menuView, "${userProgressViewModel.getHFProgressCount()}")
    }

    fun showEChecklistCount(context: Context) {
        val checkListCount =
            if(PreferenceConnector.readString(context, PreferenceConnector.isHisECheckListAllowed, "false").equals("True",true)){
                ByJobCountsClass.getMyTodoHIS((context as MyDashboardActivity).getUS_USER_ID(), context).toInt()
            }else {
                ByJobCountsClass.getMyTodo((context as MyDashboardActivity).getUS_USER_ID(), context).toInt()
            }
        val nav = (context as MyDashboardActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationMyDashboard)
        val menuView = nav.getChildAt(0) as BottomNavigationMenuView
        // The third item may be absent, so the badge is set only when the menu has more than two
        // items; unlike the other badges, a count of zero is still written here.
        if (menuView.childCount>2) {
            val menuItemView = menuView.getChildAt(2) as BottomNavigationItemView
            context.setCount(
                context, menuItemView, menuView, "$checkListCount")
        }
    }

    fun showUploadedTrainingCount(activity: MyDashboardActivity) {
        if (userProgressViewModel.getUTProgressCount() < 1)
            return
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationMyDashboard)
        val menuView = nav.getChildAt(0) as BottomNavigationMenuView
        // Uploaded training uses the second menu item; the same early return for counts below 1
        // applies.
        val menuItemView = menuView.getChildAt(1) as BottomNavigationItemView
        activity.setCount(
            activity,
            menuItemView, menuView, "${userProgressViewModel.getUTProgressCount()}")
    }

    /**
     * Returns nothing; it only refreshes the e-checklist badge through showEChecklistCount.
     */
    fun getEChecklistCount(context: Context) {
        showEChecklistCount(context)

    }

}
