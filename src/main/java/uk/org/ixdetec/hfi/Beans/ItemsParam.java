/*
 * Represents one selectable answer item: its number, the owning question id, its text and whether
 * it is selected. Both constructors start the item unselected, and the two-argument form sets the
 * question id to 0.
 */
package uk.org.ixdetec.hfi.Beans;

public class ItemsParam {

	private int No;
	private int QuestID;
	private String Text;
	private boolean isSelected;
		
	public ItemsParam(int No ,String  Text)
	{
		this.QuestID = 0;
		this.No = No;
		this.Text = Text;
		isSelected = false;
	}
	
	public ItemsParam(int No ,int QuestID,  String  Text)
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
