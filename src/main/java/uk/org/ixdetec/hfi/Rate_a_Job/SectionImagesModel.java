package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;

/**
 * A photo taken for one rating section, tied to the section by its title.
 */
public class SectionImagesModel implements Serializable {

    String SectionTitle = "";
    ImageDataModel imageDataModel;
}
