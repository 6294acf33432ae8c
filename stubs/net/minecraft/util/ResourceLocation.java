// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
	protected final String field_110626_a;
	protected final String field_110625_b;

	/** "domain:path"; without a domain, "minecraft". */
	public ResourceLocation(String resourceName) {
		this(resourceName.indexOf(':') > 0 ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft", resourceName.substring(resourceName.indexOf(':') + 1));
	}

	public ResourceLocation(String resourceDomainIn, String resourcePathIn) {
		field_110626_a = resourceDomainIn.toLowerCase(Locale.ROOT);
		field_110625_b = resourcePathIn.toLowerCase(Locale.ROOT);
	}

	public String func_110623_a() {
		return field_110625_b;
	}

	public String func_110624_b() {
		return field_110626_a;
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		// The hash comes from the joined string, not the game's 31 times the domain's hash plus
		// the path's, so values differ.
		return toString().hashCode();
	}
}
