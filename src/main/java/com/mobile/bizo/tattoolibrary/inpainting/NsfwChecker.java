package com.mobile.bizo.tattoolibrary.inpainting;

/**
 * Keeps the verdict of the last content check; while it blocks, the unlock gate shows the block
 * instead of generating.
 */
public class NsfwChecker {
    protected Result lastResult = new Result(false, false, null);

    public static class Result {
        protected final boolean blocked;
        protected final boolean reasonHidden;
        protected final String reason;

        public Result(boolean blocked, boolean reasonHidden, String reason) {
            this.blocked = blocked;
            this.reasonHidden = reasonHidden;
            this.reason = reason;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public boolean isReasonHidden() {
            return reasonHidden;
        }

        public String getReason() {
            return reason;
        }
    }

    public Result getLastResult() {
        return lastResult;
    }

    public void setLastResult(Result result) {
        lastResult = result;
    }
}
