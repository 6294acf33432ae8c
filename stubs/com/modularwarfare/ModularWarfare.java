// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "modularwarfare")
public class ModularWarfare {
}
