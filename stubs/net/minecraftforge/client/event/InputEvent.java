// Stand-in for Forge's InputEvent: the mouse wheel.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent {
    /**
     * Holds only the scroll delta, while Forge's event also gives the mouse position and button
     * states.
     */
    public static class MouseScrollingEvent extends Event {
        private final double scrollDelta;

        public MouseScrollingEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }
        public double getScrollDelta() { return scrollDelta; }
    }
}
