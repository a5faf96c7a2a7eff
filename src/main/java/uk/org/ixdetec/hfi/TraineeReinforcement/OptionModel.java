package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmObject;

public class OptionModel extends RealmObject {
    public String OptionText;
    public String OptionID;

    public String OptionImagePath;
    public boolean isSelected;
    public int selectedOptionIndex;

    /**
     * An option starts unselected, with selectedOptionIndex at -1 and empty strings rather than
     * null.
     */
    public OptionModel() {
        this.OptionID = "";
        this.OptionText = "";
        this.OptionImagePath = "";
        this.isSelected = false;
        this.selectedOptionIndex = -1;
    }

}
