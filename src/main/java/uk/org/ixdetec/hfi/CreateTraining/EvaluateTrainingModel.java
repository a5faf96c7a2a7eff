/*
 * Plain holder for a trainee name and a TRID, both defaulting to empty.
 */
package uk.org.ixdetec.hfi.CreateTraining;

public class EvaluateTrainingModel {

    public String Trainee_Name="";
    public String TRID="";
}
