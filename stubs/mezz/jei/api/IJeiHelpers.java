// Stand-in for JEI's IJeiHelpers (not the real class): only what the mod uses.
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
