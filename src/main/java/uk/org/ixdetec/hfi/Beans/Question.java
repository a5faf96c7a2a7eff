/*
 * Holds one quiz item: its identifiers, section details, question text, a list of Option choices,
 * and both the expected and the user's answer. Two constructors build complete TRUE_FALSE and
 * RADIO items and fill Options themselves. Other types start from the no-argument constructor and
 * are filled through setters. Callers read the choices back with getOptions and record responses
 * with setUserAnswer or setUserInput.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;

public class Question {

	/**
	 * Values stored in QuestionTpye. Only TRUE_FALSE and RADIO are assigned here, by their
	 * constructors; any other type reaches an item through setQuestionTpye. TITLE is 21, outside
	 * the 1 to 5 run of the others.
	 */
	public final static int TRUE_FALSE = 1;
	public final static int YES_NO = 2;
	public final static int RADIO = 3;
	public final static int NUMBER = 4;
	public final static int COMMENT = 5;
	public final static int TITLE = 21;

	private int QuestionID = 0;
	private int SectionNo = 0;
	private int QuestionTpye = 0;
	private int QuestId = 0;
	/**
	 * Numeric expected answer, set by the true/false constructor. The radio constructor leaves it
	 * at 0 and keeps its answer in RadioAnswer instead.
	 */
	private int Answer = 0;
	private int QuizItemRun = 0;
	/**
	 * Starts at 0.0, which reads the same as a recorded answer of zero.
	 */
	private float UserAnswer = 0.0f;
	private int ImagePos = 0;
	private String sectionTitle = "";
	private int random_kt_section  = 0;


	public int getImagePos() {
		return ImagePos;
	}

	public int getRandom_kt_section() {
        return random_kt_section;
    }

    public void setRandom_kt_section(int random_kt_section) {
        this.random_kt_section = random_kt_section;
    }
	public void setImagePos(int imagePos) {
		ImagePos = imagePos;
	}

	String QuestText = null;
	String UserInput = null;

	/**
	 * Every constructor creates a list here, so this is null only after setOptions(null);
	 * addOption recreates the list in that case.
	 */
	ArrayList<Option> Options = null;
	String ItemParam = null;
	String sectionText = "";
	public String orderListAnswers = "";
	int itemBlankMode = 0;
	/**
	 * The raw semicolon-separated string given to the radio constructor, kept unchanged after its
	 * options are split out.
	 */
	private String RadioAnswer;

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

	public int getQuestId() {
		return QuestId;
	}

	public void setQuestId(int questId) {
		QuestId = questId;
	}

	public int getAnswer() {
		return Answer;
	}

	public String getRadioAnswer() {
		return RadioAnswer;
	}

	public void setAnswer(int answer) {
		Answer = answer;
	}

	public void setRadioAnswer(String answer) {
		RadioAnswer = answer;
	}

	public float getUserAnswer() {
		return UserAnswer;
	}

	public void setUserAnswer(float userAnswer) {
		UserAnswer = userAnswer;
	}

	public String getQuestText() {
		return QuestText;
	}

	public void setQuestText(String questText) {
		QuestText = questText;
	}

	public ArrayList<Option> getOptions() {
		return Options;
	}

	public void setOptions(ArrayList<Option> options) {
		Options = options;
	}

	public void addOption(Option option) {
		if(Options == null) {
			Options = new ArrayList<Option>();
		}
		Options.add(option);
	}

	public String getUserInput() {
		return UserInput;
	}

	public String getItemParam() {
		return ItemParam;
	}

	public void setUserInput(String userInput) {
		UserInput = userInput;
	}

	public void setItemParam(String itemParam) {
		ItemParam = itemParam;
	}

	public int getSectionNo() {
		return SectionNo;
	}

	public void setSectionNo(int sectionNo) {
		SectionNo = sectionNo;
	}

	public String getSectionText() {
		return sectionText;
	}

	public void setSectionText(String sectionText) {
		this.sectionText = sectionText;
	}

	public int getQuizItemRun() {
		return QuizItemRun;
	}

	public void setQuizItemRun(int quizItemRun) {
		QuizItemRun = quizItemRun;
	}

	public int getItemBlankMode() {
		return itemBlankMode;
	}

	public void setItemBlankMode(int itemBlankMode) {
		this.itemBlankMode = itemBlankMode;
	}

	public String getSectionTitle() {
		return sectionTitle;
	}

	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}



	public Question() {
		super();
		Options = new ArrayList<Option>();
	}

	//constructor for True False question
	public Question(int questionID, int questId, int answer, String questText, String boolean1, String boolean2,  int sectionNo, int quizItemRun, String sectionText, int imagePos, int randomktsection) {
		// Builds exactly two options, numbered 1 and 2. A null label falls back to "True" or
		// "False", so passing null for both gives the default pair. The blank mode stays 0.
		super();
		this.random_kt_section = randomktsection;
		QuestionID = questionID;
		QuestId = questId;
		Answer = answer;
		QuestText = questText;
		QuestionTpye = TRUE_FALSE;
		if(boolean1 == null) { boolean1 = "True"; }
		if(boolean2 == null) { boolean2 = "False"; }
		Options = new ArrayList<Option>();
		Options.add(new Option(1, boolean1));
		Options.add(new Option(2, boolean2));
		this.SectionNo = sectionNo;
		QuizItemRun = quizItemRun;
		this.sectionText = sectionText;
		this.ImagePos = imagePos;
	}

	//constructor for RADIO question
	public Question(int questionID, int questId, String answer, String questText, int sectionNo, int quizitemrun, String sectiontext, int imagepos, int itemBlankMode, int randomktsection) {
		super();
		this.random_kt_section = randomktsection;
		QuestionID = questionID;
		QuestId = questId;
		RadioAnswer = answer;
		QuestText = questText;
		QuestionTpye = RADIO;
		this.SectionNo = sectionNo;
		QuizItemRun = quizitemrun;
		this.sectionText = sectiontext;
		Options = new ArrayList<Option>();
		this.itemBlankMode = itemBlankMode;
		this.random_kt_section = randomktsection;
		setItemBlankMode(itemBlankMode);
		this.ImagePos = imagepos;
		// answer must not be null, or split throws a NullPointerException. Example:
		// "A;a;B;b;C;c;D" splits into seven parts, and the loop reads indexes 0, 2, 4 and 6. It
		// skips A, or adds it as option 0 when itemBlankMode is 1, and skips B. It adds C as
		// option 1 and D as option 2. Odd-indexed parts are never read.
		String[] radioAnswers = answer.split(";");
		int num = 0;
		// option texts sit at even positions; the first two are skipped,
		// except the very first one in blank mode, which gets number 0
		for (int i = 0; i < radioAnswers.length; i+=2) {
			String opt = radioAnswers[i];
			if (i == 0 || i == 2) {
				if (itemBlankMode == 1 && i == 0) {
					Options.add(new Option(num, opt));
				}
				continue;
			}
			// num advances only for kept options, so numbering starts at 1 from index 4 whatever
			// the blank mode.
			num++;
			Options.add(new Option(num, opt));

		}

	}

}
