/*
 * Serializable record of one mini-quiz option; its fields are public and null or 0 until assigned.
 */
package uk.org.ixdetec.hfi.Beans;

import java.io.Serializable;

public class optionMiniQuiz implements Serializable{

    public String qText;
    public String qImage;
    public String qValue;
    public String optionChecked;
    public int Run;
    public String qClass;
    public String qOption;
}
