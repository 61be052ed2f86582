// Example start: does the part of the loader, Mixin, EMI and the game for the mod, and prints what it does.
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.neoforged.fml.common.Mod;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ExampleClient {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	public static String loadMod() throws Exception {
		Class<?> mod = Class.forName("dev.quariza.nourishedui.NourishedInventoryUI");
		String id = mod.getAnnotation(Mod.class).value();
		if (!read(MODS_TOML).contains("modId=\"" + id + "\"")) throw new IllegalStateException("no mod " + id + " in " + MODS_TOML);
		mod.getDeclaredConstructor().newInstance();
		return id;
	}
	public static List<Class<?>> mixins() throws Exception {
		Matcher config = Pattern.compile("config=\"(.+)\"").matcher(read(MODS_TOML));
		if (!config.find()) throw new IllegalStateException("no mixin config in " + MODS_TOML);
		Map<?, ?> json = new Gson().fromJson(read(config.group(1)), Map.class);
		List<Class<?>> mixins = new ArrayList<>();
		for (Object name : (List<?>) json.get("client")) mixins.add(Class.forName(json.get("package") + "." + name));
		return mixins;
	}
	public static boolean cancels(Class<?> mixin, String handler, Object receiver, Object... arguments) throws Exception {
		if (!mixins().contains(mixin)) throw new IllegalStateException(mixin + " is not in the mixin config");
		Method method = Arrays.stream(mixin.getDeclaredMethods()).filter(candidate -> candidate.getName().equals(handler)).findFirst().orElseThrow();
		method.setAccessible(true);
		CallbackInfo info = new CallbackInfo(handler, true);
		Object[] all = Arrays.copyOf(arguments, arguments.length + 1);
		all[arguments.length] = info;
		method.invoke(receiver, all);
		return info.isCancelled();
	}
	private static String read(String path) throws IOException { return new String(ExampleClient.class.getResourceAsStream("/" + path).readAllBytes(), StandardCharsets.UTF_8); }
}
