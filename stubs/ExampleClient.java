// Example start: plays the loader, Mixin, EMI and the game, and prints what the mod does.
import com.google.gson.Gson;

import dev.maire.nourished.client.NourishedKeys;
import dev.maire.nourished.config.NourishedClientConfig;
import dev.maire.nourished.config.NourishedConfig;
import dev.maire.nourished.core.nutrition.NutrientRegistry;
import dev.marie.MariesLib.client.MarieClientCache;
import dev.marie.MariesLib.client.MarieValueColors;
import dev.marie.MariesLib.config.FeatureFlagCache;
import dev.marie.MariesLib.tracking.TrackingData;
import dev.quariza.nourishedui.EmiIntegration;
import dev.quariza.nourishedui.NutritionPanel;
import dev.quariza.nourishedui.mixin.HudEditMixin;
import dev.quariza.nourishedui.mixin.HudMixin;
import dev.quariza.nourishedui.mixin.InventoryMixin;
import dev.quariza.nourishedui.mixin.VoiceHudMixin;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ExampleClient {
	public static void main(String[] args) throws Exception {
		System.out.println("1. loaded mod " + loadMod());
		setData();
		System.out.println("2. values " + MarieClientCache.data.values);
		System.out.println("3. mixins " + mixins());
		InventoryScreen screen = new InventoryScreen();
		screen.leftPos = 125;
		screen.topPos = 37;
		System.out.println("4. inventory init cancelled: " + cancels(InventoryMixin.class, "inventoryPanel", null, new ScreenEvent.Init.Post(screen)) + ", widgets added " + screen.children.size());
		NutritionPanel panel = (NutritionPanel) screen.children.get(0);
		System.out.println("5. wide:\n" + String.join("\n", render(panel)) + "\n   tooltip:\n" + panel.getTooltip().message().getString());
		panel.mouseScrolled(50, 50, 0, -1);
		System.out.println("5. scrolled down once:\n" + String.join("\n", render(panel)));
		screen.recipeBook.visible = true;
		screen.leftPos = 202;
		System.out.println("5. recipe book open:\n" + String.join("\n", render(panel)));
		panel.mouseClicked(10, 50, 0);
		System.out.println("5. clicked, opened " + Minecraft.getInstance().screen.getClass().getSimpleName());
		new EmiIntegration().register((type, area) -> area.addExclusionArea(screen, bounds -> System.out.println("6. EMI keeps clear of " + bounds)));
		NourishedKeys.EDIT_HUD.clickCount = 3;
		System.out.println("7. cancelled: HUD render " + cancels(HudMixin.class, "hideHud", null) + ", HUD tick " + cancels(HudMixin.class, "disableEditorKey", null) + " (edit key presses left " + NourishedKeys.EDIT_HUD.clickCount + ")");
		System.out.println("   edit mode on " + cancels(HudEditMixin.class, "disableEditor", null, true) + ", off " + cancels(HudEditMixin.class, "disableEditor", null, false));
		for (boolean hidden : new boolean[] {false, true}) {
			Minecraft.getInstance().options.hideGui = hidden;
			System.out.println("   voice chat HUD with F1 " + hidden + ": " + cancels(VoiceHudMixin.class, "respectF1", new VoiceHudMixin() {}));
		}
	}
	public static void setData() {
		NourishedConfig config = NourishedConfig.get();
		config.criticalThreshold = 0.2;
		config.lowThreshold = 0.4;
		config.excessThreshold = 0.9;
		config.criticalThresholds.put("grains", 0.6);
		MarieValueColors.BASE_COLORS.put("fruit", 0xFF8844CC);
		TrackingData data = MarieClientCache.data = new TrackingData();
		List<String> order = NourishedClientConfig.get().dietBarOrder = new ArrayList<>();
		for (String nutrient : new String[] {"grains Grains bread 0.55", "protein Protein cooked_beef 0.95", "vegetables Vegetables carrot 0.1", "fruit Fruit apple 0.46", "dairy Dairy milk_bucket 0.3", "sugar Sugar sugar 0.7", "water Water potion 0.8"}) {
			String[] field = nutrient.split(" ");
			order.add(field[0]);
			NutrientRegistry.LABELS.put(field[0], field[1]);
			NutrientRegistry.ICONS.put(field[0], "minecraft:" + field[2]);
			data.values.put(field[0], Float.parseFloat(field[3]));
		}
		data.total = 1450;
		data.maxTotal = 2200;
		MarieClientCache.balanceScore = 0.62F;
		MarieClientCache.neglectedCategories = List.of("vegetables", "dairy");
		FeatureFlagCache.enableTrackingScreen = FeatureFlagCache.enableTotalTracking = true;
		Minecraft.getInstance().player = new Minecraft.Player(List.of(new Minecraft.Effect("Speed", 1)));
	}
	public static String loadMod() throws Exception {
		Class<?> mod = Class.forName("dev.quariza.nourishedui.NourishedInventoryUI");
		String id = mod.getAnnotation(Mod.class).value();
		if (!read("META-INF/neoforge.mods.toml").contains("modId=\"" + id + "\"")) throw new IllegalStateException(id);
		// Only a no-argument constructor works here, whereas NeoForge can also pass arguments such
		// as the mod event bus to a mod's constructor.
		mod.getDeclaredConstructor().newInstance();
		return id;
	}
	public static List<Class<?>> mixins() throws Exception {
		Map<?, ?> json = new Gson().fromJson(read(read("META-INF/neoforge.mods.toml").replaceAll("(?s).*config=\"([^\"]+)\".*", "$1")), Map.class);
		List<Class<?>> mixins = new ArrayList<>();
		for (Object name : (List<?>) json.get("client")) mixins.add(Class.forName(json.get("package") + "." + name));
		return mixins;
	}
	/**
	 * Invokes each method with that name by reflection and appends a fresh cancellable
	 * CallbackInfo, whereas Mixin would weave the handler into the target method it names.
	 */
	public static boolean cancels(Class<?> mixin, String handler, Object receiver, Object... arguments) throws Exception {
		if (!mixins().contains(mixin)) throw new IllegalStateException(mixin.getName());
		CallbackInfo info = new CallbackInfo(handler, true);
		List<Object> all = new ArrayList<>(Arrays.asList(arguments));
		all.add(info);
		for (Method method : mixin.getDeclaredMethods()) if (method.getName().equals(handler)) {
			method.setAccessible(true);
			method.invoke(receiver, all.toArray());
		}
		return info.isCancelled();
	}
	public static List<String> render(NutritionPanel panel) {
		GuiGraphics graphics = new GuiGraphics();
		panel.render(graphics, 0, 0, 0);
		return graphics.lines;
	}
	private static String read(String path) throws IOException { return new String(ExampleClient.class.getResourceAsStream("/" + path).readAllBytes(), StandardCharsets.UTF_8); }
}
