/*
 * Declares Realm accessor pairs for one interactive marker. It holds the float position pointX and
 * pointY plus text centres, three image sources, text sizing and font settings, display flags, a
 * linked TranslationModel, and drag state in draggedXPosition, draggedYPosition and isOnScreen.
 * All 26 fields have a getter and a setter of the same type, in the same order.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxyInterface {
    public String realmGet$markerID();
    /**
     * pointX and pointY are floats while xDCenter and yDCenter are text. The interface keeps both
     * forms and converts neither way.
     */
    public float realmGet$pointX();
    public float realmGet$pointY();
    public String realmGet$xDCenter();
    public String realmGet$yDCenter();
    public String realmGet$parentID();
    /**
     * markerImageURL, markerImageAssetPath and markerImageURLLocal are three separate text
     * sources; which one is used is left to callers.
     */
    public String realmGet$markerImageURL();
    public String realmGet$markerImageAssetPath();
    /**
     * Primitive booleans such as isMarkerLoaded and isMarkerPlacedOnCorrectArea read false, never
     * null.
     */
    public boolean realmGet$isMarkerLoaded();
    public boolean realmGet$isMarkerPlacedOnCorrectArea();
    /**
     * isLink is a text flag, unlike the boolean flags around it, so test it with a constant on the
     * left of equals.
     */
    public String realmGet$isLink();
    /**
     * order is text, so sorting markers by it is lexicographic: "10" sorts before "9".
     */
    public String realmGet$order();
    public String realmGet$title();
    /**
     * height, width, fontSize and fontWeight are text and need parsing before any layout maths.
     */
    public String realmGet$height();
    public String realmGet$width();
    public String realmGet$fontSize();
    public String realmGet$fontWeight();
    public String realmGet$markerImageURLLocal();
    public String realmGet$markerType();
    public String realmGet$markerColor();
    public boolean realmGet$isMarkerTextVisible();
    public boolean realmGet$showStroke();
    /**
     * A single linked TranslationModel, which may be null when none is linked.
     */
    public TranslationModel realmGet$translationModel();
    /**
     * The drag position is held apart from pointX and pointY, so moving a marker does not change
     * its base point through these accessors.
     */
    public float realmGet$draggedXPosition();
    public float realmGet$draggedYPosition();
    public boolean realmGet$isOnScreen();
    public void realmSet$markerID(String value);
    public void realmSet$pointX(float value);
    public void realmSet$pointY(float value);
    public void realmSet$xDCenter(String value);
    public void realmSet$yDCenter(String value);
    public void realmSet$parentID(String value);
    public void realmSet$markerImageURL(String value);
    public void realmSet$markerImageAssetPath(String value);
    public void realmSet$isMarkerLoaded(boolean value);
    public void realmSet$isMarkerPlacedOnCorrectArea(boolean value);
    public void realmSet$isLink(String value);
    public void realmSet$order(String value);
    public void realmSet$title(String value);
    public void realmSet$height(String value);
    public void realmSet$width(String value);
    public void realmSet$fontSize(String value);
    public void realmSet$fontWeight(String value);
    public void realmSet$markerImageURLLocal(String value);
    public void realmSet$markerType(String value);
    public void realmSet$markerColor(String value);
    public void realmSet$isMarkerTextVisible(boolean value);
    public void realmSet$showStroke(boolean value);
    public void realmSet$translationModel(TranslationModel value);
    public void realmSet$draggedXPosition(float value);
    public void realmSet$draggedYPosition(float value);
    public void realmSet$isOnScreen(boolean value);
}
