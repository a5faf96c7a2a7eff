package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;

/**
 * One row of the competency or check-in report lists, as read from the local database: the row
 * id, the report name, its date and time for display, and its status (Drafts, Sending, Sent,
 * Failed ...). The report itself stays in the row's blob.
 */
public class CompetencyReportModel implements Serializable {

    int id;
    String name = "";
    String date = "";
    String time = "";
    String status = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
