/*
 * Holds an ordered list of map coordinates that outline a polygon, and can be passed between
 * Android components as a Parcelable. simplify thins the outline in place: it turns a zoom level
 * into a tolerance, and decimate runs Ramer-Douglas-Peucker over the list, calling distance for
 * each point between the ends of a span. equals and hashCode both depend on the points and their
 * order, so a simplified polygon is usually no longer equal to its unsimplified copy. Parceling
 * writes the list as a typed list, and the private Parcel constructor reads it back through
 * CREATOR.
 */
package se.torlenor.android.core.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Stack;

import se.torlenor.android.core.logger.Logger;

public class MapPolygon implements Parcelable {

    public MapPolygon() {
        mPoints = new ArrayList<>();
    }
    /**
     * getPoints hands out this same list, so changes a caller makes to it change this polygon;
     * simplify swaps in a new list reference.
     */
    private ArrayList<LatLng> mPoints;

    public void addPoint(LatLng aPoint) {
        mPoints.add(aPoint);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)
            return true;

        if (!(other instanceof MapPolygon))
            return false;

        MapPolygon polygon = (MapPolygon)other;

        // Comparison is order-sensitive: the same points in another order or from another start
        // point are not equal.
        if ( mPoints.size() != polygon.mPoints.size() )
            return false;

        for (int x=0; x < mPoints.size(); x++) {
            if (mPoints.get(x).equals(polygon.mPoints.get(x)) == false)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the list's element-wise, ordered hash, so polygons that equals accepts hash
        // alike.
        return mPoints.hashCode();
    }

    public ArrayList<LatLng> getPoints(){
        return mPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only state, so this write must stay in step with the read in the private
        // Parcel constructor.
        dest.writeTypedList(mPoints);
    }
    public static final Creator<MapPolygon> CREATOR = new Creator<MapPolygon>() {
        public MapPolygon createFromParcel(Parcel in) {
            return new MapPolygon(in);
        }

        public MapPolygon[] newArray(int size) {
            return new MapPolygon[size];
        }
    };

    private MapPolygon(Parcel in) {
        mPoints = in.createTypedArrayList(LatLng.CREATOR);
    }

    public LatLng getStart() {
        if (mPoints.size() > 0) {
            return mPoints.get(0);
        }
        // An empty polygon has no start and yields null.
        return null;
    }

    public void simplify(float aZoom) {

        double zoom = Math.pow(2,aZoom);
        // The tolerance halves with each zoom step. At zoom 10 it is 60000 / 1024 ≈ 58.6, compared
        // against distance results, which come from Location.distanceTo in meters.
        Double tolerance = 60000.0 / zoom;

        // decimate may return the same list unchanged when it cannot or should not drop points.
        this.mPoints = MapPolygon.decimate(tolerance, this.mPoints);

    }


    /* Code to simplify/decimate polygon coordinates using Ramer-Douglas-Peucker algorithm
     */
    private static ArrayList<LatLng> decimate(double tolerance, ArrayList<LatLng> coordinates) {

        int size = coordinates.size();

        if ( size < 4 ) {
            // If there aren't at least 4 points then can't decimate anything (need >= 3 points for a polygon)
            return coordinates;
        }

        // The stack holds [first, last] index spans still to examine. A nonzero marker entry means
        // keep that point, so both ends are always kept.
        Stack<int[]> stack = new Stack<>();
        double[] marker = new double[size];
        int first = 0;
        int last = size - 1;
        int newLength = 0;
        marker[first] = 1;
        marker[last] = 1;

        if ( last > 1 ) {
            stack.push(new int[] { first, last});
        }

        while ( stack.size() > 0 ) {
            int[] pop = stack.pop();
            first = pop[0];
            last = pop[1];
            double maxDistance = 0.0;
            int index = 0;

            // Finds the interior point farthest from the line through the span's end points.
            for ( int i = first + 1; i < last; i++ ) {
                double distance = MapPolygon.distance(coordinates.get(i), coordinates.get(first), coordinates.get(last));

                if ( distance > maxDistance ) {
                    maxDistance = distance;
                    index = i;
                }
            }

            // Only a point beyond the tolerance is kept, stored by its distance, and both halves
            // are then examined. Otherwise every interior point of the span keeps a zero marker
            // and is dropped.
            if ( maxDistance > tolerance ) {
                marker[index] = maxDistance;
                stack.push(new int[] { first, index});
                stack.push(new int[] { index, last});
            }
        }

        ArrayList<LatLng> decimated = new ArrayList<>();

        int i = 0;
        // Kept points are copied in their original order, so the outline is not reordered.
        for (LatLng point : coordinates) {
            if (marker[i] != 0) {
                decimated.add(point);
                newLength++;
            }
            i++;
        }

        String logMessage = "Decimating " + size + " points to " + newLength + " w/ tolerance = " + tolerance;
        Logger.INSTANCE.d(logMessage);

        // For example, ten points that lie almost on one line keep only their two ends, so the
        // original list is returned.
        if ( decimated.size() < 4 ) {
            // If we eliminated too many points then we violated the constraint for a polygon (needs >= 3 points)
            // - reset the array
            decimated = coordinates;
        }

        return decimated;
    }


    /******************************************************************************
     * Returns the distance from p to the line segment (p1, p2)
     *
     * @param p The point to get the distance from
     * @param p1 The first point in the line
     * @param p2 The second point in the line
     */
    private static double distance(LatLng p, LatLng p1, LatLng p2) {
        double dist;

        Location loc = new Location("");
        Location l1 = new Location("");
        Location l2 = new Location("");

        loc.setLatitude(p.latitude);
        loc.setLongitude(p.longitude);
        l1.setLatitude(p1.latitude);
        l1.setLongitude(p1.longitude);
        l2.setLatitude(p2.latitude);
        l2.setLongitude(p2.longitude);



        // The projection below divides by the squared segment length, so end points that compare
        // equal are measured directly.
        if (l1.equals(l2))
            dist = l2.distanceTo(loc);
        else {

            double x = loc.getLatitude() * Math.PI / 180;
            double y = loc.getLongitude() * Math.PI / 180;
            double x1 = l1.getLatitude() * Math.PI / 180;
            double y1 = l1.getLongitude() * Math.PI / 180;
            double x2 = l2.getLatitude() * Math.PI / 180;
            double y2 = l2.getLongitude() * Math.PI / 180;

            double dx = x2 - x1;
            double dy = y2 - y1;
            // u places the foot of the perpendicular along the segment: 0 at p1, 1 at p2. For
            // p1=(0,0), p2=(0,2), p=(1,1) degrees: u = (1·0 + 1·2)/(0 + 4) = 0.5.
            double u = ((x - x1) * (x2 - x1) + (y - y1) * (y2 - y1))/(dx * dx + dy * dy);
            // A foot outside the segment is clamped to the nearer end point.
            if (u <= 0)
                dist = loc.distanceTo(l1);
            else if (u >= 1)
                dist = loc.distanceTo(l2);
            else {
                Location constructed = new Location("");
                // The offsets p−p1 and u·(p2−p1) are treated as coordinates. In the example they
                // are (1,1) and (0,1), about one degree of latitude apart.
                constructed.setLatitude(loc.getLatitude() - l1.getLatitude());
                constructed.setLongitude(loc.getLongitude() - l1.getLongitude());
                Location otherLocation = new Location("");
                otherLocation.setLatitude( u * (l2.getLatitude() - l1.getLatitude()) );
                otherLocation.setLongitude( u * (l2.getLongitude() - l1.getLongitude()) );
                dist = constructed.distanceTo(otherLocation);
            }
        }

        return dist;
    }



}
