// Stand-in for the game's launcher: loads the mod as Forge would, then plays typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Main {
    private static final String USAGE = "usage: give SLOT ITEM [GUNID] | team [NAME] | key LETTER | scroll DELTA | tick [N] | pause | inventory | close | click X Y | render | state";
    private static final List<String> ARMOUR = List.of("nato_helmet_woodland", "sso_squad_leader_helmet", "insurgency_shturmovik_helmet",
        "fsb_soldier_helmet", "beta7_chestplate_ash", "nato_sqad_leader_chestplate", "nato_shturmovik2_chestplate", "squad_lider_ru_chestplate");
    private final Minecraft mc = Minecraft.m_91087_();
    private final Player player = new Player(new Level(true));
    private final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));

    public static void main(String[] args) throws Exception {
        load();
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) game.execute(line);
    }

    public static void load() throws Exception {
        URL toml = Main.class.getResource("/META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
        modId.find();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.map(root::relativize).sorted().toList()) {
                String name = file.toString().replace(File.separatorChar, '.');
                if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) {
                type.getConstructor().newInstance();
                System.out.println("constructed " + type.getName());
            }
        }
        EventBus modBus = new EventBus();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the annotation's Dist value, which Forge checks, so subscribers for either
            // side are registered.
            if (subscriber != null && subscriber.modid().equals(modId.group(1))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(type);
                System.out.println("registered " + type.getName() + " on the " + subscriber.bus() + " bus");
            }
        }
        modBus.post(new RegisterKeyMappingsEvent());
        KeyMapping.ALL.forEach(key -> System.out.println("key mapping " + key.m_90860_()));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:air"), Items.f_41852_);
        ARMOUR.forEach(piece -> item("fracturepoint:" + piece));
    }

    public Main() {
        mc.f_91074_ = player;
        mc.serverPlayer = serverPlayer;
        mc.m_91152_(null);
    }

    public void execute(String line) {
        String[] words = line.trim().split("\\s+");
        Inventory inventory = player.m_150109_();
        try {
            switch (words[0]) {
                case "give" -> {
                    int slot = Integer.parseInt(words[1]);
                    Item item = item(words[2]);
                    for (Player p : List.of(player, serverPlayer)) {
                        ItemStack stack = new ItemStack(item);
                        if (words.length > 3) stack.m_41784_().m_128359_("GunId", words[3]);
                        p.m_150109_().m_6836_(slot, stack);
                    }
                    System.out.println("slot " + slot + ": " + inventory.m_8020_(slot));
                }
                case "team" -> {
                    player.team = serverPlayer.team = words.length > 1 ? new Team(words[1]) : null;
                    System.out.println("team " + (words.length > 1 ? words[1] : "none"));
                }
                case "key" -> {
                    KeyMapping.m_90835_(Character.toUpperCase(words[1].charAt(0)));
                    System.out.println("pressed " + words[1]);
                }
                case "scroll" -> {
                    double delta = Double.parseDouble(words[1]);
                    // Scrolls the hotbar even while a screen is open, whereas Minecraft sends the
                    // wheel to the open screen and posts no MouseScrollingEvent then.
                    if (!EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta))) inventory.f_35977_ = Math.floorMod(inventory.f_35977_ - (int) Math.signum(delta), 9);
                    System.out.println("selected " + inventory.f_35977_);
                }
                case "tick" -> {
                    int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    for (int i = 0; i < count; i++) {
                        EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                        EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                        EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                        EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, serverPlayer));
                    }
                    System.out.println("ticked " + count);
                }
                case "pause" -> open(new PauseScreen());
                case "inventory" -> open(new InventoryScreen(player));
                case "close" -> open(null);
                case "click" -> {
                    double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]);
                    if (mc.f_91080_ != null) mc.f_91080_.m_6375_(x, y, 0);
                    open(mc.f_91080_);
                }
                case "render" -> render();
                case "state" -> {
                    System.out.println("selected " + inventory.f_35977_ + ", use key " + (mc.f_91066_.f_92095_.m_90857_() ? "held" : "up")
                        + ", team " + (player.team == null ? "none" : player.team.m_5758_()));
                    for (Player p : List.of(player, serverPlayer)) {
                        System.out.println((p == player ? "client" : "server") + ": head " + p.m_6844_(EquipmentSlot.HEAD)
                            + ", chest " + p.m_6844_(EquipmentSlot.CHEST) + ", saved " + p.getPersistentData());
                    }
                }
                default -> System.out.println(USAGE);
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            System.out.println(USAGE);
        }
    }

    private static Item item(String id) {
        ResourceLocation key = new ResourceLocation(id);
        if (ForgeRegistries.ITEMS.getValue(key) == null) ForgeRegistries.ITEMS.register(key, new Item(key));
        return ForgeRegistries.ITEMS.getValue(key);
    }

    private void open(Screen screen) {
        if (screen != mc.f_91080_) mc.m_91152_(screen);
        System.out.println("screen " + (screen == null ? "none" : screen.m_96636_().getString()));
    }

    private void render() {
        GuiGraphics g = new GuiGraphics();
        // Only the hotbar overlay gets a Pre event here, where Forge posts one for each GUI
        // overlay.
        if (!EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(g, VanillaGuiOverlay.HOTBAR))) g.calls.add("vanilla hotbar");
        if (mc.f_91080_ != null) {
            mc.f_91080_.m_88315_(g, 0, 0, 0);
            EVENT_BUS.post(new ScreenEvent.Render.Post(mc.f_91080_, g));
        }
        g.calls.forEach(System.out::println);
    }
}
