/*
 * Describes one toolkit button. The ID, name, display order and image go through accessors, while
 * the image URLs and a new-button flag are public fields.
 */
package uk.org.ixdetec.hfi.Beans;

public class Toolkit {
	int ToolkitID;
	String ToolkitName;
	int DisplayOrder;
	String ButtonImage;
	public String imageURL;
	public String signedURL = "";
	/**
	 * The new-button flag is the string "false", not a boolean.
	 */
	public String Tk_IsNewButton = "false";
	public String TK_ButtonImageNew = "";

	public int getToolkitID() {
		return ToolkitID;
	}
	public void setToolkitID(int toolkitID) {
		ToolkitID = toolkitID;
	}
	public String getToolkitName() {
		return ToolkitName;
	}
	public void setToolkitName(String toolkitName) {
		ToolkitName = toolkitName;
	}
	public int getDisplayOrder() {
		return DisplayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		DisplayOrder = displayOrder;
	}
	public String getButtonImage() {
		return ButtonImage;
	}
	public void setButtonImage(String buttonImage) {
		ButtonImage = buttonImage;
	}
	
	
}
