/*
 * Holds the fields of one notification as public values with no methods. Every string starts empty
 * and both flags start false, so a new instance has no nulls until code assigns one.
 */
package uk.org.ixdetec.hfi.Notifications;

public class NotificationDataModel {

    public String notificationDataModel_NotificationID = "";
    public String notificationDataModel_TaskListID = "";
    public String notificationDataModel_ItemType = "";
    public String notificationDataModel_ItemTypeLogo = "";
    public String notificationDataModel_ItemID = "";
    public String notificationDataModel_TaskTitle = "";
    public String notificationDataModel_NotificationDate = "";
    public String notificationDataModel_NotificationDateString = "";
    public String notificationDataModel_NotificationDateGroup = "";
    public String notificationDataModel_Description = "";
    public String notificationDataModel_AssignedByUserID = "";
    public String notificationDataModel_Assigned_By = "";
    public String notificationDataModel_Due_Date = "";
    public String notificationDataModel_EmailSent = "";
    /**
     * Viewed and selectItem are real booleans, while EmailSent, Archive and markasRead are
     * strings, so those three must be compared as text.
     */
    public boolean notificationDataModel_Viewed = false;
    public String notificationDataModel_ViewedDate = "";
    public String notificationDataModel_Archive = "";
    public String notificationDataModel_NotificationType = "";
    public boolean notificationDataModel_selectItem=false;
    public String notificationDataModel_markasRead = "";
    public String notificationDataModel_sourceURL = "";
    public String notificationHeader = "";
}
