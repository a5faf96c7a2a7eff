/*
 * Declares getter and setter pairs for the three string fields, which the proxy implements and its
 * static helpers call.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface {
  public String realmGet$languageCode();
  public void realmSet$languageCode(String value);
  public String realmGet$translatedText();
  public void realmSet$translatedText(String value);
  public String realmGet$originalText();
  public void realmSet$originalText(String value);
}
