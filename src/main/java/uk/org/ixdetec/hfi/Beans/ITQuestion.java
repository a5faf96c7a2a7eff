/*
 * Adds six int constants, 11 to 16, naming further question layouts such as radio and image
 * choices.
 */
package uk.org.ixdetec.hfi.Beans;

public class ITQuestion extends Question {
	public static final int CHECK_M = 11;
	public static final int OrderListB = 12;
	public static final int RadioV = 13;
	public static final int RadioH = 14;
	public static final int ImageRadio = 15;
	public static final int ImageCheckM = 16;
}
