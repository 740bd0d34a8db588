/*
 * Draws the client screen for a netherite crafting table. The constructor builds the container
 * from the player's inventory, world and position, and keeps the cast reference. The background
 * pass paints the 176 by 187 frame centred on screen and a progress arrow whose width comes from
 * getCraftProgressScaled(24). The foreground pass writes the title and the inventory name, and
 * adds two-line hints at 0.65 scale when the container's checks ask for them.
 */
package com.miderix.gui;

import com.miderix.inventory.ContainerNetheriteCraftingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Client-side GUI for the Netherite Crafting Table.
 */
public class GuiNetheriteCraftingTable extends GuiContainer {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/crafting_table_gui2.png");

    private final InventoryPlayer playerInventory;
    private final ContainerNetheriteCraftingTable container;

    public GuiNetheriteCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos) {
        super(new ContainerNetheriteCraftingTable(playerInventory, world, pos));
        this.playerInventory = playerInventory;
        this.container = (ContainerNetheriteCraftingTable) this.field_147002_h;
        // 187 - 96 puts the inventory label at y 91, without the extra 2 rows the other screens
        // here add.
        this.field_146999_f = 176;
        this.field_147000_g = 187;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.netherite_crafting_table.name"), 8, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96, 4210752);

        // Keep status hints inside the blank area of the GUI art.
        if (this.container.shouldShowWeakerCraftingHint()) {
            drawTwoLineHint(
                    I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line1"),
                    I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line2"),
                    0xAA7700
            );
        }

        if (this.container.shouldShowBetterCraftingHint()) {
            drawTwoLineHint(
                    I18n.func_135052_a("gui.bth.need_better_crafting_table.line1"),
                    I18n.func_135052_a("gui.bth.need_better_crafting_table.line2"),
                    0xAA0000
            );
        }
    }

    private void drawTwoLineHint(String line1, String line2, int color) {
        float scale = 0.65F;

        // Centre and rows fit this 176-wide frame. Example: a line for which func_78256_a gives
        // 100 starts at (145 - 32.5) / 0.65 = 173, and the first row sits at 68 / 0.65 = 104 in
        // scaled units.
        int centerX = 145;
        int firstLineY = 68;
        int secondLineY = 76;

        // Everything until the func_179121_F call below is drawn with the 0.65 factor, and that
        // call removes it again.
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, scale);

        this.field_146289_q.func_78276_b(
                line1,
                (int) ((centerX - this.field_146289_q.func_78256_a(line1) * scale / 2.0F) / scale),
                (int) (firstLineY / scale),
                color
        );

        this.field_146289_q.func_78276_b(
                line2,
                (int) ((centerX - this.field_146289_q.func_78256_a(line2) * scale / 2.0F) / scale),
                (int) (secondLineY / scale),
                color
        );

        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // Integer halves of the leftover screen space centre the frame; an odd remainder drops one
        // pixel.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        // Nothing is drawn at zero; otherwise progress + 1 columns come from column 176, the first
        // past the background region, so progress 24 shows 25 columns.
        int progress = this.container.getCraftProgressScaled(24);
        if (progress > 0) {
            // The crafting arrow is about 24 px wide in the background.
            this.func_73729_b(guiLeft + 109, guiTop + 44, 176, 0, progress + 1, 16);
        }
    }
}
