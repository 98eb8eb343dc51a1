package layout;

import android.graphics.Rect;

import java.util.List;

import yf.LayoutConfig;

public abstract class ItemLayout {

    /**
     * The returned List is raw, so callers cast each element themselves.
     */
    public abstract List layoutItems(float offset, LayoutConfig config, Rect rect);

    public abstract boolean isReady();
}
