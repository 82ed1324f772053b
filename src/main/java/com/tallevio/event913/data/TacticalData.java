/*
 * Keeps a player's chosen helmet and chest item ids in the player's persistent data under one key
 * per slot, so the tick handler and the equip packet read and write the same selection.
 */
package com.tallevio.event913.data;

import net.minecraft.world.entity.player.Player;

public class TacticalData {
    private static final String HELMET_KEY = "event913_helmet";
    private static final String BODY_KEY = "event913_body";

    public static void saveSelection(Player player, String id, boolean isHelmet) {
        player.getPersistentData().m_128359_(isHelmet ? HELMET_KEY : BODY_KEY, id);
    }
    public static String getSelection(Player player, boolean isHelmet) {
        return player.getPersistentData().m_128461_(isHelmet ? HELMET_KEY : BODY_KEY);
    }
}
