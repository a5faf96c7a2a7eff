/*
 * Plain holder for a name, a date string and a log ID, all set once through the constructor and
 * only read afterwards.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

public class elabelModel {

    private String name;
    private String date;
    private String logID;

    public elabelModel(String name, String date, String logID) {
        this.name = name;
        this.date = date;
        this.logID = logID;
    }


    /**
     * Leaves every field null, since there are no setters.
     */
    public elabelModel() {

    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getLogID() {
        return logID;
    }
}
