/*
 * Declares the Realm accessor pairs for an interactive marker. Its position is kept as float point
 * and dragged coordinates, alongside string center, size and font values. It also holds color,
 * type, id, title, remote and local image locations, and boolean display flags. Each property is a
 * realmGet$/realmSet$ pair of a single type.
 */
package io.realm;

/* Interface for ISMarkerModelInteractive class for realm */
public interface ISMarkerModelInteractiveRealmProxyInterface {
    /**
     * The booleans here are primitives, so they read false rather than null until set.
     */
    public boolean realmGet$isMarkerTextVisible();
    public void realmSet$isMarkerTextVisible(boolean value);
    public String realmGet$isLink();
    public void realmSet$isLink(String value);
    public String realmGet$parentID();
    public void realmSet$parentID(String value);
    public String realmGet$order();
    public void realmSet$order(String value);
    /**
     * draggedXPosition/draggedYPosition and pointX/pointY are separate float properties; writing
     * one pair does not move the other.
     */
    public float realmGet$draggedYPosition();
    public void realmSet$draggedYPosition(float value);
    public float realmGet$draggedXPosition();
    public void realmSet$draggedXPosition(float value);
    public String realmGet$fontSize();
    public void realmSet$fontSize(String value);
    /**
     * xDCenter, yDCenter, width, height and fontSize are Strings, so they come back as text and
     * must be parsed before any arithmetic.
     */
    public String realmGet$yDCenter();
    public void realmSet$yDCenter(String value);
    public String realmGet$xDCenter();
    public void realmSet$xDCenter(String value);
    public boolean realmGet$isMarkerLoaded();
    public void realmSet$isMarkerLoaded(boolean value);
    public boolean realmGet$showStroke();
    public void realmSet$showStroke(boolean value);
    public boolean realmGet$isMarkerPlacedOnCorrectArea();
    public void realmSet$isMarkerPlacedOnCorrectArea(boolean value);
    public String realmGet$fontWeight();
    public void realmSet$fontWeight(String value);
    public float realmGet$pointY();
    public void realmSet$pointY(float value);
    public float realmGet$pointX();
    public void realmSet$pointX(float value);
    public String realmGet$markerType();
    public void realmSet$markerType(String value);
    public String realmGet$markerID();
    public void realmSet$markerID(String value);
    public String realmGet$markerColor();
    public void realmSet$markerColor(String value);
    public boolean realmGet$isOnScreen();
    public void realmSet$isOnScreen(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$markerImageURL();
    public void realmSet$markerImageURL(String value);
    /**
     * markerImageURLLocal is stored beside markerImageURL, and each keeps its own value.
     */
    public String realmGet$markerImageURLLocal();
    public void realmSet$markerImageURLLocal(String value);
    public String realmGet$width();
    public void realmSet$width(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
}
