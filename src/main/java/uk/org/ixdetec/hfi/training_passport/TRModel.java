/*
 * Holds one training entry as six immutable strings: answer, last RDTS, status, certificate,
 * founder and training title. All six are set in the constructor and exposed through getters.
 */
package uk.org.ixdetec.hfi.training_passport;

/**
 Training Passport Trainings (Inductions) List
 */
public class TRModel {

    public String getAnswer() {
        return _Answer;
    }

    public String getLastRDTS() {
        return _LastRDTS;
    }

    public String getStatus() {
        return _Status;
    }

    public String getCertificate() {
        return _Certificate;
    }

    public String getFounder() {
        return _Founder;
    }

    public String getTrainingTitle() {
        return _TrainingTitle;
    }

    private final String _Answer;
    private final String _LastRDTS;
    private final String _Status;
    private final String _Certificate;
    private final String _Founder;
    private final String _TrainingTitle;

    /**
     * Every parameter is a String, so the argument order alone decides which getter returns which
     * value, and the compiler cannot catch a swap.
     */
    public TRModel(String _Answer, String _LastRDTS, String _Status, String _Certificate, String _Founder, String _TrainingTitle) {
        this._Answer = _Answer;
        this._LastRDTS = _LastRDTS;
        this._Status = _Status;
        this._Certificate = _Certificate;
        this._Founder = _Founder;
        this._TrainingTitle = _TrainingTitle;
    }
}
