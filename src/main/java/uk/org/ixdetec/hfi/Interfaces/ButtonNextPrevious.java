/*
 * A listener contract with one method each for next and previous button clicks.
 */
package uk.org.ixdetec.hfi.Interfaces;

public interface ButtonNextPrevious {
    void onNextButtonClicked();
    void onPreviousButtonClicked();
}
