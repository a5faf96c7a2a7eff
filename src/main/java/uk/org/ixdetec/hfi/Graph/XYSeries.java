package uk.org.ixdetec.hfi.Graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled series of (x, y) points, kept in the order they are added.
 */
public class XYSeries implements Serializable {
    private String mTitle;
    private List<Double> mX = new ArrayList<Double>();
    private List<Double> mY = new ArrayList<Double>();

    public XYSeries(String title) {
        mTitle = title;
    }

    public synchronized void add(double x, double y) {
        mX.add(x);
        mY.add(y);
    }
}
