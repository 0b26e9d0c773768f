/*
 * Immutable location sample with field-by-field value equality, plus a converter that turns it
 * into an Android Location under a fixed mock provider name.
 */
package unnamed;

import android.location.Location;

public final class RoutePoint {
    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float accuracy;
    public final long time;
    public final long elapsedRealtimeNanos;

    public RoutePoint(double latitude, double longitude, float speed, float accuracy, long time, long elapsedRealtimeNanos) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.time = time;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    /**
     * Builds a new Location on every call, copying all six fields; the provider name is passed to
     * the constructor and set again through setProvider.
     */
    public final Location toLocation() {
        Location location = new Location("zenvivo_mock");
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        location.setAccuracy(this.accuracy);
        location.setSpeed(this.speed);
        location.setTime(this.time);
        location.setElapsedRealtimeNanos(this.elapsedRealtimeNanos);
        location.setProvider("zenvivo_mock");
        return location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePoint)) {
            return false;
        }
        RoutePoint routePoint = (RoutePoint) obj;
        // Uses Double.compare and Float.compare rather than ==, so two NaN coordinates count as
        // equal while 0.0 and -0.0 do not, which agrees with the Double and Float hashes used in
        // hashCode.
        if (Double.compare(this.latitude, routePoint.latitude) != 0 || Double.compare(this.longitude, routePoint.longitude) != 0 || Float.compare(this.speed, routePoint.speed) != 0 || Float.compare(this.accuracy, routePoint.accuracy) != 0 || this.time != routePoint.time || this.elapsedRealtimeNanos != routePoint.elapsedRealtimeNanos) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes with a multiplier of 31, starting from latitude, so points
        // that are equal under equals always produce the same hash.
        return Long.hashCode(this.elapsedRealtimeNanos) + (Long.hashCode(this.time) + (Float.hashCode(this.accuracy) + (Float.hashCode(this.speed) + (Double.hashCode(this.longitude) + Double.hashCode(this.latitude) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "RoutePoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ", speed=" + this.speed + ", accuracy=" + this.accuracy + ", time=" + this.time + ", elapsedRealtimeNanos=" + this.elapsedRealtimeNanos + ")";
    }
}
