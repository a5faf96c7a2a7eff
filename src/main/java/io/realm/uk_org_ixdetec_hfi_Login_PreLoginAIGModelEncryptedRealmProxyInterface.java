/*
 * Declares five String accessors: phone, email, a link URL and two logo references. Each is read
 * and written independently.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$clickhere_URL();
    public void realmSet$clickhere_URL(String value);
    public String realmGet$logo_LoginActivity();
    public void realmSet$logo_LoginActivity(String value);
    public String realmGet$logo_HomeScreenActivity();
    public void realmSet$logo_HomeScreenActivity(String value);
}
