/*
 * Serializable job activity code entry holding its codes, title, type, group name and a selection
 * flag that starts false.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;

public class JobActivityCodesModel implements Serializable{
    public String indCode="";
    public String title="";
    public String jobActivityCode="";
    public String type="";
    public String group="";
    public boolean isSelected=false;
}
