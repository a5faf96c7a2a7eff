/*
 * Plain, non-Realm holder for a training provider's ID and name with a selection flag.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

public class UploadTrainingModel{

    public String ProviderID;
    public String ProviderName;
    public boolean isSelected;

    public UploadTrainingModel() {
        this.ProviderID = "";
        this.ProviderName = "";
        this.isSelected = false;
    }
}
