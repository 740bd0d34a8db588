/*
 * Registers two entity types with Forge's EntityRegistry when called. berry_chicken uses id 1,
 * tracking range 64, update interval 1 and spawn-egg colours 0xffffff and 0xff0000. nephrite_arrow
 * uses id 20, range 64, interval 20 and has no egg.
 */
package com.miderix.init;

import com.miderix.BTHMod;
import com.miderix.entities.EntityBerryChicken;
import com.miderix.entity.EntityNephriteArrow;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntities {
	
	public static void registerEntities() {
		
		EntityRegistry.registerModEntity(new ResourceLocation("bth", "berry_chicken"), EntityBerryChicken.class, "berry_chicken", 1, "bth", 64, 1, true, 0xffffff, 0xff0000);
		EntityRegistry.registerModEntity(new ResourceLocation("bth", "nephrite_arrow"), EntityNephriteArrow.class, "nephrite_arrow", 20, BTHMod.INSTANCE, 64, 20, false);
		
	}

}
