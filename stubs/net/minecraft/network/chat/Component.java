// Stand-in for the game's text component; keys are looked up in assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public record Component(String text) {
	public static Component literal(String text) { return new Component(text); }
	/**
	 * Looked up at once in that file, not in the game's selected language.
	 */
	public static Component translatable(String key) {
		InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
		if (in == null) return literal(key);
		Map<String, String> language = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
		return literal(language.getOrDefault(key, key));
	}
	public String getString() { return text; }
}
