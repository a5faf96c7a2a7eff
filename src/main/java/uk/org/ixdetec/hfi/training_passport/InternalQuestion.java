/*
 * Holds one internal question as serializable fields: identifiers, run, mode, type, position
 * label, text, a trainee item string, an option list, a chosen int, a weight and a trainee number.
 * selected and traineeNumber start at -1 and weight at 0 until set. The constructor gives every
 * new instance an empty option list, so getOptions is non-null unless setOptions is passed null.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;
import java.util.ArrayList;

public class InternalQuestion implements Serializable {
    private String questionID = "";
    private String questionRun = "";
    private String questItemMode = "";
    private String questItemType = "";
    private String questItemPosIdent = "";
    private String questItemText = "";
    private String itemForTrainee = "";
    /**
     * The null initializer runs before the constructor body, which then puts an empty list here.
     */
    private ArrayList<String> options = null;
    /**
     * Plain int with no check against the size of options. It stays -1 until setSelected runs.
     */
    private int selected = -1;
    private int weight = 0;
    private int traineeNumber = -1;

    public InternalQuestion() {
        options = new ArrayList<>();
    }

    public int getTraineeNumber() {
        return traineeNumber;
    }

    public void setTraineeNumber(int traineeNumber) {
        this.traineeNumber = traineeNumber;
    }

    public String getQuestionID() {
        return questionID;
    }

    public String getQuestionRun() {
        return questionRun;
    }

    public String getQuestItemMode() {
        return questItemMode;
    }

    public String getQuestItemType() {
        return questItemType;
    }

    public String getQuestItemPosIdent() {
        return questItemPosIdent;
    }

    public String getQuestItemText() {
        return questItemText;
    }

    public String getItemForTrainee() {
        return itemForTrainee;
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds options changes this question.
     */
    public ArrayList<String> getOptions() {
        return options;
    }

    public int getSelected() {
        return selected;
    }

    public int getWeight() {
        return weight;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setQuestionRun(String questionRun) {
        this.questionRun = questionRun;
    }

    public void setQuestItemMode(String questItemMode) {
        this.questItemMode = questItemMode;
    }

    public void setQuestItemType(String questItemType) {
        this.questItemType = questItemType;
    }

    public void setQuestItemPosIdent(String questItemPosIdent) {
        this.questItemPosIdent = questItemPosIdent;
    }

    public void setQuestItemText(String questItemText) {
        this.questItemText = questItemText;
    }

    public void setItemForTrainee(String itemForTrainee) {
        this.itemForTrainee = itemForTrainee;
    }

    /**
     * Stores the caller's reference, so later changes to that list show here.
     */
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
