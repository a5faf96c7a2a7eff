/*
 * Serializable pair of numberX and RatingY, each defaulting to -1.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import java.io.Serializable;

public class AssessmentModel implements Serializable {

    public int numberX = -1;
    public int RatingY = -1;
}
