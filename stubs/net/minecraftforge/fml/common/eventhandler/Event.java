// Stand-in for Forge 1.12.2's Event (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event cancels here; Forge throws for non-cancelable events.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }

    public static enum Result {
        DENY, DEFAULT, ALLOW;
    }
}
