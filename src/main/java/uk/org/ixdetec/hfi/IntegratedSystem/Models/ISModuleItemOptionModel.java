/*
 * Holds one selectable option of a module item as a Realm-persisted object, storing every scalar
 * as a String except one boolean marker flag. The constructor seeds defaults.
 * setOptionModelsFromJsonArray copies a server JSON object into a given model, derives a status
 * message from the video status and records the hint in a caller-supplied translation map.
 * getItemsOfSingleOption resolves the option's attached branch IDs against a parent item's
 * branches, and getTranslatedOptionText picks between a linked translation and the raw option
 * text. Outside the accessors themselves, the class reads and writes its fields only through
 * realmGet$/realmSet$ calls, so a Realm proxy subclass can redirect them to stored data.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.TranslationModel;

/**
 * Implementing the Realm proxy interface obliges the class to supply a realmGet$/realmSet$ pair
 * for each persisted field, including translationModel.
 */
public class ISModuleItemOptionModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface {

    /**
     * These values are kept as text exactly as read from JSON. The only normalisation in this
     * class is for IsLastItem, hint and attachedBranches, where the text "null" is treated as
     * absent.
     */
    public String ItemResolutionID;
    public String ResolutionText;
    public String OptionOrder;
    public String ModuleItemID;
    public String Weight;
    public String IsAnswer;
    public String SelectionGroupNumber;
    public String HasResolutionBranch;
    public String ResolutionBranchLevel;
    public String ChildResolutionBranchItemID;
    public String OptionDescription;
    public String IsUserSelected;
    public String UserValue;
    public String IsLastItem;
    /**
     * A comma-separated list of branch item IDs, possibly containing spaces, which
     * getItemsOfSingleOption splits and matches.
     */
    public String attachedBranches;
    /**
     * A string flag that the constructor sets to "false" and the JSON parsing here never sets.
     */
    public String viewed;
    public RealmList<ISMediaUploadModel> isMediaUploadModel;
    public RealmList<ISModuleItemModel> isModuleItemModelsForOptions;
    /**
     * Neither the constructor nor the JSON parsing sets this field, so unlike the other strings it
     * starts as null.
     */
    public String path;
    public String isActionMandatory;
    public String correctResolutionText;
    public String CloudFrontSrc;
    /**
     * The only primitive persisted field; it starts false and is not read from JSON.
     */
    public boolean isMarkerOnCorrectPosition;
    public RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeleted;
    /**
     * Stores whatever arrives under the JSON key "Comments", not a key of its own name.
     */
    public String userValueForOrgan;
    /**
     * Derived from videostatus by setMessageAccordingToStatus rather than read from JSON.
     */
    public String message;
    public String videostatus;
    public String isMandatoryActionForRiskType;
    public String hint;
    public String videoID;

    /**
     * An optional link read by getTranslatedOptionText; neither the constructor nor the parser
     * assigns it, so it stays null unless a caller sets it.
     */
    public TranslationModel translationModel;

    @Override
    public TranslationModel realmGet$translationModel() {
        return translationModel;
    }

