/*
 * Bundles a user view, a training view and a lookup list model; the constructor creates all three,
 * so none is null on a new instance.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

public class RDUserTrainingResultsModel {

    public String id = "";
    public RDUserViewModel rdUserViewModel;
    public RDTrainingViewModel rdTrainingViewModel;
    public RDLookUpListModel rdLookUpListModel;

    public RDUserTrainingResultsModel() {
        rdUserViewModel = new RDUserViewModel();
        rdTrainingViewModel = new RDTrainingViewModel();
        rdLookUpListModel = new RDLookUpListModel();
    }

}
