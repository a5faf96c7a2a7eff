/*
 * Defines the Realm-stored record for one marker on an interactive image and the parser that
 * builds a list of such records from a JSON array. The parser reads each element in one of two key
 * layouts, fills defaults for absent keys, builds the image URL, then either downloads the image
 * or looks for a copy already on disk. After all markers exist, a second pass asks ApiTranslation
 * once for every title and attaches a TranslationModel to each marker.
 * getTranslatedInteractiveTitle then prefers that translation and falls back to the plain title.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxyInterface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

/**
 * Each instance is one marker. The constructor sets every String field to "" and the positions to
 * -1, so only translationModel starts as null; it stays null until the parser's translation pass.
 */
public class ISMarkerModelInteractive extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxyInterface {
    /**
     * Coordinates, font values, order, size and the link flag are kept as the text read from JSON,
     * not as numbers. "" means the key was absent, except that height and width fall back to "32".
     */
    public String markerType;
    public String markerImageAssetPath;
    public String markerID;
    public String parentID;
    public String xDCenter;
    public String yDCenter;
    public String title;
    public String order;
    public String fontSize;
    public String fontWeight;
    private String isLink;
    public  String height;
    public  String width;

    public String markerColor;
    public String markerImageURL;

    /**
     * Absolute path of the marker image on the device. It stays "" for type "2" markers, and
     * whenever the image was neither downloaded nor already on disk.
     */
    public String markerImageURLLocal;

    /**
     * The parser never reads these two from JSON, so they keep -1 from the constructor until other
     * code sets them.
     */
    public float pointX;
    public float pointY;
    /**
     * Null until the parser's second pass gives this marker a fresh TranslationModel. It stays
     * null on any marker that pass had not reached when it threw.
     */
    public TranslationModel translationModel;

    /**
     * These drag and display state fields are not parsed from JSON. They keep the constructor
     * defaults: -1 for the positions, false for the flags, and true for isMarkerLoaded and
     * isMarkerTextVisible.
     */
    public float draggedXPosition;
    public float draggedYPosition;
    public boolean isOnScreen;
    public boolean isMarkerLoaded;
    public boolean isMarkerPlacedOnCorrectArea;
    public boolean isMarkerTextVisible;

    public boolean showStroke;

    /**
     * The proxy check runs before the defaults so that a Realm proxy subclass is bound to its
     * object context before the realmSet$ calls below go through its accessors.
     */
    public ISMarkerModelInteractive() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$markerType("");
        realmSet$markerImageAssetPath("");
        realmSet$markerID("");
        realmSet$parentID("");
        realmSet$xDCenter("");
        realmSet$yDCenter("");
        realmSet$title("");
        realmSet$order("");
        realmSet$fontSize("");
        realmSet$fontWeight("");
        realmSet$isLink("");
        realmSet$height("");
        realmSet$width("");
        realmSet$markerColor("");

