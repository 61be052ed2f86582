// Stand-in for the recipe viewer's plugin marker.
package dev.emi.emi.api;

public @interface EmiEntrypoint {}
