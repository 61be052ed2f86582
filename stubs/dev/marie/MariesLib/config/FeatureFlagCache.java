// Stand-in for the nutrition library's feature flags, as the server sends them.
package dev.marie.MariesLib.config;

public final class FeatureFlagCache {
	public static boolean enableTrackingScreen, enableTotalTracking;
	public static boolean enableTrackingScreen() { return enableTrackingScreen; }
	public static boolean enableTotalTracking() { return enableTotalTracking; }
}
