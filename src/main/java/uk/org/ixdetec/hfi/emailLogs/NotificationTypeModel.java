/*
 * Holds one notification type entry and whether it is selected.
 */
package uk.org.ixdetec.hfi.emailLogs;

public class NotificationTypeModel {

    public String notificationType = "";
    public String notificationId = "";
    public int index = 0;
    public boolean isSelected = false;

}
