/*
 * Serializable question record that carries either a SimpleTrueFalse answer object or a miniQuiz,
 * depending on which constructor is used. The true/false constructors take their type value from
 * Constants.QUESTION_TRUEFALSE. The miniQuiz constructor leaves the ID and the type at 0.
 */
package uk.org.ixdetec.hfi.Beans;

import java.io.Serializable;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Utils.Constants;

public class QuestionOld implements Serializable {

	int QuestionID;
	int QuestionTpye;
	String QuestionText;
	SimpleTrueFalse mSimpleTrueFalse;
	miniQuiz mQuiz;
	ArrayList<Option> Options = null;

	public QuestionOld() {
		super();
		Options = new ArrayList<Option>();
	}

	public QuestionOld(int questionID, String questionText, SimpleTrueFalse simpleTrueFalse) {
		super();
		this.mSimpleTrueFalse = simpleTrueFalse;
		QuestionID = questionID;
		QuestionTpye = Constants.QUESTION_TRUEFALSE;
		QuestionText = questionText;
		Options = new ArrayList<Option>();
	}
	
	public QuestionOld(int questionID, String questionText, boolean answer) {
		super();
		QuestionID = questionID;
		QuestionTpye = Constants.QUESTION_TRUEFALSE;
		// SimpleTrueFalse extends this class, so this builds a second QuestionOld through the
		// no-argument constructor. That constructor only creates an empty Options list, so there
		// is no recursion.
		this.mSimpleTrueFalse = new SimpleTrueFalse(answer);
		Options = new ArrayList<Option>();
		QuestionText = questionText;
	}

	public QuestionOld(miniQuiz quiz) {
		// Only the quiz is stored: Options stays null and getmSimpleTrueFalse returns null for
		// such items.
		this.mQuiz = quiz;
	}

	public miniQuiz getMiniQuiz() {
		return mQuiz;
	}

	public int getQuestionID() {
		return QuestionID;
	}

	public void setQuestionID(int questionID) {
		QuestionID = questionID;
	}

	public int getQuestionTpye() {
		return QuestionTpye;
	}

	public void setQuestionTpye(int questionTpye) {
		QuestionTpye = questionTpye;
	}

	public SimpleTrueFalse getmSimpleTrueFalse() {
		return mSimpleTrueFalse;
	}

	public void setmSimpleTrueFalse(SimpleTrueFalse mSimpleTrueFalse) {
		this.mSimpleTrueFalse = mSimpleTrueFalse;
	}
	
	public String getQuestionText() {
		return QuestionText;
	}

	public void setQuestionText(String questionText) {
		QuestionText = questionText;
	}

}
