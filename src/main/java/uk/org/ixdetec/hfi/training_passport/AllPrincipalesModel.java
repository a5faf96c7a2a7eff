/*
 * Serializable holder of a principal's id and name; both default to empty strings, and toString
 * returns only the name.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;

public class AllPrincipalesModel implements Serializable
{

    public String princeId = "";
    public String princeName ="";

    public String toString()
    {
        return this.princeName;
    }


}
