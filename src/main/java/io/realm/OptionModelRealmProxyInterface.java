/*
 * Declares read and write accessors for one answer option: three String properties, a primitive
 * selection flag and a primitive index. The flag and the index can never hold null.
 */
package io.realm;

public interface OptionModelRealmProxyInterface {
    public String realmGet$OptionID();
    public void realmSet$OptionID(String value);
    public String realmGet$OptionText();
    public void realmSet$OptionText(String value);
    public String realmGet$OptionImagePath();
    public void realmSet$OptionImagePath(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public int realmGet$selectedOptionIndex();
    public void realmSet$selectedOptionIndex(int value);
}
