/*
 * Holds the state of the training report list: the loaded rows, the total counts, a filtered list,
 * filter models and the two-column sort settings.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.util.ArrayList;

public class RDTrainingViewModel {
    public String id = "";
    public ArrayList rdTrainingReportsModelArrayList = new ArrayList();
    /**
     * Both totals are strings that start as "0".
     */
    public String totalRecords = "0";
    public String totalRecordsForFilter = "0";
    /**
     * Created in the constructor, so it is never null on a new instance.
     */
    public ArrayList rdTrainingReportsFilterList;
    /**
     * rdFilterListModel is created on construction, while rdFilterModel stays null until a caller
     * assigns it.
     */
    public RDFilterListModel rdFilterListModel = new RDFilterListModel();
    public RDFilterModel rdFilterModel;

    public String sortByFirstColumnValue = "";
    public String sortBySecondColumnValue = "";
    /**
     * Both sort directions default to ascending.
     */
    public boolean isAscFirstColumn = true;
    public boolean isAscSecondColumn = true;

    public RDTrainingViewModel() {
        rdTrainingReportsFilterList = new ArrayList();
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
