/*
 * Declares the accessor contract for one dashboard task record. Each property is read through a
 * realmGet$ method and written through the matching realmSet$ method, so a Realm-managed instance
 * sends each access to its stored row. Almost every property is a String, including dates,
 * identifiers, statuses, scores and counts of actions, so callers parse any number or date
 * themselves. Writes to a managed instance must happen inside a Realm write transaction.
 */
package io.realm;

public interface MyDashboardeFolderModelRealmProxyInterface {
    public String realmGet$schedulerID();
    public void realmSet$schedulerID(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$questionnaireID();
    public void realmSet$questionnaireID(String value);
    public String realmGet$taskTitle();
    public void realmSet$taskTitle(String value);
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    public String realmGet$oldSysTaskListID();
    public void realmSet$oldSysTaskListID(String value);
    /**
     * dueDate and dueDateOrderBy are separate String properties, and nothing here keeps them in
     * step. A Realm sort over either one compares the text character by character, so "10" comes
     * before "9".
     */
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$dueDateOrderBy();
    public void realmSet$dueDateOrderBy(String value);
    public String realmGet$submittedDate();
    public void realmSet$submittedDate(String value);
    public String realmGet$submittedDateOrderBy();
    public void realmSet$submittedDateOrderBy(String value);
    public String realmGet$assignee();
    public void realmSet$assignee(String value);
    public String realmGet$assignedBy();
    public void realmSet$assignedBy(String value);
    public String realmGet$actionStatus();
    public void realmSet$actionStatus(String value);
    public String realmGet$createdActions();
    public void realmSet$createdActions(String value);
    public String realmGet$completedActions();
    public void realmSet$completedActions(String value);
    public String realmGet$assigneeUserID();
    public void realmSet$assigneeUserID(String value);
    public String realmGet$assignedByUserID();
    public void realmSet$assignedByUserID(String value);
    public String realmGet$taskStatus();
    public void realmSet$taskStatus(String value);
    /**
     * tabType is the only boxed Integer here, so it can hold null as well as any int. Unboxing it
     * to int without a null check throws NullPointerException.
     */
    public Integer realmGet$tabType();
    public void realmSet$tabType(Integer value);
    public String realmGet$itemID();
    public void realmSet$itemID(String value);
    public String realmGet$priority();
    public void realmSet$priority(String value);
    /**
     * score is text, not a number, so it must be parsed before any arithmetic or numeric
     * comparison. An empty or non-numeric string is stored as it is.
     */
    public String realmGet$score();
    public void realmSet$score(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$itemTypeLogo();
    public void realmSet$itemTypeLogo(String value);
    public String realmGet$organID();
    public void realmSet$organID(String value);
    public String realmGet$organisation();
    public void realmSet$organisation(String value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public String realmGet$dateCreatedOrderBy();
    public void realmSet$dateCreatedOrderBy(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$dateModified();
    public void realmSet$dateModified(String value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$orgLog();
    public void realmSet$orgLog(String value);
    public String realmGet$eLabelRID();
    public void realmSet$eLabelRID(String value);
    public String realmGet$contentTitle();
    public void realmSet$contentTitle(String value);
    public String realmGet$colour();
    public void realmSet$colour(String value);
    public String realmGet$oldSysItemID();
    public void realmSet$oldSysItemID(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$migrated();
    public void realmSet$migrated(String value);
}
