/*
 * Serializable holder for one site-code group: a title, two code strings, visibility and title
 * flags, and its list of options. The strings start empty and the list starts empty, so none of
 * them is null until a setter replaces them.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;
import java.util.ArrayList;

public class SiteCodeModel implements Serializable {

    boolean Visibilty;
    boolean isTitle;
    String Title="";
    String JobActivityCode="";
    String  IndCode="";
    ArrayList<SiteCodeOptionsModel> siteCodeOptionList= new ArrayList<SiteCodeOptionsModel>();

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public ArrayList<SiteCodeOptionsModel> getSiteCodeOptionList() {
        return siteCodeOptionList;
    }

    public void setSiteCodeOptionList(ArrayList<SiteCodeOptionsModel> siteCodeOptionList) {
        this.siteCodeOptionList = siteCodeOptionList;
    }
}
