/*
 * Pairs each e-learning dashboard tab with the string held in its string property.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

enum class MyDashboardELearningTabType(val string: String) {
    InProgress("InProgressOnly"),
    ToDo("ToDo"),
    ToDoOnly("ToDoOnly"),
    MyResults("MyResults"),
    MyDashboard("mydashboard"),

}
