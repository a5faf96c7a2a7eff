/*
 * Realm-persisted holder for pre-login contact and branding details: an email, a phone, a link and
 * two logo values. The public getters and setters delegate to the realmGet$ and realmSet$
 * accessors of the Realm proxy interface. On a Realm-managed proxy those accessors are overridden
 * to read and write the stored object, while on a plain instance they touch the fields directly. A
 * new instance starts with default contact values filled in.
 */
package uk.org.ixdetec.hfi.Login;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxyInterface;

public class PreLoginAIGModelEncrypted extends RealmObject
        implements uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxyInterface {

    public String clickhere_URL;
    public String email;
    public String logo_HomeScreenActivity;
    public String logo_LoginActivity;
    public String phone;

    /**
     * On a managed proxy, the object context is injected before the setters run, so the setters
     * already see the Realm context. The constructor then seeds the default email, phone and link;
     * both logo values stay null.
     */
    public PreLoginAIGModelEncrypted() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.setEmail("Email: contact@service.example");
        this.setPhone("Europe/UK: +44 (0)1632960000, United States: 1-555-010-0100");
        this.setClickhere_URL("http://www.insurer.example/business/insurance/casualty/casualty-risk-consulting");


    }

    /**
     * Getters and setters route through the realm accessors rather than the fields, so a managed
     * proxy sees every read and write.
     */
    public String getClickhere_URL() {
        return realmGet$clickhere_URL();
    }

    public void setClickhere_URL(String clickhere_URL) {
        realmSet$clickhere_URL(clickhere_URL);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getLogo_HomeScreenActivity() {
        return realmGet$logo_HomeScreenActivity();
    }

    public void setLogo_HomeScreenActivity(String logo_mainActivity) {
        realmSet$logo_HomeScreenActivity(logo_mainActivity);
    }

    public String getLogo_LoginActivity() {
        return realmGet$logo_LoginActivity();
    }

    public void setLogo_LoginActivity(String logo_LoginActivity) {
        realmSet$logo_LoginActivity(logo_LoginActivity);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * These accessors read and write the plain fields; a Realm-managed proxy supplies its own
     * overriding versions.
     */
    @Override
    public String realmGet$clickhere_URL() {
        return clickhere_URL;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$logo_HomeScreenActivity() {
        return logo_HomeScreenActivity;
    }

    @Override
    public String realmGet$logo_LoginActivity() {
        return logo_LoginActivity;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$clickhere_URL(String clickhere_URL) {
        this.clickhere_URL = clickhere_URL;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$logo_HomeScreenActivity(String logo_HomeScreenActivity) {
        this.logo_HomeScreenActivity = logo_HomeScreenActivity;
    }

    @Override
    public void realmSet$logo_LoginActivity(String logo_LoginActivity) {
        this.logo_LoginActivity = logo_LoginActivity;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }
}
