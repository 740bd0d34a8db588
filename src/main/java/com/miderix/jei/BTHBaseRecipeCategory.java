/*
 * Shared base for the mod's JEI categories. It stores the uid and title it is given, builds the
 * background once from a texture region through the IGuiHelper, and reports a fixed mod name, so
 * subclasses supply only the slot layout in setRecipe.
 */
package com.miderix.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class BTHBaseRecipeCategory implements IRecipeCategory<IRecipeWrapper> {
	private final String uid;
	private final String title;
	private final IDrawable background;
	
	public BTHBaseRecipeCategory(IGuiHelper guiHelper, String uid, String title, ResourceLocation texture, int textureX, int textureY, int width, int height) {
		this.uid = uid;
		this.title = title;
		this.background = guiHelper.createDrawable(texture, textureX, textureY, width, height);
	}
	
	@Override
	public String getUid() {
		return this.uid;
	}
	@Override
	public String getTitle() {
		return this.title;
	}
	@Override
	public String getModName() {
		return "Better Than Hardcore";
	}
	@Override
	public IDrawable getBackground() {
		return this.background;
	}
	
}
