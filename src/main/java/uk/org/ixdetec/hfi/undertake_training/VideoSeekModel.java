/*
 * Serializable holder of five public string fields, each starting empty rather than null.
 */
package uk.org.ixdetec.hfi.undertake_training;

import java.io.Serializable;

public class VideoSeekModel implements Serializable {
    public String CBTIdent="";
    public String CBTA_Name="";
    public String CBTA_Type="";
    public String CBTA_Data="";
    public String CBTA_Flags="";
}
