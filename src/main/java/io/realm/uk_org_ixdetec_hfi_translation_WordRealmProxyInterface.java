/*
 * Declares the accessor pairs for Word's four string fields that the proxy class implements and
 * that its static methods call through casts.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_translation_WordRealmProxyInterface {

    public String realmGet$languageCode();
    public void realmSet$languageCode(String value);
    public String realmGet$textInEnglish();
    public void realmSet$textInEnglish(String value);
    public String realmGet$translatedText();
    public void realmSet$translatedText(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
}
