/*
 * Holds one reporting dashboard sort option, made of a display title and a selected flag, and
 * builds the fixed option lists for the user view and the training view. Each list builder makes
 * fresh instances from a string list. It passes each string to setValue with its spaces stripped
 * and keeps the string unchanged as the title, so the returned order follows the order of the add
 * calls.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.util.ArrayList;

public class RDSortByModel {
    private String title = "";
    private boolean isSelected = false;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<RDSortByModel> userViewSortByList(){

        ArrayList<String> sortByStrings = new ArrayList<>();
        ArrayList<RDSortByModel> sortByModelArrayList = new ArrayList<>();

        /*
        * *********String names also used as values with all spaces removed*****************
        * */
        sortByStrings.add("Person Identifier");
        sortByStrings.add("Person Name");
        sortByStrings.add("Site Location");
        sortByStrings.add("Department");

        // For example, "Site Location" passes "SiteLocation" to setValue and keeps "Site Location"
        // as the title; four entries come back in the order they were added.
        for(String sortByVal : sortByStrings){
            RDSortByModel rdSortByModel = new RDSortByModel();
            rdSortByModel.setValue(sortByVal.replace(" ", ""));
            rdSortByModel.setTitle(sortByVal);
            sortByModelArrayList.add(rdSortByModel);
        }

        return  sortByModelArrayList;


    }

    public ArrayList<RDSortByModel> trainingViewSortByList(){

        ArrayList<String> sortByStrings = new ArrayList<>();
        ArrayList<RDSortByModel> sortByModelArrayList = new ArrayList<>();

        /*
         * *********String names also used as values with all spaces removed*****************
         * */
        sortByStrings.add("Training Title");
        sortByStrings.add("Training Code");
        sortByStrings.add("Provider");
        // Three entries are produced here; for example, "Training Code" passes "TrainingCode" to
        // setValue.
        for(String sortByVal : sortByStrings){
            RDSortByModel rdSortByModel = new RDSortByModel();
            rdSortByModel.setValue(sortByVal.replace(" ", ""));
            rdSortByModel.setTitle(sortByVal);
            sortByModelArrayList.add(rdSortByModel);
        }

        return  sortByModelArrayList;


    }

    public void setValue(String value) {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
