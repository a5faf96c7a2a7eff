/*
 * Plain public holder for the settings of an image hotspot item: image spec, server image size,
 * sprite size and count, alpha, font size, modes, style and grid counts. The ratios and sprite
 * image size have no initialiser and default to 0.
 */
package uk.org.ixdetec.hfi.Beans;

public class HotSpotBaseModel {

    public String sImageFileSpec = "";
    public int serverImageHeight = 0;
    public int serverImageWidth = 0;
    public int nSpriteSizeX = 0;
    public int nSpriteSizeY = 0;
    public int nBackAlpha = 0;
    public boolean highLightMatrix = false;
    public int itemMode = 0;
    public int nFontSize = 0;
    public int sDropMode = 0;
    public int numberofSprites = 0;
    public int nStyle = 0;
    public int XGrid = 0;
    public int YGrid = 0;

    public float xRatio;
    public float yRatio;
    public int mySpriteImageHeight;
    public int mySpriteImageWidth;
}
