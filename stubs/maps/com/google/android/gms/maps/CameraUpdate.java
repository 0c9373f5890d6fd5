// Stand-in for Google Play services' maps library, which is not served here: just the members
// DetailMapActivity calls, plain code with no rendering.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
