/*
 * Wraps a list of DraftReport; the no-argument constructor starts it empty, and the other keeps
 * whatever list it is given, null included.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;

public class Drafts {
ArrayList<DraftReport> mDrafts = null;




public Drafts(){
	mDrafts = new ArrayList<DraftReport>();	
	
} 

public ArrayList<DraftReport> getmDrafts() {
	return mDrafts;
}
public void setmDrafts(ArrayList<DraftReport> mDrafts) {
	this.mDrafts = mDrafts;
}

public Drafts(ArrayList<DraftReport> mDrafts){
	this.mDrafts  = mDrafts;
	
}
	
			
}
