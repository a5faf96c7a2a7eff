/*
 * Public holder for one hotspot group: group and title strings, an order number, lists of valid
 * and inserted correct Points, and an integer list, all starting empty.
 */
package uk.org.ixdetec.hfi.Beans;

import android.graphics.Point;

import java.util.ArrayList;

public class ModelgroupedHotSpot {
public String sGroup;
public String sTitle;
public int nOrder;
public ArrayList<Point> ValidCoordinatesXY = new ArrayList<Point>();
public ArrayList<Point> insertedCorrectPoints = new ArrayList<Point>();
public ArrayList<Integer> naTLocArray = new ArrayList<Integer>();
}
