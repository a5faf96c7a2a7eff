/*
 * Pairs each checklist tab with the string held in its isMyToDo property.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

enum class MyDashboardEChecklistTabType(val isMyToDo: String) {
    MyToDo("ToDo"),
    MyEFolders("efolders"),

}
