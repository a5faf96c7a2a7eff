/*
 * Serializable holder of one mini-quiz item's text, mode, correct answer, layout and image fields.
 * The constructor creates an empty options list, so options can be added at once.
 */
package uk.org.ixdetec.hfi.Beans;

import java.io.Serializable;
import java.util.ArrayList;

public class miniQuiz implements Serializable {

	public String questionText;
	public String ItemMode;
	public String correctAnswer;
	public int Run;
	public int Type;
	public int Cols;
	public String contentPath;
	public String quizClass;
	public ArrayList<optionMiniQuiz> OptionsQuizArray = null;
	public String Image;
	public int ImagePos = 0;
	public miniQuiz(){

		OptionsQuizArray = new ArrayList<optionMiniQuiz>();

	}


}
