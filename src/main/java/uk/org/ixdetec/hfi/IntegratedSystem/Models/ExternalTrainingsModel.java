/*
 * Holder for one external training option and its selection state. Every string starts empty
 * rather than null, and isSelected starts false.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

public class ExternalTrainingsModel {
    public String TrainingID = "";
    public String TrainingTitle = "";
    public String CombinedTitle = "";
    public String validDuration = "";
    public boolean isSelected = false;
}
