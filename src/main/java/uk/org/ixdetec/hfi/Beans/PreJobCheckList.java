/*
 * Holds one checklist question with the user's response: question id and text, free-text input, a
 * boolean selection, and whether it has been viewed. Both constructors reset the input to null and
 * both flags to false. The no-argument form also leaves the id at 0 and the text null, for setters
 * to fill in later.
 */
package uk.org.ixdetec.hfi.Beans;

public class PreJobCheckList {

	private int QuestID;
	private String QuestText;
	/**
	 * Stays null until setUserInput is called, so readers must allow for null.
	 */
	private String UserInput;
	private boolean UserSelection;
	private boolean Viewed;
		
	public PreJobCheckList()
	{
		QuestID =0;
		QuestText =null;
		UserInput =null;
		UserSelection = false;
		Viewed =false;
	}
	
	public PreJobCheckList(int QuestID , String QuestText)
	{
		UserInput =null;
		UserSelection = false;
		Viewed =false;
		this.QuestID = QuestID;
		this.QuestText = QuestText;		
	}

	public int getQuestID() {
		return QuestID;
	}

	public void setQuestID(int questID) {
		QuestID = questID;
	}

	public String getQuestText() {
		return QuestText;
	}

	public void setQuestText(String questText) {
		QuestText = questText;
	}

	public String getUserInput() {
		return UserInput;
	}

	public void setUserInput(String userInput) {
		UserInput = userInput;
	}

	public boolean isUserSelection() {
		return UserSelection;
	}

	public void setUserSelection(boolean userSelection) {
		UserSelection = userSelection;
	}

	public boolean isViewed() {
		return Viewed;
	}

	public void setViewed(boolean viewed) {
		Viewed = viewed;
	}
	
	
}
