/*
 * Every player tick, keeps the head and chest slots in line with the saved selections. A player
 * whose team name matches Solo, Red or Blue (ignoring case) gets each saved item put back whenever
 * that slot holds a different item. Any other player, including one on no team, has both slots
 * emptied. Selections come from TacticalData, which EquipPacket fills.
 */
package com.tallevio.event913.handlers;

import com.tallevio.event913.data.TacticalData;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Team;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "triad_hotbar")
public class ArmorTeamHandler {
    private static final List<String> TEAMS = List.of("Solo", "Red", "Blue");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the work runs once per tick rather than once per
        // phase.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        Team team = player.m_5647_();

        if (team != null && TEAMS.stream().anyMatch(t -> team.m_5758_().equalsIgnoreCase(t))) {
            applySavedGear(player, true);
            applySavedGear(player, false);
        } else {
            // Not on a listed team: empty the head and chest slots
            clearTacticalSlot(player, EquipmentSlot.HEAD);
            clearTacticalSlot(player, EquipmentSlot.CHEST);
        }
    }

    private static void applySavedGear(Player player, boolean isHelmet) {
        String savedId = TacticalData.getSelection(player, isHelmet);
        // An empty id means nothing was chosen or the reset id was sent, so the slot is left as it
        // is rather than cleared.
        if (savedId.isEmpty()) return;

        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(savedId));
        EquipmentSlot slot = isHelmet ? EquipmentSlot.HEAD : EquipmentSlot.CHEST;
        
        // The slot is compared by item only, so a worn stack of the same item is kept instead of
        // being replaced with a new stack every tick; a null lookup is skipped.
        if (item != null && player.m_6844_(slot).m_41720_() != item) {
            player.m_8061_(slot, new ItemStack(item));
        }
    }

    private static void clearTacticalSlot(Player player, EquipmentSlot slot) {
        // Only a non-empty slot is written, which avoids replacing the stack every tick.
        if (!player.m_6844_(slot).m_41619_()) {
            player.m_8061_(slot, ItemStack.f_41583_);
        }
    }
}
