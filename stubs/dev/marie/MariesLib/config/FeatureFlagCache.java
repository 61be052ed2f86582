// Stand-in for the nutrition library's feature flags.
package dev.marie.MariesLib.config;

public final class FeatureFlagCache {
	public static boolean enableTrackingScreen, enableTotalTracking;
	public static boolean enableTrackingScreen() { return enableTrackingScreen; }
	public static boolean enableTotalTracking() { return enableTotalTracking; }
}
