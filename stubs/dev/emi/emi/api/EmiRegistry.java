// Stand-in for the recipe viewer's registry.
package dev.emi.emi.api;

import dev.emi.emi.api.widget.Bounds;

import java.util.function.Consumer;

public interface EmiRegistry {
	void addExclusionArea(Class<?> type, ExclusionArea area);
	interface ExclusionArea {
		void addExclusionArea(Object screen, Consumer<Bounds> consumer);
	}
}
