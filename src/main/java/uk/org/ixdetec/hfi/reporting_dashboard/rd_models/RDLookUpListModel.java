/*
 * Holds the lookup option lists offered by the report filters, one RDLookUpModel list per
 * category. RDLookUpModel's parsers clear and refill them, and resetCheckedStatus unticks every
 * entry.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RDLookUpListModel {

    public ArrayList<RDLookUpModel> siteLocationArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> departmentArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> eFolderArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> trainingArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> userGroupArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> userStatusArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> trainingStatusArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> userOrganisationArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> shiftArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> jobRoleArrayList = new ArrayList<>();
    public ArrayList<RDLookUpModel> jobTitleArrayList = new ArrayList<>();

    /**
     * Finds the lists by reflection, so a newly added ArrayList field is covered without changing
     * this method. A field qualifies only if its declared type is exactly ArrayList. A list is
     * processed only when it is non-empty and its first item is an RDLookUpModel, and the cast
     * then assumes every later item is one too.
     */
    public void resetCheckedStatus() {
        for (Field field : this.getClass().getDeclaredFields()) {
            if (field.getType().equals(ArrayList.class)) {
                try {
                    // The fields here are public, but this also lets private ArrayList fields be
                    // read.
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value instanceof ArrayList<?>) {
                        ArrayList<?> raw = (ArrayList<?>) value;
                        if (!raw.isEmpty()) {
                            Object firstItem = raw.get(0);
                            if (firstItem instanceof RDLookUpModel) {
                                ArrayList<RDLookUpModel> arrayList = (ArrayList<RDLookUpModel>) raw;
                                for (RDLookUpModel rdLookUpModel : arrayList) {
                                    rdLookUpModel.isChecked = false;
                                }
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
