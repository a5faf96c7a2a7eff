/*
 * Declares, under Realm's realmGet$/realmSet$ accessor convention, the persisted properties of a
 * dashboard e-folder item: identifiers, task and assignment details, audit names, dates, scores
 * and migration markers. Each property has exactly one getter and one setter, and a getter returns
 * what the matching setter last stored. Almost every property is a String. The exceptions are
 * tabType, a boxed Integer, and translationModel, which links to a separate TranslationModel
 * object.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * tabType is a boxed Integer, so it can be null. Assigning the result straight to an int
     * unboxes it and throws NullPointerException when no tab type was stored.
     */
    public Integer realmGet$tabType();
    public void realmSet$tabType(Integer value);
    public String realmGet$itemID();
    public void realmSet$itemID(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$itemTypeLogo();
    public void realmSet$itemTypeLogo(String value);
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    public String realmGet$taskTitle();
    public void realmSet$taskTitle(String value);
    public String realmGet$colour();
    public void realmSet$colour(String value);
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$priority();
    public void realmSet$priority(String value);
    public String realmGet$assigneeUserID();
    public void realmSet$assigneeUserID(String value);
    public String realmGet$assignee();
    public void realmSet$assignee(String value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public String realmGet$dateModified();
    public void realmSet$dateModified(String value);
    public String realmGet$assignedByUserID();
    public void realmSet$assignedByUserID(String value);
    public String realmGet$assignedBy();
    public void realmSet$assignedBy(String value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$taskStatus();
    public void realmSet$taskStatus(String value);
    public String realmGet$contentTitle();
    public void realmSet$contentTitle(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$organID();
    public void realmSet$organID(String value);
    /**
     * migrated, oldSysItemID and oldSysTaskListID are all Strings, so a check on migrated compares
     * text rather than a boolean.
     */
    public String realmGet$migrated();
    public void realmSet$migrated(String value);
    public String realmGet$oldSysItemID();
    public void realmSet$oldSysItemID(String value);
    public String realmGet$oldSysTaskListID();
    public void realmSet$oldSysTaskListID(String value);
    public String realmGet$orgLog();
    public void realmSet$orgLog(String value);
    public String realmGet$organisation();
    public void realmSet$organisation(String value);
    public String realmGet$actionStatus();
    public void realmSet$actionStatus(String value);
    /**
     * score, completedActions and createdActions are Strings. Summing or comparing them
     * numerically needs parsing; sorting them as text puts "100" before "20".
     */
    public String realmGet$score();
    public void realmSet$score(String value);
    /**
     * dateCreatedOrderBy, dueDateOrderBy and submittedDateOrderBy are each stored separately from
     * their display date. A sort on any of them is a character-by-character String comparison.
     * That matches date order only if the stored text puts the most significant part first in a
     * fixed width.
     */
    public String realmGet$dateCreatedOrderBy();
    public void realmSet$dateCreatedOrderBy(String value);
    public String realmGet$dueDateOrderBy();
    public void realmSet$dueDateOrderBy(String value);
    public String realmGet$completedActions();
    public void realmSet$completedActions(String value);
    public String realmGet$createdActions();
    public void realmSet$createdActions(String value);
    public String realmGet$questionnaireID();
    public void realmSet$questionnaireID(String value);
    /**
     * This pair holds an object link rather than a scalar value. Translated content is reached
     * through the linked TranslationModel.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$eLabelRID();
    public void realmSet$eLabelRID(String value);
    public String realmGet$schedulerID();
    public void realmSet$schedulerID(String value);
    public String realmGet$submittedDate();
    public void realmSet$submittedDate(String value);
    public String realmGet$submittedDateOrderBy();
    public void realmSet$submittedDateOrderBy(String value);
}
