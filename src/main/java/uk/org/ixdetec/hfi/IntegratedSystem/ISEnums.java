/*
 * Holds string constants for the integrated system. Most are module item type values that code
 * compares with an item's type field, as the adapter does for ScoringMediaQuiz and ImageGallery,
 * ignoring case. A comparison uses the string value, not the field name, and some values differ
 * from their names: a few are short words such as "DisplayScreen", and TrainingSet maps to
 * "ISModuleItemTypeUserTrainingSet". The class is abstract and has only static members, so it is
 * never instantiated. The fields are static but not final, so any code can reassign them at run
 * time.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

/**
 * Keys used in questions of the integrated system
 */

public abstract class ISEnums {
    public static String ISModuleItemTypeTitle = "ISModuleItemTypeTitle";
    public static String ISModuleItemTypeTitleItemPic = "ISModuleItemTypeTitleItemPic";
    /**
     * The value drops the "ISModuleItemType" prefix, so matching data must use the plain word.
     */
    public static String ISModuleItemTypeDisplayScreen = "DisplayScreen";
    public static String ISModuleItemTypeVideo = "ISModuleItemTypeVideo";
    public static String ISModuleItemTypeDocument = "ISModuleItemTypeDocument";
    public static String ISModuleItemTypeInformation = "Information";
    public static String ISModuleItemTypeImageGallery = "ISModuleItemTypeImageGallery";
    public static String ISModuleItemTypeDocumentMedia = "ISModuleItemTypeDocument-Media";
    public static String ISModuleItemTypeVRQuestion = "VRQuestion";
    public static String ISModuleItemTypeRating = "ISModuleItemTypeRating";
    public static String ISModuleItemTypeRatingGroup = "ISModuleItemTypeRatingGroup";
    public static String ISModuleItemTypeSingleGroupSelection = "ISModuleItemTypeSingleGroupSelection";
    public static String ISModuleItemTypeMultiSelection = "ISModuleItemTypeMultiSelection";
    public static String ISModuleItemTypeMultiSelectionItemPic = "ISModuleItemTypeMultiSelectionItemPic";
    public static String ISModuleItemTypeSingleSelection = "ISModuleItemTypeSingleSelection";
    public static String ISModuleItemTypeSingleSelectionItemPic = "ISModuleItemTypeSingleSelectionItemPic";
    public static String ISModuleItemTypeSingleSelectionResolutionPic = "ISModuleItemTypeSingleSelectionResolutionPic";
    public static String ISModuleItemTypeMultiSelectionResolutionPic = "ISModuleItemTypeMultiSelectionResolutionPic";
    public static String ISModuleItemTypeEntry = "ISModuleItemTypeEntry";
    public static String ISModuleItemTypeUnknown = "ISModuleItemTypeUnknown";
    public static String ISModuleItemTypeUser = "ISModuleItemTypeUser";
    public static String ISModuleItemTypeSignature = "ISModuleItemTypeSignature";
    public static String ISModuleItemTypeDateTimeEntry = "ISModuleItemTypeDateTimeEntry";
    public static String ISModuleItemTypeRolePlayBot = "RolePlay";
    public static String ISModuleItemTypeScoringMediaQuiz = "ScoringMediaQuiz";
    public static String ISModuleItemTypeUserLocationEntry = "ISModuleItemTypeUserLocationEntry";
    public static String ISModuleItemTypeIndustryArea = "ISModuleItemTypeIndustryArea";
    public static String ISModuleItemTypeSiteLocation = "ISModuleItemTypeSiteLocation";
    public static String ISModuleItemTypeHazardArea = "ISModuleItemTypeHazardArea";
    /**
     * The value includes "User", which is not in the field name. Data must carry the value, not
     * the name.
     */
    public static String ISModuleItemTypeTrainingSet = "ISModuleItemTypeUserTrainingSet";
    public static String ISModuleItemTypeInteractive = "ISModuleItemTypeInteractive";
    public static String ISModuleItemTypeUserWithOrgan = "ISModuleItemTypeUserWithOrgan";
    public static String ISModuleItemTypeUploadMedia = "ISModuleItemTypeUploadMedia";
    public static String ISModuleItemTypeInteractiveInformation = "ISModuleItemTypeInteractiveInformation";
    public static String ISModuleItemTypeDepartment = "ISModuleItemTypeDepartment";
    public static String ISModuleItemTypeErgonomics = "Ergonomics";
    public static String ISModuleItemTypeOrderedList = "ISModuleItemTypeOrderedList";
    public static String ISModuleItemTypeTelematics = "ISModuleItemTypeTelematics";
    /**
     * The last two constants are numeric strings, not item type names, and are compared as strings
     * like the others.
     */
    public static String branchIsNotSelected = "4";
    public static String rateAJobType = "111";
}
