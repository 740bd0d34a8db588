/*
 * Draws the mod's entities and campfire through the renderers registered with RenderingRegistry
 * and ClientRegistry, and checks the model locations set for items, blocks and acid. Results are
 * read back from shared client state: the texture bound last, the stacks the item renderer
 * recorded, and the maps that ModelLoader fills. Because that state is shared, tests clear the
 * recorded stacks or the item model map before they act. Game.start must run first so that
 * factories and models are registered.
 */
package com.miderix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.client.render.RenderNephriteArrow;
import com.miderix.client.render.RenderVolchok;
import com.miderix.client.render.TileEntityCampfireRenderer;
import com.miderix.entity.EntityNephriteArrow;
import com.miderix.entity.EntityVolchok;
import com.miderix.init.ModBlocks;
import com.miderix.proxy.ClientProxy;
import com.miderix.tileentity.TileEntityCampfire;
import com.miderix.util.ModelRegistryHandler;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import standin.Host;

/** The entity and tile entity renderers, and the models of items and blocks. */
class RenderTest {
    private static Minecraft mc;

    @BeforeAll
    static void start() {
        Game.start();
        mc = Minecraft.func_71410_x();
    }

    /** Renders the entity as the game does: the renderer made by the factory registered for its class. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    static Render render(Entity entity) {
        // The factory is looked up by the entity's exact class, so a class with no factory of its
        // own gives null here and a NullPointerException.
        Render renderer = RenderingRegistry.getFactories().get(entity.getClass()).createRenderFor(mc.getRenderManager());
        // Drawn at x 0, y 64, z 0 with zero yaw and partial tick; callers then read the texture it
        // bound.
        renderer.func_76986_a(entity, 0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        return renderer;
    }

    @Test
    void entitiesRenderWithTheirOwnRenderersAndTextures() {
        Render<?> arrow = render(new EntityNephriteArrow(Game.world()));
        assertTrue(arrow instanceof RenderNephriteArrow);
        // The texture bound last must be the arrow's, under the bth namespace.
        assertEquals("bth:textures/entity/projectiles/nephrite_arrow.png", mc.func_110434_K().getBound().toString());

        EntityVolchok top = new EntityVolchok(Game.world());
        // field_70173_aa is set to 70 before the top is drawn.
        top.field_70173_aa = 70;
        assertTrue(render(top) instanceof RenderVolchok);
        assertEquals("bth:textures/entity/volchok.png", mc.func_110434_K().getBound().toString());
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Test
    void theCampfireRendererDrawsTheFoodOnIt() {
        TileEntitySpecialRenderer renderer = ClientRegistry.getRenderers().get(TileEntityCampfire.class);
        assertTrue(renderer instanceof TileEntityCampfireRenderer);
        TileEntityCampfire campfire = new TileEntityCampfire();
        // Two foods are added in order, and the renderer must draw them in that same order.
        campfire.addFood(new ItemStack(Items.field_151082_bd));
        campfire.addFood(new ItemStack(Items.field_151147_al));
        // rendered is shared across calls, so it is cleared to hold only this render's stacks.
        mc.func_175599_af().rendered.clear();
        renderer.func_192841_a(campfire, 0.0D, 64.0D, 0.0D, 0.0F, -1, 1.0F);
        assertEquals(Arrays.asList(Items.field_151082_bd, Items.field_151147_al),
                Arrays.asList(mc.func_175599_af().rendered.get(0).func_77973_b(), mc.func_175599_af().rendered.get(1).func_77973_b()));
        // Exactly two stacks, one per food added, with none drawn twice.
        assertEquals(2, mc.func_175599_af().rendered.size());
    }

    /** Every item of the mod, block items too, has its inventory model. */
    static void assertEveryItemHasItsModel() {
        for (ResourceLocation name : Host.ITEMS.getModNames()) {
            Item item = Host.ITEMS.getValue(name);
            Map<Integer, ModelResourceLocation> models = ModelLoader.getItemModels().get(item);
            // The model in slot 0 must be the registry name followed by #inventory; an item with
            // no map compares null and fails with its name as the message.
            assertEquals(name + "#inventory", models == null ? null : String.valueOf(models.get(0)), name.toString());
        }
    }

    @Test
    void bothModelHandlersGiveEveryItemAndBlockItsModel() {
        // The floor of 140 makes sure the checks below cover real registrations, not an empty
        // list.
        assertTrue(Host.ITEMS.getModNames().size() > 140);
        // Cleared before each handler so the second check cannot pass on models the first handler
        // set.
        ModelLoader.getItemModels().clear();
        ClientProxy.registerModels(new ModelRegistryEvent());
        assertEveryItemHasItsModel();
        ModelLoader.getItemModels().clear();
        ModelRegistryHandler.onModelRegister(new ModelRegistryEvent());
        assertEveryItemHasItsModel();
    }

    @Test
    void acidModelsIgnoreItsLevel() {
        Map<IBlockState, ModelResourceLocation> models = ModelLoader.getStateMappers().get(ModBlocks.ACID).putStateModelLocations(ModBlocks.ACID);
        // More than one state comes back, yet every one of them must map to bth:acid#normal.
        assertTrue(models.size() > 1);
        for (ModelResourceLocation model : models.values()) {
            assertEquals("bth:acid#normal", model.toString());
        }
    }
}
