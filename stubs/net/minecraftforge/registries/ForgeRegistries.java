// Stand-in for Forge's registries: items by id.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry {
        private final HashMap<ResourceLocation, Item> values = new HashMap<>();

        public void register(ResourceLocation id, Item item) { values.put(id, item); }
        /**
         * Unknown ids give null here, while Forge's item registry gives its default item, air.
         */
        public Item getValue(ResourceLocation id) { return values.get(id); }
    }
}
