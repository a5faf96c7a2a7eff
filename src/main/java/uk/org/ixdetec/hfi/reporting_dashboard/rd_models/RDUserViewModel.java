/*
 * Holds the state of the user report list: the loaded rows, the total counts, a filtered list,
 * filter models and the two-column sort settings.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.util.ArrayList;

public class RDUserViewModel {
    public String id = "";
    public ArrayList rdUserReportsModelArrayList = new ArrayList();
    public ArrayList rdUserReportsFilterList;
    /**
     * Both totals are strings that start as "0".
     */
    public String totalResults = "0";
    public String totalResultsForFilter = "0";
    public RDFilterListModel rdFilterListModel = new RDFilterListModel();
    /**
     * rdFilterListModel is created on construction, while rdFilterModel stays null until a caller
     * assigns it.
     */
    public RDFilterModel rdFilterModel;
    public String sortByFirstColumnValue = "";
    public String sortBySecondColumnValue = "";
    /**
     * Both sort directions default to ascending.
     */
    public boolean isAscFirstColumn = true;
    public boolean isAscSecondColumn = true;

    public RDUserViewModel() {
        // The filter list is created here, so it is never null on a new instance.
        rdUserReportsFilterList = new ArrayList();
    }

    public void setSortByFirstColumnValue(String sortByFirstColumnValue) {
        this.sortByFirstColumnValue = sortByFirstColumnValue;
    }

    public void setSortBySecondColumnValue(String sortBySecondColumnValue) {
        this.sortBySecondColumnValue = sortBySecondColumnValue;
    }

    public void setAscFirstColumn(boolean ascFirstColumn) {
        isAscFirstColumn = ascFirstColumn;
    }

    public void setAscSecondColumn(boolean ascSecondColumn) {
        isAscSecondColumn = ascSecondColumn;
    }
}
