// Stand-in for the game's text component: translatable keys are looked up in assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Component {
	private final String text;
	private Component(String text) { this.text = text; }
	public static Component literal(String text) { return new Component(text); }
	public static Component translatable(String key) {
		InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
		if (in == null) return literal(key);
		Map<?, ?> language = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
		return literal(language.containsKey(key) ? language.get(key).toString() : key);
	}
	public String getString() { return text; }
}
