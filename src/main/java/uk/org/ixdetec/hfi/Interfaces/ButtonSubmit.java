/*
 * A single-method listener contract for a submit button click.
 */
package uk.org.ixdetec.hfi.Interfaces;

public interface ButtonSubmit {
    void onSubmitButtonClicked();
}
