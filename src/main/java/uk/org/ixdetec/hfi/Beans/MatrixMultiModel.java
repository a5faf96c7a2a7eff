/*
 * Public holder for a matrix answer: the correct grid Points, a validity flag, a title and an int
 * natLocInt, with the list starting empty.
 */
package uk.org.ixdetec.hfi.Beans;

import android.graphics.Point;

import java.util.ArrayList;

public class MatrixMultiModel {
public ArrayList<Point> correctMatrixPoint = new ArrayList<Point>();

public boolean isValid = false;
public String title = "";
public int natLocInt = 0;
}
