/*
 * Holds a customer id, stored in organizationID, and a customer identifier; toString returns the
 * identifier, so that is what any text rendering shows.
 */
package uk.org.ixdetec.hfi.CustomClasses;

public class PrincipalModel {
    public int organizationID;
    public String CustomerIdentifier;
    public PrincipalModel(int customerId, String customerIdentifier) {
        this.organizationID = customerId;
        this.CustomerIdentifier = customerIdentifier;

    }
    @Override
    public String toString() { return CustomerIdentifier; }
}
