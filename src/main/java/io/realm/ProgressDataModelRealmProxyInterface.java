/*
 * Declares accessors for a progress summary with an int key and a String userId. It holds two
 * parallel groups of primitive int counters, under the hf and ut prefixes, plus an isModelEmpty
 * flag. Every counter is a primitive int that can never be null, so a missing count can't be told
 * apart from 0 except through isModelEmpty or another flag. The totals are separate properties,
 * and nothing here derives them from the individual counters.
 */
package io.realm;

public interface ProgressDataModelRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    public boolean realmGet$isModelEmpty();
    public void realmSet$isModelEmpty(boolean value);
    public int realmGet$hfTodo();
    public void realmSet$hfTodo(int value);
    public int realmGet$hfPassed();
    public void realmSet$hfPassed(int value);
    public int realmGet$hfFail();
    public void realmSet$hfFail(int value);
    public int realmGet$hfExpired();
    public void realmSet$hfExpired(int value);
    public int realmGet$hfInProgress();
    public void realmSet$hfInProgress(int value);
    public int realmGet$hfExpiring();
    public void realmSet$hfExpiring(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$totalUtCompleted();
    public void realmSet$totalUtCompleted(int value);
    public int realmGet$totalUtNotCompleted();
    public void realmSet$totalUtNotCompleted(int value);
    public int realmGet$utTodo();
    public void realmSet$utTodo(int value);
    public int realmGet$utPassed();
    public void realmSet$utPassed(int value);
    public int realmGet$utExpiring();
    public void realmSet$utExpiring(int value);
    public int realmGet$utExpired();
    public void realmSet$utExpired(int value);
    public int realmGet$totalHfCompleted();
    public void realmSet$totalHfCompleted(int value);
    public int realmGet$totalHfNotCompleted();
    public void realmSet$totalHfNotCompleted(int value);
}
