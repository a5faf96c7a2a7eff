/*
 * Realm model for one set of credential settings: a key, a pass, an account id, a pool id and two
 * role values, each a plain string reached through a getter and setter. CredentialsSettings keeps
 * a single row of it, found with findFirst, and fills every field from a fetched JSON response.
 */
package uk.org.ixdetec.hfi.RealmObjects;

import io.realm.RealmObject;

public class RealmConfigCognito extends RealmObject {

    public String key, pass, AWS_ACCOUNT_ID, COGNITO_POOL_ID, COGNITO_ROLE_UNAUTH, COGNITO_ROLE_AUTH;

    /**
     * Every field starts as an empty string, so a newly created row reads "" instead of null until
     * it is filled.
     */
    public RealmConfigCognito() {
        this.key = "";
        this.pass = "";
        this.AWS_ACCOUNT_ID = "";
        this.COGNITO_POOL_ID = "";
        this.COGNITO_ROLE_UNAUTH = "";
        this.COGNITO_ROLE_AUTH = "";
    }

    public String getAWS_ACCOUNT_ID() {
        return AWS_ACCOUNT_ID;
    }

    public void setAWS_ACCOUNT_ID(String AWS_ACCOUNT_ID) {
        this.AWS_ACCOUNT_ID = AWS_ACCOUNT_ID;
    }

    public String getCOGNITO_POOL_ID() {
        return COGNITO_POOL_ID;
    }

    public void setCOGNITO_POOL_ID(String COGNITO_POOL_ID) {
        this.COGNITO_POOL_ID = COGNITO_POOL_ID;
    }

    public String getCOGNITO_ROLE_AUTH() {
        return COGNITO_ROLE_AUTH;
    }

    public void setCOGNITO_ROLE_AUTH(String COGNITO_ROLE_AUTH) {
        this.COGNITO_ROLE_AUTH = COGNITO_ROLE_AUTH;
    }

    public String getCOGNITO_ROLE_UNAUTH() {
        return COGNITO_ROLE_UNAUTH;
    }

    public void setCOGNITO_ROLE_UNAUTH(String COGNITO_ROLE_UNAUTH) {
        this.COGNITO_ROLE_UNAUTH = COGNITO_ROLE_UNAUTH;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
