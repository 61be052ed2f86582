// Stand-in for the nutrition library's client cache.
package dev.marie.MariesLib.client;

import dev.marie.MariesLib.tracking.TrackingData;

import java.util.List;

public final class MarieClientCache {
	public static TrackingData data;
	public static float balanceScore;
	public static List<String> neglectedCategories = List.of();
	public static TrackingData get() { return data; }
	public static float getBalanceScore() { return balanceScore; }
	public static List<String> getNeglectedCategories() { return neglectedCategories; }
}
