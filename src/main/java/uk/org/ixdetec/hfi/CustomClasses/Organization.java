/*
 * Pairs an organisation id with its name; toString returns the name, so the name is what any text
 * rendering of the object shows.
 */
package uk.org.ixdetec.hfi.CustomClasses;

public class Organization   {
    public int organizationID;
    public String organizationName;

    public Organization (int organizationID, String organizationName) {
        this.organizationID = organizationID;
        this.organizationName = organizationName;
    }
    @Override
    public String toString() { return organizationName; }
}
