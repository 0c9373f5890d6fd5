// Stand-in for Google Play services' maps library, which is not served here: just the members
// DetailMapActivity calls, plain code with no rendering.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
