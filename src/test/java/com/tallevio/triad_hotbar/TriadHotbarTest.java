/*
 * Drives the mod end to end through the stub launcher and asserts on what it prints. The mod is
 * loaded once for the whole class. Each test then starts a fresh game with new client and server
 * players and feeds it text commands. Some state outlives a single test: the Minecraft singleton,
 * the loaded classes and registrations, and InventoryStyler.showCustomHud, which is reset before
 * every test. Pixel coordinates follow from the stub window's fixed 427x240 size.
 */
package com.tallevio.triad_hotbar;

import com.tallevio.event913.network.EquipPacket;
import com.tallevio.event913.network.PacketHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static org.junit.jupiter.api.Assertions.*;

class TriadHotbarTest {
    /**
     * Opens the pause menu and clicks at 320,215, inside the button whose label
     * pauseMenuButtonOpensArmory finds at 321,216; the stub Button draws its label at x+4, y+6, so
     * the button starts at 317,210.
     */
    private static final String ARMORY = "pause\nclick 320 215\n";
    private static final String HELMET = "fracturepoint:nato_helmet_woodland";
    private static String loaded;
    /**
     * This is the same singleton Main writes its players into, so select and serverHead act on the
     * current test's players.
     */
    private final Minecraft mc = Minecraft.m_91087_();
    private Main game;

    @BeforeAll
    static void load() {
        // Loading runs once per class, since it fills static state: registered subscribers, key
        // mappings and the item registry.
        loaded = capture(() -> assertDoesNotThrow(Main::load));
    }

    @BeforeEach
    void newWorld() {
        // Reset before each test because some tests change this static flag, through the H key or
        // directly.
        InventoryStyler.showCustomHud = true;
        game = new Main();
    }

    /**
     * The original System.out is restored in finally, so a failing action still leaves output
     * going to the console.
     */
    private static String capture(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        System.setOut(new PrintStream(text, true));
        try { action.run(); } finally { System.setOut(out); }
        return text.toString();
    }

    private String run(String commands) { return capture(() -> commands.lines().forEach(game::execute)); }
    private void has(String text, String... parts) { for (String part : parts) assertTrue(text.contains(part), part); }
    /**
     * Sets the client's selected slot directly, without going through any scroll or tick handler.
     */
    private void select(int slot) { mc.f_91074_.m_150109_().f_35977_ = slot; }
    private String serverHead() { return mc.serverPlayer.m_6844_(HEAD).toString(); }

    @Test
    void loadRegistersHandlersAndKeys() {
        has(loaded, "constructed com.tallevio.triad_hotbar.TriadHotbar", "key mapping key.triad.toggle_hud\nkey mapping key.triad.quick_throw");
        // split gives one more piece than there are matches, so this checks that exactly 8 classes
        // were registered on a bus.
        assertEquals(8, loaded.split("registered com.tallevio").length - 1);
    }

    @Test
    void hKeyTogglesHud() {
        // The HUD starts out tactical, so the first H press switches it to vanilla and the second
        // switches it back.
        has(run("key h\ntick"), "[action bar] HUD Mode: §7[VANILLA]");
        has(run("key h\ntick"), "[action bar] HUD Mode: §b[TACTICAL]");
    }

    @Test
    void tacticalHotbarReplacesVanilla() {
        String frame = run("give 0 minecraft:stick\ngive 3 minecraft:egg\nrender");
        // Selected slot 0 (the stick) is drawn at 397,110 at full size with a changed tint. Slot 3
        // (the egg) is drawn at 382,180 at 0.8 scale with a plain tint. The missing "vanilla
        // hotbar" line means the mod cancelled that overlay.
        has(frame, "397.0 110.0 0.0\nscale 1.0 1.0 1.0\nitem minecraft:stick 0 0 color [1.0, 0.85", "382.0 180.0 0.0\nscale 0.8 0.8 1.0\nitem minecraft:egg 0 0 color [1.0, 1.0");
        assertFalse(frame.contains("vanilla hotbar"));
        select(1);
        has(run("render"), "fill 404 139 406 141 ffffd700");
    }

    @Test
    void vanillaHudLeavesTheGameAlone() {
        InventoryStyler.showCustomHud = false;
        // Scroll 1 from slot 0 reaches 8 through Main's own wrap, floorMod(0-1, 9), so the mod
        // left the event alone.
        has(run("render\nscroll 1"), "vanilla hotbar", "selected 8");
        assertFalse(run("inventory\nrender").contains("texture"));
    }

    @Test
    void wheelWrapsAndSkipsEmptyGrenadeSlot() {
        // A negative delta steps forward: 0, 1, 2, 3 (egg), then back to 0, skipping the empty
        // slot 4.
        assertTrue(run("give 3 minecraft:egg\nscroll -1\nscroll -1\nscroll -1\nscroll -1").endsWith("selected 1\nselected 2\nselected 3\nselected 0\n"));
    }

    @Test
    void wheelRules() {
        // Slots 0 to 2 are always in the cycle, while 3 and 4 only count when filled. From 0,
        // scroll 1 gives 2 with both empty, and 4 once 4 holds an egg. From 2, scroll -1 passes
        // the empty 3 and lands on 4.
        has(run("scroll 1"), "selected 2");
        select(0);
        has(run("give 4 minecraft:egg\nscroll 1"), "selected 4");
        select(2);
        has(run("scroll -1"), "selected 4");
    }

    @Test
    void clampRules() {
        select(7);
        // On tick, slot 7 is out of range and an empty slot 3 is not allowed, so both fall back to
        // 0; a filled slot 3 is kept.
        has(run("tick\nstate"), "selected 0");
        select(3);
        has(run("tick\nstate"), "selected 0");
        select(3);
        has(run("give 3 minecraft:egg\ntick\nstate"), "selected 3");
    }

