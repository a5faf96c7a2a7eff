/*
 * Holds the email log search criteria: sent date, notification type with its selected list index,
 * and title text. The fields are public, and searchTitle has a setter but no getter, so callers
 * read it as a field.
 */
package uk.org.ixdetec.hfi.emailLogs;

public class SearchModel {
public String sentDate = "";
public int selectedIndex = 0;
    public String notificationType = "";
    public String searchTitle = "";

    public String getSentDate() {
        return sentDate;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }
}
