/*
 * Holds the anchor points of one hotspot area and tests whether a point or a rectangle hits it,
 * reading the points as one of three shapes. For a rectangle, firstAreaPoint and secondAreaPoint
 * are opposite corners. For a circle, firstAreaPoint is the centre and its distance to
 * secondAreaPoint is the radius. For a triangle, the first, second and third points are its
 * vertices. Each hit test writes its answer into the public isValid field and also returns it, so
 * isValid holds only the result of the latest test. No method here reads desiredAreaPoint, sFill
 * or spriteName.
 */
package uk.org.ixdetec.hfi.Beans;

import android.graphics.Point;
import android.graphics.Rect;

public class AreaHotspotAccaptablePointModel {
    /**
     * A rectangle corner, the circle centre or the first triangle vertex, depending on which test
     * the caller runs.
     */
    public Point firstAreaPoint = new Point();
    /**
     * The opposite rectangle corner, a point on the circle's edge that sets the radius, or the
     * second triangle vertex.
     */
    public Point secondAreaPoint = new Point();
    /**
     * Read only by the triangle methods.
     */
    public Point thirdAreaPoint = new Point();
    public Point desiredAreaPoint = new Point();
    /**
     * Overwritten by every hit test, so it holds the last result rather than a fixed property of
     * the area.
     */
    public boolean isValid = false;
    public String sFill;
    public String spriteName = "";

    public AreaHotspotAccaptablePointModel() {

    }

