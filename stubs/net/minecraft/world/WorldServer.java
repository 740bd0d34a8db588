// Stand-in for Minecraft 1.12.2's WorldServer (not the real class): only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;

/** A dimension on the server. When every player in it has slept through, morning comes. */
public class WorldServer extends World {
    private final MinecraftServer server;
    private final TemplateManager templateManager = new TemplateManager();

    public WorldServer(MinecraftServer server, WorldInfo info, WorldProvider provider, MapStorage mapStorage) {
        super(info, provider, mapStorage, false);
        this.server = server;
        initChunkGenerator();
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /** Runs the task on the server thread, which is this one. */
    public void func_152344_a(Runnable task) {
        // Runs at once; Minecraft queues it when called off the server thread.
        task.run();
    }

    public LootTableManager getLootTableManager() {
        return server.getLootTableManager();
    }

    public TemplateManager func_184163_y() {
        return templateManager;
    }

    @Override
    public void tick() {
        super.tick();
        // Ignores the doDaylightCycle gamerule and leaves the weather, which Minecraft resets on
        // waking.
        if (!field_73010_i.isEmpty() && field_73010_i.stream().allMatch(EntityPlayer::isPlayerFullyAsleep)) {
            long time = func_72820_D();
            func_72877_b(time + 24000L - time % 24000L);
            for (EntityPlayer player : field_73010_i) {
                player.func_70999_a(false, false, true);
            }
        }
    }
}
