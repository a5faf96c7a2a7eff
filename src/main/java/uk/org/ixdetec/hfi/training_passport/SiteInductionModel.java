/*
 * Holds the five strings of one site induction row. They are set once in the constructor and read
 * through getters by SiteInductionAdapter to fill the identifier, title, date, status and results
 * columns.
 */
package uk.org.ixdetec.hfi.training_passport;

/**
 * Model for the SiteInduction Screen
 */
public class SiteInductionModel {

	public String getCBTIdent() {
		return _CBTIdent;
	}

	public String getCBTTitle() {
		return _CBTTitle;
	}

	public String getStatus() {
		return _Status;
	}

	public String getAnswer() {
		return _Answer;
	}

	public String getLastRDTS() {
		return _LastRDTS;
	}

	private final String _CBTIdent;
	private final String _CBTTitle;
	private final String _Status;
	private final String _Answer;
	private final String _LastRDTS;

	/**
	 * All five parameters are Strings, so passing them in the wrong order still compiles and
	 * silently swaps columns.
	 */
	public SiteInductionModel(String CBTIdent, String CBTTitle, String _Status, String _Answer, String _LastRDTS) {
		this._CBTIdent = CBTIdent;
		this._CBTTitle = CBTTitle;
		this._Status = _Status;
		this._Answer = _Answer;
		this._LastRDTS = _LastRDTS;
	}
}
