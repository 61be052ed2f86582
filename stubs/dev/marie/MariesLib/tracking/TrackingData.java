// Stand-in for the nutrition library's tracking data.
package dev.marie.MariesLib.tracking;

import java.util.HashMap;
import java.util.Map;

public final class TrackingData {
	public final Map<String, Float> values = new HashMap<>();
	public float total, maxTotal;
}
