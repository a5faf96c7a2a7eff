package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;

/**
 * The rater's comment on one rating section. A blank comment is not posted.
 */
public class SectionsNameModel implements Serializable {

    String sectioName = "";
    String comment = "";
}
