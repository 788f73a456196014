// Stand-in for Google Maps' map: draws nothing, keeps the map type, markers and camera position it is given.
package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
	private final UiSettings uiSettings = new UiSettings();
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private int mapType;
	private CameraPosition cameraPosition;

	public void setMapType(int mapType) {
		this.mapType = mapType;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void clear() {
		markers.clear();
	}

	/**
	 * Returns nothing, unlike Google Maps, whose addMarker returns the Marker it added.
	 */
	public void addMarker(MarkerOptions options) {
		markers.add(options);
	}

	public void moveCamera(CameraUpdate update) {
		cameraPosition = update.position;
	}

	public int getMapType() {
		return mapType;
	}

	public List<MarkerOptions> getMarkers() {
		return markers;
	}

	public CameraPosition getCameraPosition() {
		return cameraPosition;
	}
}
