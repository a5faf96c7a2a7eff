/*
 * True/false answer record that is also a QuestionOld. Each constructor runs QuestionOld's
 * no-argument constructor, so an instance carries an empty Options list and a zero ID and type
 * alongside its own answers and labels.
 */
package uk.org.ixdetec.hfi.Beans;

import java.io.Serializable;

public class SimpleTrueFalse extends QuestionOld implements Serializable {

	boolean Answer;
	String TextTrue;
	String TextFalse;
	/**
	 * Starts false, the same value as a recorded false answer.
	 */
	boolean UserAnswer;
	/**
	 * The labels default to "True" and "False"; the three-argument form stores them as given,
	 * including null.
	 */
	public SimpleTrueFalse(boolean answer) {
		super();
		Answer = answer;
		TextTrue = "True";
		TextFalse = "False";
	}
	
	public SimpleTrueFalse(boolean answer, String textTrue, String textFalse) {
		super();
		Answer = answer;
		TextTrue = textTrue;
		TextFalse = textFalse;
	}

	public boolean isAnswer() {
		return Answer;
	}

	public void setAnswer(boolean answer) {
		this.Answer = answer;
	}

	public String getTextTrue() {
		return TextTrue;
	}

	public void setTextTrue(String textTrue) {
		TextTrue = textTrue;
	}
	
	public String getTextFalse() {
		return TextFalse;
	}

	public void setTextFalse(String textFalse) {
		TextFalse = textFalse;
	}
	
	public boolean isUserAnswer() {
		return UserAnswer;
	}

	public void setUserAnswer(boolean userAnswer) {
		this.UserAnswer = userAnswer;
	}
	
}
