/*
 * Declares, under Realm's realmGet$/realmSet$ accessor convention, the persisted properties of a
 * user's progress summary. These are a userId, an int key, an isModelEmpty flag, and int counters
 * grouped under hf and ut prefixes by outcome.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$key();
    public void realmSet$key(int value);
    /**
     * The counters below are primitive ints, so they default to zero and can never be null. Their
     * getters therefore cannot show that a value is missing, which is something a separate boolean
     * such as isModelEmpty can record.
     */
    public boolean realmGet$isModelEmpty();
    public void realmSet$isModelEmpty(boolean value);
    /**
     * The totals and the per-outcome counters are stored independently. Nothing here requires, for
     * example, the completed and not-completed counts to add up to any particular figure.
     */
    public int realmGet$totalUtCompleted();
    public void realmSet$totalUtCompleted(int value);
    public int realmGet$totalUtNotCompleted();
    public void realmSet$totalUtNotCompleted(int value);
    public int realmGet$totalHfCompleted();
    public void realmSet$totalHfCompleted(int value);
    public int realmGet$totalHfNotCompleted();
    public void realmSet$totalHfNotCompleted(int value);
    public int realmGet$hfPassed();
    public void realmSet$hfPassed(int value);
    public int realmGet$hfInProgress();
    public void realmSet$hfInProgress(int value);
    public int realmGet$hfFail();
    public void realmSet$hfFail(int value);
    public int realmGet$hfExpired();
    public void realmSet$hfExpired(int value);
    public int realmGet$hfTodo();
    public void realmSet$hfTodo(int value);
    public int realmGet$utPassed();
    public void realmSet$utPassed(int value);
    public int realmGet$utExpired();
    public void realmSet$utExpired(int value);
    public int realmGet$utTodo();
    public void realmSet$utTodo(int value);
    public int realmGet$hfExpiring();
    public void realmSet$hfExpiring(int value);
    public int realmGet$utExpiring();
    public void realmSet$utExpiring(int value);
}
