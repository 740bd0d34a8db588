/*
 * Gives each player a one-time welcome on login, guarded by the "bth_first_join" flag. The welcome
 * is three chat lines, two of them with click-to-open links, and a written book of three pages.
 * Separately, on every login of one player name, compared ignoring case, two fixed messages are
 * sent through func_148539_a.
 */
package com.miderix.events;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class  PlayerJoinEvents {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {

        EntityPlayerMP player = (EntityPlayerMP) event.player;
        NBTTagCompound entityData = player.getEntityData();

        // Type 10 is a compound.
        if (!entityData.func_150297_b("PlayerPersisted", 10)) {
            // The new compound is stored on entityData, so the flag set below is written into data
            // that stays on the player.
            entityData.func_74782_a("PlayerPersisted", new NBTTagCompound());
        }
        NBTTagCompound data = entityData.func_74775_l("PlayerPersisted");

        // The flag is stored in the player's persisted data, which a respawn after death keeps (a
        // flag left in the entity data itself counts too). It is set before anything is sent, so
        // the messages and book are handed out only while the flag is absent.
        if (!data.func_74767_n("bth_first_join") && !entityData.func_74767_n("bth_first_join")) {

            data.func_74757_a("bth_first_join", true);

            TextComponentString welcome = new TextComponentString(
                    "[BTH] Welcome to Better Than Hardcore."
            );

            TextComponentString tg = new TextComponentString("[TELEGRAM]");
            // The click event is attached to this component's style, so only this line opens its
            // link.
            tg.func_150256_b().func_150241_a(new ClickEvent(
                    ClickEvent.Action.OPEN_URL,
                    "https://t.me/example_channel"
            ));

            TextComponentString donate = new TextComponentString("[DONATE]");
            donate.func_150256_b().func_150241_a(new ClickEvent(
                    ClickEvent.Action.OPEN_URL,
                    "https://dalink.to/example_author"
            ));

            // Sent as three separate chat messages in this order.
            player.func_145747_a(welcome);
            player.func_145747_a(tg);
            player.func_145747_a(donate);

            ItemStack book = new ItemStack(Items.field_151164_bB);

            // The book's tag holds "title" and "author" strings and a "pages" list. Each page is a
            // JSON text string, so the Java "\\n" becomes the JSON escape \n, which turns into a
            // line break when the page is read.
            NBTTagCompound tag = new NBTTagCompound();

            tag.func_74778_a("title", "Better Than Hardcore");
            tag.func_74778_a("author", "Tarnwick");

            NBTTagList pages = new NBTTagList();

            pages.func_74742_a(new NBTTagString(
                    "{\"text\":\"WELCOME TO HELL\\n\\n" +
                            "Another soul has entered this world.\\n\\n" +
                            "No mercy. No shortcuts.\\n" +
                            "Only pain, progress and bad decisions.\"}"
            ));

            pages.func_74742_a(new NBTTagString(
                    "{\"text\":\"Before you begin...\\n\\n" +
                            "Trust nothing.\\n" +
                            "Read carefully.\\n" +
                            "And remember:\\n\\n" +
                            "Good luck.\\n" +
                            "You will need it.\"}"
            ));

            pages.func_74742_a(new NBTTagString(
                    "{\"text\":\"Reality is an illusion.\\n" +
                            "The universe is a hologram.\\n\\n" +
                            "Buy netherite.\\n" +
                            "Bye!\"}"
            ));

            // Pages appear in the order they were appended.
            tag.func_74782_a("pages", pages);
            book.func_77982_d(tag);

            // The book is handed out after the chat lines, inside the first-join branch.
            player.field_71071_by.func_70441_a(book);
        }

        // This check sits outside the first-join branch, so it runs on every login.
        if (player.func_70005_c_().equalsIgnoreCase("Frost_baron")) {
            // Each line is a single fixed component, sent with its escape sequences as written.
            player.func_184102_h().func_184103_al().func_148539_a(
                    new TextComponentString("\u0412\u00a77[Tarnwick] \u0412\u00a7fWow, the hardcore king has joined the game!")
            );
            player.func_184102_h().func_184103_al().func_148539_a(
                    new TextComponentString("\u0412\u00a77[Tarnwick] \u0412\u00a7fWelcome, Mud Flaps ))")
            );
        }

    }
}
