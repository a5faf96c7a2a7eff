/*
 * A single-method callback that hands an OptionModel to ratingSelectionCallback.
 */
package uk.org.ixdetec.hfi.Interfaces;

import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;

public interface RatingViewSelectionCallbackListener {

    void ratingSelectionCallback(OptionModel optionModel);
}
