// Stand-in for org.achartengine.chart.PointStyle (AChartEngine fork, not served): the marker drawn at
// each point of a series. CAR and MANUAL are the fork's own markers (driver behaviour / manual beacons).
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE, SQUARE, TRIANGLE, DIAMOND, NOTHING, CAR, MANUAL
}
