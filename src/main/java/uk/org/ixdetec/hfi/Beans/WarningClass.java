/*
 * Public fields for an alert: message, level, HTML error text, header and maintenance flag.
 */
package uk.org.ixdetec.hfi.Beans;

public class WarningClass{

	public String ALERTMESSAGE="";
	public String LEVEL="";
	public String ErrorHTML;
	public String ALERTHEADER="";
	public boolean checkMaintanance=false;
	
}