    @Test
    void quickThrowHoldsUseThenReturns() {
        select(1);
        // G switches from slot 1 to the grenade in slot 3 and holds use. Use is still held after
        // 19 ticks and released by the 20th. By tick 23 the selection is back on slot 1.
        has(run("give 3 minecraft:egg\nkey g\ntick 19\nstate"), "selected 3, use key held");
        has(run("tick\nstate"), "selected 3, use key up");
        has(run("tick 3\nstate"), "selected 1, use key up");
    }

    @Test
    void quickThrowRules() {
        // G does nothing without a grenade. With only slot 4 filled, G uses slot 4.
        has(run("key g\ntick\nstate"), "selected 0, use key up");
        has(run("give 4 minecraft:egg\nkey g\ntick\nstate"), "selected 4, use key held");
        // Runs the 23 ticks the throw took above, with no assertion, so the sequence ends inside
        // this test.
        run("tick 23");
    }

    @Test
    void inventoryGetsGhostsAndSilhouettes() {
        String frame = run("give 0 tacz:modern_kinetic_gun tacz:ak47\ngive 2 cs2:wt_karambit\ninventory\nrender");
        // Slot x is 125 + 8 + i*18 and hotbar y is 37 + 142, since the panel is centred at
        // ((427-176)/2, (240-166)/2). The AK silhouette in slot 0 is at 133,179 with alpha 0.35.
        // Ghosts with alpha 0.4 appear in empty slots 1, 3 and 4.
        has(frame, "icons/ak47.png 133 179 16x16 color [1.0, 1.0, 1.0, 0.35]", "icons/item_cs2_wt_karambit.png 169 179",
            "icons/ghost_pistol.png 151 179 16x16 color [1.0, 1.0, 1.0, 0.4]", "ghost_grenade.png 187 179", "ghost_grenade.png 205 179");
        assertFalse(frame.contains("ghost_rifle") || frame.contains("MISSING"));
    }

    @Test
    void silhouetteRules() {
        String frame = run("give 0 a:gun tacz:glock17\ngive 1 a:gun tacz:deagle\ngive 2 minecraft:stick\ninventory\nrender");
        has(frame, "icons/glock_17.png 133 179");
        // The glock's GunId maps to glock_17.png, while the deagle in slot 1 and the stick in slot
        // 2 get no icon and no ghost.
        assertFalse(frame.contains(" 151 179 16x16") || frame.contains(" 169 179 16x16"));
    }

    @Test
    void pauseMenuButtonOpensArmory() {
        has(run("pause\nrender\nclick 320 215"), "text \"TACTICAL GEAR\" 321 216", "screen Armory");
        // The button is added only to the pause menu, not to the inventory screen.
        assertFalse(run("inventory\nrender").contains("TACTICAL GEAR"));
    }

    @Test
    void armoryEquipsClickedHelmetOnBothSides() {
        String frame = run(ARMORY + "click 230 70\nrender\nstate");
        // The click at 230,70 falls inside the outlined 190x30 box at 223,60. The helmet ends up
        // on the client preview, on the server player and in its saved data.
        has(frame, "dressing_room_bg.png 0 0 427x240", "player 106 190 scale 70 head " + HELMET, "\"HELMETS\"", "\"BODY\"",
            "outline 223 60 190x30", "server: head " + HELMET + ", chest minecraft:air, saved {event913_helmet=" + HELMET + "}");
        // As in loadRegistersHandlersAndKeys, the piece count minus one gives exactly four armour
        // items drawn.
        assertEquals(4, frame.split("item fracturepoint:").length - 1);
    }

    @Test
    void armoryRules() {
        // After switching tab and picking a chest piece, a click at x 200 lies left of the list's
        // edge at 223, so no helmet is equipped.
        has(run(ARMORY + "click 320 35\nclick 230 180\nclick 200 70\nstate"),
            "client: head minecraft:air, chest fracturepoint:squad_lider_ru_chestplate");
    }

    @Test
    void vanillaResetEmptiesAndClears() {
        String state = run(ARMORY + "click 230 70\nclick 60 205\nteam Red\ntick\nstate");
        // The click at 60,205 empties both armour slots and sets both saved keys to empty strings.
        // After joining team Red and ticking, the server stays empty too.
        has(state, "client: head minecraft:air, chest minecraft:air, saved {event913_body=, event913_helmet=}",
            "server: head minecraft:air, chest minecraft:air, saved {event913_body=, event913_helmet=}");
    }

    @Test
    void serverTakesOnlyListedPieces() {
        // Asserting right after sending relies on the packet being handled before sendToServer
        // returns.
        PacketHandler.INSTANCE.sendToServer(new EquipPacket(HELMET, true));
        assertEquals(HELMET, serverHead());
        PacketHandler.INSTANCE.sendToServer(new EquipPacket("fracturepoint:beta7_chestplate_ash", true));
        PacketHandler.INSTANCE.sendToServer(new EquipPacket("minecraft:stick", true));
        // Neither a chest piece nor an item outside the armour list changes the head slot.
        assertEquals(HELMET, serverHead());
    }

    @Test
    void teamKeepsSavedGearOnAndOffTeamEmpties() {
        // With no team, the helmet chosen on the client has not yet reached the server's head.
        has(run(ARMORY + "click 230 70\ntick\nstate"), "client: head " + HELMET, "server: head minecraft:air");
        run("team red\ntick");
        assertEquals(HELMET, serverHead());
        // Team red puts the saved helmet on the server player, and any other team, here Green,
        // empties the head.
        run("team Green\ntick");
        assertEquals("minecraft:air", serverHead());
    }
}
