// Stand-in for Forge's @Mod and @Mod.EventBusSubscriber annotations, read by the launcher.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
        Dist[] value() default {};
        Bus bus() default Bus.FORGE;

        enum Bus { FORGE, MOD }
    }
}
