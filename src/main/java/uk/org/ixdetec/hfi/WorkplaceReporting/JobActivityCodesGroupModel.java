/*
 * Serializable group holding a title and its job activity code entries, with the list starting
 * empty.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;
import java.util.ArrayList;

public class JobActivityCodesGroupModel implements Serializable {
    public String groupTitle="";
    public ArrayList<JobActivityCodesModel> jobActivityCodesModelList=new ArrayList<>();
}
