// Stand-in for Modular Warfare (served nowhere), written from the mod's calls: not the real mod.
package com.modularwarfare.common.guns;

public enum WeaponAnimationType {
	BASIC, ENHANCED
}
