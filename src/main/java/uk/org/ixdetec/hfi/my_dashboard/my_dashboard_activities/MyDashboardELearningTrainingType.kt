/*
 * Pairs each e-learning training kind with the string held in its string property.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

enum class MyDashboardELearningTrainingType(val string: String) {
    SystemTraining("sys-training"),
    UploadedTraining("uploaded-training"),
    MyResults("MyResults")
}
