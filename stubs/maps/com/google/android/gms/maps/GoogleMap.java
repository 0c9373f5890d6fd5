// Stand-in for Google Play services' maps library, which is not served here: just the members
// DetailMapActivity calls, plain code with no rendering.
// Each added marker becomes a text row "title - snippet" in the map fragment's view.
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final LinearLayout mRows;

    GoogleMap(LinearLayout rows) {
        mRows = rows;
    }

    public final Marker addMarker(MarkerOptions options) {
        TextView row = new TextView(mRows.getContext());
        row.setText(options.getTitle() + " - " + options.getSnippet());
        mRows.addView(row);
        return new Marker();
    }

    // Nothing is drawn, so the camera and the user's location dot change nothing on screen.
    public final void moveCamera(CameraUpdate update) {
    }

    public final void setMyLocationEnabled(boolean enabled) {
    }
}