    @Override
    public void realmSet$translationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }

    public String getTranslatedOptionText(){
        // Falls back to ResolutionText when there is no linked translation or its text is empty.
        // For example, a translation holding "" yields the untranslated option text.
        if (realmGet$translationModel()==null || realmGet$translationModel().getTranslatedText().isEmpty()){
            return realmGet$ResolutionText();
        } else {
            return realmGet$translationModel().getTranslatedText();
        }
    }

    public ISModuleItemOptionModel() {
        super();
        // A proxy instance gets its object context injected before the realmSet$ calls below,
        // which the proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Strings start as "" rather than null, so the later isEmpty and equalsIgnoreCase calls on
        // parsed values do not throw. The exceptions are viewed and isActionMandatory, which start
        // as the text "false", and path, which is left null.
        realmSet$ItemResolutionID("");
        realmSet$ResolutionText("");
        realmSet$OptionOrder("");
        realmSet$ModuleItemID("");
        realmSet$Weight("");
        realmSet$IsAnswer("");
        realmSet$SelectionGroupNumber("");
        realmSet$HasResolutionBranch("");
        realmSet$ResolutionBranchLevel("");
        realmSet$ChildResolutionBranchItemID("");
        realmSet$OptionDescription("");
        realmSet$IsUserSelected("");
        realmSet$isMarkerOnCorrectPosition(false);
        realmSet$UserValue("");
        realmSet$IsLastItem("");
        realmSet$attachedBranches("");
        realmSet$viewed("false");
        realmSet$isActionMandatory("false");
        realmSet$correctResolutionText("");
        // Fresh unmanaged lists let callers add media and child items before the object is stored.
        realmSet$isMediaUploadModel(new RealmList<ISMediaUploadModel>());
        realmSet$isMediaUploadModelToBeDeleted(new RealmList<ISMediaUploadModel>());
        realmSet$isModuleItemModelsForOptions(new RealmList<ISModuleItemModel>());
        realmSet$userValueForOrgan("");
        realmSet$message("");
        realmSet$videostatus("");
        realmSet$isMandatoryActionForRiskType("");
        realmSet$hint("");
        realmSet$CloudFrontSrc("");
        realmSet$videoID("");
    }

    /**
     * Fills the passed model, not this instance, from one option JSON object and returns it. On a
     * JSONException it prints the trace and returns null, but fields set before the failure stay
     * written on the passed model. A missing key resets its field to "", so a reused model loses
     * stale values; VideoID is the exception and is written only when present.
     */
    public ISModuleItemOptionModel setOptionModelsFromJsonArray(JSONObject optionsObject, ISModuleItemOptionModel model, Map<String, String> textTranslateMap){
        try {
            // Each getString is reached only after has() succeeds, so a missing key never throws.
            // With Android's org.json, a key holding JSON null is coerced to the text "null",
            // which the later checks compare against.
            model.realmSet$ItemResolutionID(optionsObject.has("ItemResolutionID") ? optionsObject.getString("ItemResolutionID") : "");
            model.realmSet$ResolutionText(optionsObject.has("ResolutionText") ? optionsObject.getString("ResolutionText") : "");
            model.realmSet$OptionOrder(optionsObject.has("OptionOrder") ? optionsObject.getString("OptionOrder") : "");
            model.realmSet$ModuleItemID(optionsObject.has("ModuleItemID") ? optionsObject.getString("ModuleItemID") : "");
            model.realmSet$Weight(optionsObject.has("Weight") ? optionsObject.getString("Weight") : "");
            model.realmSet$IsAnswer(optionsObject.has("IsAnswer") ? optionsObject.getString("IsAnswer") : "");
            model.realmSet$SelectionGroupNumber(optionsObject.has("SelectionGroupNumber") ? optionsObject.getString("SelectionGroupNumber") : "");
            model.realmSet$HasResolutionBranch(optionsObject.has("HasResolutionBranch") ? optionsObject.getString("HasResolutionBranch") : "");
            model.realmSet$ResolutionBranchLevel(optionsObject.has("ResolutionBranchLevel") ? optionsObject.getString("ResolutionBranchLevel") : "");
            model.realmSet$ChildResolutionBranchItemID(optionsObject.has("ChildResolutionBranchItemID") ? optionsObject.getString("ChildResolutionBranchItemID") : "");
            model.realmSet$OptionDescription(optionsObject.has("OptionDescription") ? optionsObject.getString("OptionDescription") : "");
            model.realmSet$IsUserSelected(optionsObject.has("IsUserSelected") ? optionsObject.getString("IsUserSelected") : "");
            model.realmSet$UserValue(optionsObject.has("UserValue") ? optionsObject.getString("UserValue") : "");
            model.realmSet$IsLastItem(optionsObject.has("IsLastItem") ? optionsObject.getString("IsLastItem") : "");
            // The JSON key is capitalised ("IsActionMandatory") while the field is not; the key
            // must match exactly.
            model.realmSet$isActionMandatory(optionsObject.has("IsActionMandatory") ? optionsObject.getString("IsActionMandatory") : "");
            model.realmSet$userValueForOrgan(optionsObject.has("Comments") ? optionsObject.getString("Comments") : "");
            model.realmSet$videostatus(optionsObject.has("Videostatus") ? optionsObject.getString("Videostatus") : "");
            model.realmSet$isMandatoryActionForRiskType(optionsObject.has("IsMandatoryActionForRiskType") ? optionsObject.getString("IsMandatoryActionForRiskType") : "");
            model.realmSet$hint(optionsObject.has("Hint") ? optionsObject.getString("Hint") : "");
            model.realmSet$CloudFrontSrc(optionsObject.has("CloudFrontSrc") ? optionsObject.getString("CloudFrontSrc") : "");

            // Only a real hint is recorded, skipping "" and "null". It becomes a key in the
            // caller's map, with the value Ut.getValueAccordingToLanguage returns for it. A
            // repeated hint overwrites the same entry.
            if(!model.realmGet$hint().isEmpty() && !model.realmGet$hint().equalsIgnoreCase("null")){
                textTranslateMap.put(model.realmGet$hint(), Ut.getValueAccordingToLanguage(model.realmGet$hint()));
            }

            // This must run after videostatus is assigned above, because the message is derived
            // from it. A status matching none of the four cases leaves message unchanged.
            setMessageAccordingToStatus(model);

            model.realmSet$correctResolutionText(optionsObject.has("CorrectResolutionText") ? optionsObject.getString("CorrectResolutionText") : "");
            // The text "null" is normalised to "false", while a missing key leaves "" in place.
            if (model.realmGet$IsLastItem().equalsIgnoreCase("null")) {
                model.realmSet$IsLastItem("false");
            }
            model.realmSet$attachedBranches(optionsObject.has("AttachedBranches") ? optionsObject.getString("AttachedBranches") : "");
            // Without this guard a missing VideoID would throw. Because the field is skipped
            // rather than reset, a reused model keeps its earlier videoID.
            if(optionsObject.has("VideoID")){
                model.realmSet$videoID(optionsObject.getString("VideoID"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null tells the caller that parsing failed, so callers must check for it.
            model = null;
        }
        return model;
    }

    /**
     * Matching is case-insensitive, so "PROCESSED" or "NOT RELEVANT" also select a message.
     */
    private void setMessageAccordingToStatus(ISModuleItemOptionModel model) {
        if(model.realmGet$videostatus().equalsIgnoreCase("processed")){
            model.realmSet$message("The video was successfully processed. Please view the video to see the outcome.");
        } else if(model.realmGet$videostatus().equalsIgnoreCase("failed")){
            model.realmSet$message("Video processing failed - please try again or contact the administrator of the problem persist.");
        } else if(model.realmGet$videostatus().equalsIgnoreCase("Started")){
            model.realmSet$message("The video is under processing and will be available after successful processing.");
        } else if(model.realmGet$videostatus().equalsIgnoreCase("not Relevant")) {
            // The text embeds ul/li markup, so it reads as a list only where the message is
            // rendered as HTML.
            model.realmSet$message("Our analysis indicates that the video does not adhere to the Manual Handling recording guidelines " +
                    "necessary for a precise manual handling assessment. For a successful analysis, please ensure alignment with the following " +
                    "instructions during recording:" +
                    "<ul><li>One Person - Please ensure the video exclusively features only one person.</li>" +
                    "<li>Clear Movement - Record the individual as they execute the Manual handling task.</li></ul>" +
                    "Please note - If multiple people or no one is visible, or if no movement is recorded, it may result in a failed analysis.");
        }
    }

    // Collects the branch items whose IDs are listed in the option's comma-separated attached branches
    public ArrayList<ISModuleItemModel> getItemsOfSingleOption(ISModuleItemOptionModel model, ISModuleItemModel item) {
        ArrayList<ISModuleItemModel> itemList = new ArrayList<>();
        // The text "null" means no branches. An empty string still passes and splits into one
        // empty ID, which matches only a branch whose ID is also empty.
        String id = model.realmGet$attachedBranches();
        if (!id.equalsIgnoreCase("null")) {
            // Removing spaces turns "12, 15" into "12,15", which splits into "12" and "15".
            id = id.replace(" ", "");
            id = id.replace(" ", "");
            String[] arrayOfIds = id.split(",");
            ArrayList<String> idsList = new ArrayList<>(Arrays.asList(arrayOfIds));
            // Looping over the IDs on the outside keeps results in attached-ID order. A repeated
            // ID adds the same branch again, and several branches sharing one ID are all added.
            for (String branchId : idsList) {
                // Each ID is compared case-insensitively with getModuleItemID of every branch
                // inside the given item; the option's own ModuleItemID plays no part.
                for (ISModuleItemModel item1 : (RealmList<ISModuleItemModel>) item.realmGet$isBranchesInsideItem()) {
                    if (branchId.equalsIgnoreCase(item1.getModuleItemID())) {
                        itemList.add(item1);
                    }
                }
            }
        }
        // Returns an empty list, never null, when nothing matches.
        return itemList;
    }

    /**
     * Setters store the value as given, with no null or "null" checks, so any normalisation
     * happens only in setOptionModelsFromJsonArray.
     */
    @Override
    public String realmGet$ResolutionText() {
        return ResolutionText;
    }

    @Override
    public void realmSet$ResolutionText(String resolutionText) {
        this.ResolutionText = resolutionText;
    }

    @Override
    public String realmGet$OptionOrder() {
        return OptionOrder;
    }

    @Override
    public void realmSet$OptionOrder(String optionOrder) {
        this.OptionOrder = optionOrder;
    }

    @Override
    public String realmGet$ModuleItemID() {
        return ModuleItemID;
    }

    @Override
    public void realmSet$ModuleItemID(String moduleItemID) {
        this.ModuleItemID = moduleItemID;
    }

    @Override
    public String realmGet$Weight() {
        return Weight;
    }

    @Override
    public void realmSet$Weight(String weight) {
        this.Weight = weight;
    }

    @Override
    public String realmGet$IsAnswer() {
        return IsAnswer;
    }

    @Override
    public void realmSet$IsAnswer(String isAnswer) {
        this.IsAnswer = isAnswer;
    }

    @Override
    public String realmGet$SelectionGroupNumber() {
        return SelectionGroupNumber;
    }

    @Override
    public void realmSet$SelectionGroupNumber(String selectionGroupNumber) {
        this.SelectionGroupNumber = selectionGroupNumber;
    }

    @Override
    public String realmGet$HasResolutionBranch() {
        return HasResolutionBranch;
    }

    @Override
    public void realmSet$HasResolutionBranch(String hasResolutionBranch) {
        this.HasResolutionBranch = hasResolutionBranch;
    }

    @Override
    public String realmGet$ResolutionBranchLevel() {
        return ResolutionBranchLevel;
    }

    @Override
    public void realmSet$ResolutionBranchLevel(String resolutionBranchLevel) {
        this.ResolutionBranchLevel = resolutionBranchLevel;
    }

    @Override
    public String realmGet$ChildResolutionBranchItemID() {
        return ChildResolutionBranchItemID;
    }

    @Override
    public void realmSet$ChildResolutionBranchItemID(String childResolutionBranchItemID) {
        this.ChildResolutionBranchItemID = childResolutionBranchItemID;
    }

    @Override
    public String realmGet$OptionDescription() {
        return OptionDescription;
    }

    @Override
    public void realmSet$OptionDescription(String optionDescription) {
        this.OptionDescription = optionDescription;
    }

    @Override
    public String realmGet$IsUserSelected() {
        return IsUserSelected;
    }

    @Override
    public void realmSet$IsUserSelected(String isUserSelected) {
        this.IsUserSelected = isUserSelected;
    }

    @Override
    public String realmGet$UserValue() {
        return UserValue;
    }

    @Override
    public void realmSet$UserValue(String userValue) {
        this.UserValue = userValue;
    }

    @Override
    public String realmGet$ItemResolutionID() {
        return ItemResolutionID;
    }

    @Override
    public void realmSet$ItemResolutionID(String itemResolutionID) {
        this.ItemResolutionID = itemResolutionID;
    }

    @Override
    public String realmGet$IsLastItem() {
        return IsLastItem;
    }

    @Override
    public void realmSet$IsLastItem(String isLastItem) {
        this.IsLastItem = isLastItem;
    }

    @Override
    public String realmGet$attachedBranches() {
        return attachedBranches;
    }

    @Override
    public void realmSet$attachedBranches(String attachedBranches) {
        this.attachedBranches = attachedBranches;
    }

    @Override
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModel() {
        return isMediaUploadModel;
    }

    @Override
    public void realmSet$isMediaUploadModel(RealmList<ISMediaUploadModel> isMediaUploadModel) {
        this.isMediaUploadModel = isMediaUploadModel;
    }

    @Override
    public RealmList<ISModuleItemModel> realmGet$isModuleItemModelsForOptions() {
        return isModuleItemModelsForOptions;
    }

    @Override
    public void realmSet$isModuleItemModelsForOptions(RealmList<ISModuleItemModel> isModuleItemModelsForOptions) {
        this.isModuleItemModelsForOptions = isModuleItemModelsForOptions;
    }

    @Override
    public String realmGet$viewed() {
        return viewed;
    }

    @Override
    public void realmSet$viewed(String viewed) {
        this.viewed = viewed;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public String realmGet$isActionMandatory() {
        return isActionMandatory;
    }

    @Override
    public void realmSet$isActionMandatory(String isActionMandatory) {
        this.isActionMandatory = isActionMandatory;
    }

    @Override
    public String realmGet$correctResolutionText() {
        return correctResolutionText;
    }

    @Override
    public void realmSet$correctResolutionText(String correctResolutionText) {
        this.correctResolutionText = correctResolutionText;
    }

    @Override
    public String realmGet$CloudFrontSrc() {
        return CloudFrontSrc;
    }

    @Override
    public void realmSet$CloudFrontSrc(String cloudFrontSrc) {
        CloudFrontSrc = cloudFrontSrc;
    }

    /**
     * Unlike the string accessors, this one can never return null.
     */
    @Override
    public boolean realmGet$isMarkerOnCorrectPosition() {
        return isMarkerOnCorrectPosition;
    }

    @Override
    public void realmSet$isMarkerOnCorrectPosition(boolean markerOnCorrectPosition) {
        isMarkerOnCorrectPosition = markerOnCorrectPosition;
    }

    /**
     * Kept separate from isMediaUploadModel and started empty by the constructor; the JSON parsing
     * here does not touch it.
     */
    @Override
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModelToBeDeleted() {
        return isMediaUploadModelToBeDeleted;
    }

    @Override
    public void realmSet$isMediaUploadModelToBeDeleted(RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeleted) {
        this.isMediaUploadModelToBeDeleted = isMediaUploadModelToBeDeleted;
    }

    @Override
    public String realmGet$userValueForOrgan() {
        return userValueForOrgan;
    }

    /**
     * This field carries the JSON "Comments" value, so code reading user comments must use these
     * accessors.
     */
    @Override
    public void realmSet$userValueForOrgan(String userValueForOrgan) {
        this.userValueForOrgan = userValueForOrgan;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public String realmGet$videostatus() {
        return videostatus;
    }

    /**
     * Setting the status through this setter alone does not refresh message; only the JSON parsing
     * path calls setMessageAccordingToStatus.
     */
    @Override
    public void realmSet$videostatus(String videostatus) {
        this.videostatus = videostatus;
    }

    @Override
    public String realmGet$videoID() {
        return videoID;
    }

    @Override
    public void realmSet$videoID(String videoID) {
        this.videoID = videoID;
    }

    @Override
    public String realmGet$isMandatoryActionForRiskType() {
        return isMandatoryActionForRiskType;
    }

    @Override
    public void realmSet$isMandatoryActionForRiskType(String isMandatoryActionForRiskType) {
        this.isMandatoryActionForRiskType = isMandatoryActionForRiskType;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    /**
     * Setting the hint here does not add it to any translation map; only
     * setOptionModelsFromJsonArray does that.
     */
    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    /**
     * These wrappers route IsUserSelected through its accessor pair, so on a managed instance they
     * reach the proxy's stored value.
     */
    public String getIsUserSelected() {
        return realmGet$IsUserSelected();
    }

    public void setIsUserSelected(String value) {
        realmSet$IsUserSelected(value);
    }
}
