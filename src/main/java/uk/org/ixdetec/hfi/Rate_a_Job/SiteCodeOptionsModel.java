package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;

/**
 * One selectable job activity code under a site-code group. isSelected marks the codes the rater
 * ticked; only those are posted.
 */
public class SiteCodeOptionsModel implements Serializable {

    String OptionText = "";
    String IndCode = "";
    String IndCodeGroup = "";
    boolean isSelected;

    /** The code's text, as the site-code list shows it. */
    @Override
    public String toString() {
        return OptionText;
    }
}
