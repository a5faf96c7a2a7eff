/*
 * Same shape as ItemsParam, with a number, question id, text and selection flag, but Serializable,
 * so an instance can be written with Java serialization. Both constructors start the option
 * unselected, and the two-argument form sets the question id to 0.
 */
package uk.org.ixdetec.hfi.Beans;

import java.io.Serializable;

public class Option implements Serializable
{

	private int No;
	private int QuestID;
	private String Text;
	private boolean isSelected;
		
	public Option(int No , String Text)
	{
		this.QuestID = 0;
		this.No = No;
		this.Text = Text;
		isSelected = false;
	}

	public Option(int No ,int QuestID,  String Text)
	{
		this.No = No;
		this.QuestID = QuestID;
		this.Text = Text;
		isSelected = false;
	}
	
	public int getNo() {
		return No;
	}
	public void setNo(int No) {
		this.No = No;
	}

	
	public int getQuestID() {
		return QuestID;
	}

	public void setQuestID(int QuestID) {
		this.QuestID = QuestID;
	}


	public String getText() {
		return Text;
	}

	public void setText(String Text) {
		this.Text = Text;
	}
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
