// Stand-in for the host (Forge 1.12.2): marks code that exists on one side only; the stand-in loads it anyway.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
