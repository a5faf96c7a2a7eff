package uk.org.ixdetec.hfi.TraineeReinforcement;

import java.io.Serializable;

/**
 * One trip row of a trainee's trip list, as GetTripViolations.getTripsByTrid hands it to the
 * beacon list. The list is passed on to the questions screen as an intent extra, so the rows are
 * Serializable.
 */
public class TripListResponseModel implements Serializable {
}
