/*
 * Ties movement to the food bar for players who are neither in creative mode nor spectating. On
 * the server, onLivingUpdate drains extra food on a fixed cycle. onPlayerTick stops sprinting and
 * flight at 18 food or less and cancels upward motion at 12 or less. The client-only
 * onRenderOverlay shows a matching warning using the same two thresholds.
 */
package com.miderix.events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "bth")
public class HungerAfkEvents
{
    // Adds extra exhaustion every 2400 ticks.
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        if (!(event.getEntity() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getEntity();
        if (player.field_70170_p.field_72995_K)
            return;
        if (player.field_71075_bZ.field_75098_d)
            return;
        if (player.func_175149_v())
            return;
        // The count is the player entity's own age, so it starts over with a new player entity.
        // Example: 4.2 exhaustion passes the 4.0 mark at which one point of saturation, or of food
        // once saturation is empty, is removed.
        if (player.field_70173_aa % 2400 == 0)
            player.func_71024_bL().func_75113_a(4.2F);
    }

    // At 18 food or less, no sprinting or flying; at 12 or less, no jumping either.
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        // There is no phase check, so this runs at both the start and the end of each player tick.
        if (player.field_70170_p.field_72995_K)
            return;
        if (player.field_71075_bZ.field_75098_d)
            return;
        if (player.func_175149_v())
            return;
        int food = player.func_71024_bL().func_75116_a();
        // Example: at 15 food only this block applies, and at 12 both blocks do.
        if (food <= 18)
        {
            player.func_70031_b(false);
            player.field_71075_bZ.field_75101_c = false;
        }
        // Upward motion is replaced with -0.1, which cancels a jump as it starts.
        // The player's client moves it, so the new motion is sent back as a velocity change.
        if (food <= 12 && player.field_70181_x > 0)
        {
            player.field_70181_x = -0.1D;
            player.field_70133_I = true;
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event)
    {
        // ALL fires once after the whole HUD has been drawn, so the text is drawn once per frame,
        // on top.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
            return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null)
            return;
        EntityPlayerSP clientPlayer = mc.field_71439_g;
        if (clientPlayer.field_71075_bZ.field_75098_d)
            return;
        if (clientPlayer.func_175149_v())
            return;
        int food = clientPlayer.func_71024_bL().func_75116_a();
        String text = "";
        // The jump check comes first, so at 12 or less the jump message replaces the sprint
        // message.
        if (food <= 12)
            text = I18n.func_135052_a("bth.hunger.jump");
        else if (food <= 18)
            text = I18n.func_135052_a("bth.hunger.sprint");
        if (text.isEmpty())
            return;
        ScaledResolution resolution = new ScaledResolution(mc);
        // Right-aligns the text to the hotbar's right edge, 91 pixels right of centre. Example: a
        // scaled width of 427 and text 60 pixels wide give x = 213 + 91 - 60 = 244.
        int x = resolution.func_78326_a() / 2 + 91 - mc.field_71466_p.func_78256_a(text);
        int y = resolution.func_78328_b() - 61;
        mc.field_71466_p.func_175063_a(text, x, y, 0xFF5555);
    }
}