    /**
     * Edges count as inside. The two branches accept first top-left with second bottom-right, or
     * the reverse; with first (10,10) and second (50,40), point (50,40) is true. With mixed
     * corners such as first (50,10) and second (10,40), no point passes: the first branch needs x
     * >= 50 and x <= 10, and the second needs y >= 40 and y <= 10.
     */
    public boolean isPointInsideRect(Point chosenPoint) {
        if (chosenPoint.x >= firstAreaPoint.x && chosenPoint.x <= secondAreaPoint.x
                && chosenPoint.y >= firstAreaPoint.y && chosenPoint.y <= secondAreaPoint.y) {
            isValid = true;
        } else if (chosenPoint.x >= secondAreaPoint.x && chosenPoint.x <= firstAreaPoint.x
                && chosenPoint.y >= secondAreaPoint.y && chosenPoint.y <= firstAreaPoint.y) {
            isValid = true;
        } else {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Builds the area as a Rect from first to second, so it expects firstAreaPoint to be the
     * top-left corner.
     */
    public boolean isPointInsideRectForArea(Rect rect) {
        boolean isIntersect = false;
        boolean isTouchCenter = false;
        Rect rectArea = new Rect(firstAreaPoint.x, firstAreaPoint.y, secondAreaPoint.x, secondAreaPoint.y);
        // On overlap, Android's Rect.intersect also shrinks the caller's rect to the shared
        // region, so the argument is changed after a hit.
        if (rect.intersect(rectArea))
            isIntersect = true;
        // This only decides the result when there is no overlap, in which case rect is unchanged;
        // contains excludes the right and bottom edges.
        if (rectArea.contains(rect.centerX(), rect.centerY())) {
            isTouchCenter = true;
        }
        if (isIntersect || isTouchCenter) {
            isValid = true;
        } else {
            isValid = false;
        }

        return isValid;
    }

    /**
     * The circle is hit if b, or any of the rect's four corners or four edge midpoints, lies at or
     * within the radius. For example, with centre (0,0) and edge point (3,4) the radius is 5; rect
     * (4,0,10,10) hits because its top-left corner (4,0) is 4 away.
     */
    public boolean isPointInsideCircleForArea(Point b, Rect rect) {
        Point rectTopleft = new Point(rect.left, rect.top);
        Point rectBottomRIght = new Point(rect.right, rect.bottom);
        Point rectTopright = new Point(rect.right, rect.top);
        Point rectBottomLeft = new Point(rect.left, rect.bottom);

        // Integer division truncates, so the midpoint of 3 and 4 is 3.
        Point rectLeftMidPoint = new Point((rectTopleft.x + rectBottomLeft.x) / 2, (rectTopleft.y + rectBottomLeft.y) / 2);
        Point rectRightMidPoint = new Point((rectTopright.x + rectBottomRIght.x) / 2, (rectTopright.y + rectBottomRIght.y) / 2);
        Point rectTopMidPoint = new Point((rectTopleft.x + rectTopright.x) / 2, (rectTopleft.y + rectTopright.y) / 2);
        Point rectBottomMidPoint = new Point((rectBottomLeft.x + rectBottomRIght.x) / 2, (rectBottomLeft.y + rectBottomRIght.y) / 2);

        float radius = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, secondAreaPoint.x, secondAreaPoint.y);
        float centerAndCenterDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, b.x, b.y);
        float centerAndTopLeftDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectTopleft.x, rectTopleft.y);
        float centerAndTopRightDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectTopright.x, rectTopright.y);
        float centerAndBottomLeftDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectBottomLeft.x, rectBottomLeft.y);
        float centerAndBottomRightDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectBottomRIght.x, rectBottomRIght.y);
        float centerAndLeftMidPointDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectLeftMidPoint.x, rectLeftMidPoint.y);
        float centerAndRightMidPointDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectRightMidPoint.x, rectRightMidPoint.y);
        float centerAndTopMidPointDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectTopMidPoint.x, rectTopMidPoint.y);
        float centerAndBottomMidPointDistance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, rectBottomMidPoint.x, rectBottomMidPoint.y);

        // All nine distances are computed beforehand, so the order of these checks changes nothing
        // but which branch returns.
        if (centerAndCenterDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndTopLeftDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndTopRightDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndBottomLeftDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndBottomRightDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndLeftMidPointDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndRightMidPointDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndTopMidPointDistance <= radius) {
            isValid = true;
            return isValid;
        } else if (centerAndBottomMidPointDistance <= radius) {
            isValid = true;
            return isValid;
        } else {
            isValid = false;
            return isValid;
        }

    }

    /**
     * Uses a strict comparison, so a point exactly on the circle's edge misses here. With centre
     * (0,0) and edge point (3,4), point (5,0) is 5 away and returns false; the rectangle test
     * above uses <= and would count it.
     */
    public boolean isPointInsideCircle(Point chosenPoint) {
        float radius = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, secondAreaPoint.x, secondAreaPoint.y);
        float distance = DistanceBetweenTwoPoints(firstAreaPoint.x, firstAreaPoint.y, chosenPoint.x, chosenPoint.y);
        if (distance < radius) {
            isValid = true;
            return isValid;
        } else {
            isValid = false;
            return isValid;
        }
    }

    /**
     * The cast to double happens before the multiplication, so squaring a difference cannot
     * overflow int; the root is then rounded to float.
     */
    public float DistanceBetweenTwoPoints(int x1, int y1, int x2, int y2) {
        double distance;
        distance = Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
        return (float) distance;
    }

    /**
     * Midpoint of the two corners, truncated by integer division.
     */
    public Point getCenterPointOfRect() {
        int x = (firstAreaPoint.x + secondAreaPoint.x) / 2;
        int y = (firstAreaPoint.y + secondAreaPoint.y) / 2;
        Point p = new Point(x, y);
        return p;
    }

    /**
     * Returns a new Point equal to firstAreaPoint, so changing it does not move the area.
     */
    public Point getCenterPointOfCircle() {
        int x = firstAreaPoint.x;
        int y = firstAreaPoint.y;
        Point p = new Point(x, y);
        return p;
    }

    /**
     * The cross product of (p1 - p3) and (p2 - p3); its sign tells which side of the line through
     * p2 and p3 p1 lies on. The product is computed in int and wraps past the int range before it
     * becomes a float.
     */
    public float sign(Point p1, Point p2, Point p3) {
        return (p1.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p1.y - p3.y);
    }

    /**
     * Inside when the point lies on the same side of all three edges, whatever the vertex order. A
     * zero sign counts as "not negative". So with v1 (0,0), v2 (10,0) and v3 (0,10), edge point
     * (5,5) gives signs 50, 0 and 50 and passes. If all three vertices coincide, for example all
     * left at the default (0,0), every sign is 0 and every point passes.
     */
    public boolean PointInTriangle(Point chosenPoint) {
        Point pt = chosenPoint;
        Point v1 = firstAreaPoint;
        Point v2 = secondAreaPoint;
        Point v3 = thirdAreaPoint;
        boolean b1, b2, b3;

        b1 = sign(pt, v1, v2) < 0.0f;
        b2 = sign(pt, v2, v3) < 0.0f;
        b3 = sign(pt, v3, v1) < 0.0f;

        if ((b1 == b2) && (b2 == b3)) {
            isValid = true;
        } else {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Centroid of the vertices, truncated by integer division.
     */
    public Point centerPointOfTriangle() {
        int x = (firstAreaPoint.x + secondAreaPoint.x + thirdAreaPoint.x) / 3;
        int y = (firstAreaPoint.y + secondAreaPoint.y + thirdAreaPoint.y) / 3;
        Point centerPoint = new Point(x, y);
        return centerPoint;
    }


    /**
     * Passes if chosenPoint, or any of the rect's four edge midpoints, lies inside the triangle by
     * the same-side test. The corners only feed the midpoints and are not tested themselves.
     */
    public boolean PointInTriangle(Point chosenPoint, Rect rect) {
        Point pt = chosenPoint;
        Point v1 = firstAreaPoint;
        Point v2 = secondAreaPoint;
        Point v3 = thirdAreaPoint;
        Point rectTopleft = new Point(rect.left, rect.top);
        Point rectBottomRIght = new Point(rect.right, rect.bottom);
        Point rectTopright = new Point(rect.right, rect.top);
        Point rectBottomLeft = new Point(rect.left, rect.bottom);

        Point rectLeftMidPoint = new Point((rectTopleft.x + rectBottomLeft.x) / 2, (rectTopleft.y + rectBottomLeft.y) / 2);
        Point rectRightMidPoint = new Point((rectTopright.x + rectBottomRIght.x) / 2, (rectTopright.y + rectBottomRIght.y) / 2);
        Point rectTopMidPoint = new Point((rectTopleft.x + rectTopright.x) / 2, (rectTopleft.y + rectTopright.y) / 2);
        Point rectBottomMidPoint = new Point((rectBottomLeft.x + rectBottomRIght.x) / 2, (rectBottomLeft.y + rectBottomRIght.y) / 2);

        boolean b1, b2, b3, b4, b5, b6, b7, b8, b9;

        b1 = sign(pt, v1, v2) < 0.0f;
        b2 = sign(pt, v2, v3) < 0.0f;
        b3 = sign(pt, v3, v1) < 0.0f;

        b4 = sign(rectLeftMidPoint, v1, v2) < 0.0f;
        b5 = sign(rectLeftMidPoint, v2, v3) < 0.0f;
        b6 = sign(rectLeftMidPoint, v3, v1) < 0.0f;

        b7 = sign(rectRightMidPoint, v1, v2) < 0.0f;
        b8 = sign(rectRightMidPoint, v2, v3) < 0.0f;
        b9 = sign(rectRightMidPoint, v3, v1) < 0.0f;

        boolean b10 = sign(rectTopMidPoint, v1, v2) < 0.0f;
        boolean b11 = sign(rectTopMidPoint, v2, v3) < 0.0f;
        boolean b12 = sign(rectTopMidPoint, v3, v1) < 0.0f;

        boolean b13 = sign(rectBottomMidPoint, v1, v2) < 0.0f;
        boolean b14 = sign(rectBottomMidPoint, v2, v3) < 0.0f;
        boolean b15 = sign(rectBottomMidPoint, v3, v1) < 0.0f;

        // The first matching candidate sets the result; any match alone makes it true.
        if ((b1 == b2) && (b2 == b3)) {
            isValid = true;
        } else if ((b4 == b5) && (b5 == b6)) {
            isValid = true;
        } else if ((b7 == b8) && (b8 == b9)) {
            isValid = true;
        } else if ((b10 == b11) && (b11 == b12)) {
            isValid = true;
        } else if ((b13 == b14) && (b14 == b15)) {
            isValid = true;
        } else {
            isValid = false;
        }
        return isValid;
    }

}
