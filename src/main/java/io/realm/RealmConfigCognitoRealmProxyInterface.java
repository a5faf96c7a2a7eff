/*
 * Declares accessors for one configuration record of six String properties: a key, a pass value,
 * Cognito pool and role identifiers, and an account identifier. None of them is typed beyond
 * String.
 */
package io.realm;

public interface RealmConfigCognitoRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$pass();
    public void realmSet$pass(String value);
    public String realmGet$COGNITO_POOL_ID();
    public void realmSet$COGNITO_POOL_ID(String value);
    public String realmGet$COGNITO_ROLE_AUTH();
    public void realmSet$COGNITO_ROLE_AUTH(String value);
    public String realmGet$COGNITO_ROLE_UNAUTH();
    public void realmSet$COGNITO_ROLE_UNAUTH(String value);
    public String realmGet$AWS_ACCOUNT_ID();
    public void realmSet$AWS_ACCOUNT_ID(String value);
}
