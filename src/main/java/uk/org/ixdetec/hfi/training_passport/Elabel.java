/*
 * Serializable value of three strings, built from values, copied field by field from another
 * instance, or left empty; a null source in the copy constructor leaves every field as "".
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;

public class Elabel implements Serializable {
    private String elabelID = "";
    public String elabelName = "";
    public String elabelRID = "";

    public Elabel(String elabelID, String elabelName, String elabelRID) {
        this.elabelID = elabelID;
        this.elabelName = elabelName;
        this.elabelRID = elabelRID;
    }

    public Elabel(Elabel other) {
        if (other != null) {
            elabelID = other.elabelID;
            elabelName = other.elabelName;
            elabelRID = other.elabelRID;
        }
    }

    public Elabel() {

    }
}