        realmSet$markerImageURL("");
        realmSet$markerImageURLLocal("");
        realmSet$isOnScreen(false);
        realmSet$draggedXPosition(-1);
        realmSet$draggedYPosition(-1);
        realmSet$pointX(-1);
        realmSet$pointY(-1);
        realmSet$isMarkerPlacedOnCorrectArea(false);
        // Unlike the other flags, isMarkerLoaded and isMarkerTextVisible start true.
        realmSet$isMarkerLoaded(true);
        realmSet$isMarkerTextVisible(true);
        realmSet$showStroke(false);
    }


    /**
     * Builds one unmanaged marker per element of markerModels, in array order, and returns them in
     * a new RealmList. It reads nothing from this instance, so it can be called on any instance.
     * isFromAlternativeDTO chooses the JSON key layout and the image URL rule; isDownloadAllImage
     * chooses between downloading each image and only looking for a file already present. Any
     * JSONException returns null and drops the markers built so far. A null markerModels throws
     * NullPointerException, which is not caught.
     */
    public   RealmList<ISMarkerModelInteractive>  setMarkerModelForInteractive(JSONArray markerModels,boolean isDownloadAllImage,boolean isFromAlternativeDTO)
    {
        RealmList<ISMarkerModelInteractive> interactiveHSTMarkerModels = null;
        try
        {
            interactiveHSTMarkerModels = new RealmList<ISMarkerModelInteractive>();
            // Keys are trimmed titles and values are the per-language text from Ut. Markers with
            // the same title share one entry, and the whole map goes to the translation service in
            // one call after the loop.
            Map<String,String> titleMap = new HashMap<String, String>();
            for (int ii = 0; ii < markerModels.length(); ii++)
            {
                ISMarkerModelInteractive interactiveHSTMarkerModel = new ISMarkerModelInteractive();
                JSONObject markerModelObject = markerModels.getJSONObject(ii);

                // The alternative layout uses lower-case keys (type, image, x, y, label, fontSize,
                // fontWeight) and normalises the type through Ut. It is the only layout that sets
                // markerImageAssetPath; the default layout leaves that field as "".
                if(isFromAlternativeDTO){
                    String markerType = "";
                    if (markerModelObject.has("type")) {
                        markerType = markerModelObject.getString("type");
                        markerType = Ut.normalizeMarkerType(markerType);
                    }
                    interactiveHSTMarkerModel.realmSet$markerType(markerType);

                    String markerImageAssetPath = "";
                    if (markerModelObject.has("image")) {
                        markerImageAssetPath = markerModelObject.getString("image");
                    }
                    interactiveHSTMarkerModel.realmSet$markerImageAssetPath(markerImageAssetPath);

                    String xCent = "";
                    if (markerModelObject.has("x")) {
                        xCent = markerModelObject.getString("x");
                    }
                    interactiveHSTMarkerModel.realmSet$xDCenter(xCent);

                    String yCent = "";
                    if (markerModelObject.has("y")) {
                        yCent = markerModelObject.getString("y");
                    }
                    interactiveHSTMarkerModel.realmSet$yDCenter(yCent);

                    String title = "";
                    if (markerModelObject.has("label")) {
                        title = markerModelObject.getString("label");
                    }
                    interactiveHSTMarkerModel.realmSet$title(title);

                    String FontSize = "";
                    if (markerModelObject.has("fontSize")) {
                        FontSize = markerModelObject.getString("fontSize");
                    }
                    interactiveHSTMarkerModel.realmSet$fontSize(FontSize);

                    String FontWeight = "";
                    if (markerModelObject.has("fontWeight")) {
                        FontWeight = markerModelObject.getString("fontWeight");
                    }
                    interactiveHSTMarkerModel.realmSet$fontWeight(FontWeight);



                }else {

                    // In the default layout the keys are capitalised and the type is stored
                    // exactly as read, without normalising.
                    String markerType = "";
                    if (markerModelObject.has("MarkerType")) {
                        markerType = markerModelObject.getString("MarkerType");
                    }
                    interactiveHSTMarkerModel.realmSet$markerType(markerType);

                    String xCent = "";
                    if (markerModelObject.has("xDCenter")) {
                        xCent = markerModelObject.getString("xDCenter");
                    }
                    interactiveHSTMarkerModel.realmSet$xDCenter(xCent);

                    String yCent = "";
                    if (markerModelObject.has("yDCenter")) {
                        yCent = markerModelObject.getString("yDCenter");
                    }
                    interactiveHSTMarkerModel.realmSet$yDCenter(yCent);

                    String title = "";
                    if (markerModelObject.has("Title")) {
                        title = markerModelObject.getString("Title");
                    }
                    interactiveHSTMarkerModel.realmSet$title(title);

                    String FontSize = "";
                    if (markerModelObject.has("FontSize")) {
                        FontSize = markerModelObject.getString("FontSize");
                    }
                    interactiveHSTMarkerModel.realmSet$fontSize(FontSize);

                    String FontWeight = "";
                    if (markerModelObject.has("FontWeight")) {
                        FontWeight = markerModelObject.getString("FontWeight");
                    }
                    interactiveHSTMarkerModel.realmSet$fontWeight(FontWeight);


                }





                // From here on, both layouts read the same keys.
                String markerID = "";
                if (markerModelObject.has("MarkerID")) {
                    markerID = markerModelObject.getString("MarkerID");
                }
                interactiveHSTMarkerModel.realmSet$markerID(markerID);

                String parentID = "";
                if (markerModelObject.has("ParentID")) {
                    parentID = markerModelObject.getString("ParentID");
                }
                interactiveHSTMarkerModel.realmSet$parentID(parentID);
                // The title is trimmed before it becomes the titleMap key. The lookup after the
                // loop uses the same stored title, so the two keys match even when the JSON has
                // surrounding spaces.
                interactiveHSTMarkerModel.realmSet$title(interactiveHSTMarkerModel.realmGet$title().trim());

                // get translation for marker title
                titleMap.put(interactiveHSTMarkerModel.realmGet$title(), Ut.getValueAccordingToLanguage(interactiveHSTMarkerModel.realmGet$title()));

                String order = "";
                if (markerModelObject.has("sortOrder")) {
                    order = markerModelObject.getString("sortOrder");
                }
                interactiveHSTMarkerModel.realmSet$order(order);

                String isLink = "";
                if (markerModelObject.has("IsLink")) {
                    isLink = markerModelObject.getString("IsLink");
                }
                interactiveHSTMarkerModel.realmSet$isLink(isLink);

                String markerHeight = "";
                if (markerModelObject.has("height") ) {
                    markerHeight = markerModelObject.getString("height");
                }
                interactiveHSTMarkerModel.realmSet$height(markerHeight);

                String markerWidth = "";
                if (markerModelObject.has("width")) {
                    markerWidth = markerModelObject.getString("width");
                }
                interactiveHSTMarkerModel.realmSet$width(markerWidth);
                // If either dimension is empty or missing, both become "32". For example, height
                // "40" with no width gives 32 by 32, so a marker never mixes one read value with
                // one default. The fields were set above only so this check can read them; the
                // next two lines rewrite them.
                if (interactiveHSTMarkerModel.realmGet$height().isEmpty() || interactiveHSTMarkerModel.realmGet$width().isEmpty()) {
                     markerWidth ="32";
                     markerHeight ="32";
                }
                interactiveHSTMarkerModel.realmSet$width(markerWidth);
                interactiveHSTMarkerModel.realmSet$height(markerHeight);





                String markerColor = "";
                if (markerModelObject.has("MarkerColor")) {
                    markerColor = markerModelObject.getString("MarkerColor");
                }
                interactiveHSTMarkerModel.realmSet$markerColor(markerColor);

                String markerImageURL = "";
                if (markerModelObject.has("MarkerImage")) {
                    markerImageURL = markerModelObject.getString("MarkerImage");
                }
                interactiveHSTMarkerModel.realmSet$markerImageURL(markerImageURL);

                // The alternative layout adds the S3 host and bucket prefix only to type "3"
                // markers (compared ignoring case, after normalising) and leaves other URLs as
                // read. The default layout prefixes every URL. For example, MarkerImage "/m/1.png"
                // becomes host + bucket name + "/m/1.png".
                if(isFromAlternativeDTO) {
                    if (interactiveHSTMarkerModel.realmGet$markerType().equalsIgnoreCase("3")) {
                        markerImageURL =  "https://s3.eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + interactiveHSTMarkerModel.realmGet$markerImageURL();
                        interactiveHSTMarkerModel.realmSet$markerImageURL(markerImageURL);
                    }
                }else{
                    markerImageURL =  "https://s3.eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + interactiveHSTMarkerModel.realmGet$markerImageURL();
                    interactiveHSTMarkerModel.realmSet$markerImageURL(markerImageURL);

                }

                if(!interactiveHSTMarkerModel.realmGet$markerType().equalsIgnoreCase("2")) {
                    // download the marker image unless the marker type is 2

                    if (isDownloadAllImage) {
                        // The target location comes from Ut for this URL, which is the same path
                        // setFilePathIfPresent checks. A later parse without downloading therefore
                        // finds a file saved here. The local path stored is whatever downloadFile
                        // returns.
                        String outputLocalPath = Ut.downloadFile(interactiveHSTMarkerModel.realmGet$markerImageURL(), Ut.getOutPutDirectoryPath(interactiveHSTMarkerModel.realmGet$markerImageURL()));
                        interactiveHSTMarkerModel.realmSet$markerImageURLLocal(outputLocalPath);
                    } else {
                        // Without downloading, the local path is set only when the file already
                        // exists; otherwise it keeps "".
                        setFilePathIfPresent(interactiveHSTMarkerModel);
                    }
                }




                interactiveHSTMarkerModels.add(interactiveHSTMarkerModel);
            }

            // set marker title text with respect to current language
            try {
                // This call runs once, after the loop, with every title. If it or the loop below
                // throws, the markers not yet reached keep a null translationModel, which
                // getTranslatedInteractiveTitle treats as having no translation.
                Map<String, String> translationMap = new ApiTranslation(App.getContext()).getTranslations(titleMap);
                // An exception is caught below, and the list is still returned.
                for (ISMarkerModelInteractive model : interactiveHSTMarkerModels) {
                    model.realmSet$translationModel(new TranslationModel());
                    // Each marker gets its own TranslationModel, tagged with the language code Ut
                    // reports at parse time.
                    model.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                    // A title with no entry gets empty text, so the marker shows its title.
                    model.realmGet$translationModel().setTranslatedText(Objects.toString(translationMap.get(model.realmGet$title()), ""));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        catch (JSONException e)
        {
            // The partly built list is abandoned, so callers must handle a null result.
            e.printStackTrace();
            return null;
        }

        return interactiveHSTMarkerModels;
    }

    /**
     * Checks the path Ut derives from the marker's current URL, so it must run after the URL has
     * its final prefix, as it does in the parser. If no file is there, markerImageURLLocal is left
     * unchanged.
     */
    private void setFilePathIfPresent(ISMarkerModelInteractive model) {
        File filePath = Ut.getOutPutDirectoryPath(model.realmGet$markerImageURL());
        if(filePath.exists()) {
            model.realmSet$markerImageURLLocal(filePath.getAbsolutePath());
        }
    }

    /**
     * Returns the translated text when a TranslationModel exists and its text is non-empty.
     * Otherwise it returns the stored title: for example before the translation pass, after that
     * pass failed, or when the service returned no entry for the title.
     */
    public String getTranslatedInteractiveTitle() {
        if(realmGet$translationModel() != null && !realmGet$translationModel().getTranslatedText().isEmpty()) {
            return realmGet$translationModel().getTranslatedText();
        }
        return realmGet$title();
    }

    /**
     * Realm's generated proxy subclass overrides these realmGet$ and realmSet$ accessors to use
     * its store. Values therefore reach a managed object only when set through the accessors, not
     * by writing the public fields directly; on an unmanaged instance the accessors read and write
     * the fields.
     */
    @Override
    public float realmGet$draggedXPosition() {
        return draggedXPosition;
    }

    @Override
    public float realmGet$draggedYPosition() {
        return draggedYPosition;
    }

    @Override
    public String realmGet$fontSize() {
        return fontSize;
    }

    @Override
    public String realmGet$fontWeight() {
        return fontWeight;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$isLink() {
        return isLink;
    }

    @Override
    public boolean realmGet$isMarkerLoaded() {
        return isMarkerLoaded;
    }

    @Override
    public boolean realmGet$isMarkerPlacedOnCorrectArea() {
        return isMarkerPlacedOnCorrectArea;
    }

    @Override
    public boolean realmGet$isMarkerTextVisible() {
        return isMarkerTextVisible;
    }

    @Override
    public boolean realmGet$isOnScreen() {
        return isOnScreen;
    }

    @Override
    public String realmGet$markerColor() {
        return markerColor;
    }

    @Override
    public String realmGet$markerID() {
        return markerID;
    }

    @Override
    public String realmGet$markerImageAssetPath() {
        return markerImageAssetPath;
    }

    @Override
    public String realmGet$markerImageURL() {
        return markerImageURL;
    }

    @Override
    public String realmGet$markerImageURLLocal() {
        return markerImageURLLocal;
    }

    @Override
    public String realmGet$markerType() {
        return markerType;
    }

    @Override
    public String realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$parentID() {
        return parentID;
    }

    @Override
    public float realmGet$pointX() {
        return pointX;
    }

    @Override
    public float realmGet$pointY() {
        return pointY;
    }

    @Override
    public boolean realmGet$showStroke() {
        return showStroke;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public TranslationModel realmGet$translationModel() {
        return translationModel;
    }

    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public String realmGet$xDCenter() {
        return xDCenter;
    }

    @Override
    public String realmGet$yDCenter() {
        return yDCenter;
    }

    @Override
    public void realmSet$draggedXPosition(float draggedXPosition) {
        this.draggedXPosition = draggedXPosition;
    }

    @Override
    public void realmSet$draggedYPosition(float draggedYPosition) {
        this.draggedYPosition = draggedYPosition;
    }

    @Override
    public void realmSet$fontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void realmSet$fontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }

    @Override
    public void realmSet$isLink(String isLink) {
        this.isLink = isLink;
    }

    @Override
    public void realmSet$isMarkerLoaded(boolean isMarkerLoaded) {
        this.isMarkerLoaded = isMarkerLoaded;
    }

    @Override
    public void realmSet$isMarkerPlacedOnCorrectArea(boolean isMarkerPlacedOnCorrectArea) {
        this.isMarkerPlacedOnCorrectArea = isMarkerPlacedOnCorrectArea;
    }

    @Override
    public void realmSet$isMarkerTextVisible(boolean isMarkerTextVisible) {
        this.isMarkerTextVisible = isMarkerTextVisible;
    }

    @Override
    public void realmSet$isOnScreen(boolean isOnScreen) {
        this.isOnScreen = isOnScreen;
    }

    @Override
    public void realmSet$markerColor(String markerColor) {
        this.markerColor = markerColor;
    }

    @Override
    public void realmSet$markerID(String markerID) {
        this.markerID = markerID;
    }

    @Override
    public void realmSet$markerImageAssetPath(String markerImageAssetPath) {
        this.markerImageAssetPath = markerImageAssetPath;
    }

    @Override
    public void realmSet$markerImageURL(String markerImageURL) {
        this.markerImageURL = markerImageURL;
    }

    @Override
    public void realmSet$markerImageURLLocal(String markerImageURLLocal) {
        this.markerImageURLLocal = markerImageURLLocal;
    }

    @Override
    public void realmSet$markerType(String markerType) {
        this.markerType = markerType;
    }

    @Override
    public void realmSet$order(String order) {
        this.order = order;
    }

    @Override
    public void realmSet$parentID(String parentID) {
        this.parentID = parentID;
    }

    @Override
    public void realmSet$pointX(float pointX) {
        this.pointX = pointX;
    }

    @Override
    public void realmSet$pointY(float pointY) {
        this.pointY = pointY;
    }

    @Override
    public void realmSet$showStroke(boolean showStroke) {
        this.showStroke = showStroke;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$translationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }

    @Override
    public void realmSet$width(String width) {
        this.width = width;
    }

    @Override
    public void realmSet$xDCenter(String xDCenter) {
        this.xDCenter = xDCenter;
    }

    @Override
    public void realmSet$yDCenter(String yDCenter) {
        this.yDCenter = yDCenter;
    }
}
