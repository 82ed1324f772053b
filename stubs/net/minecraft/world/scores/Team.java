// Stand-in for Minecraft's scoreboard Team: only its name.
package net.minecraft.world.scores;

public record Team(String m_5758_) {
}
