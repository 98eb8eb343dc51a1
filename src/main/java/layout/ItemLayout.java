/*
 * Subclasses lay out items from an offset, a Party configuration and a rectangle, and report
 * whether they are ready.
 */
package layout;

import android.graphics.Rect;

import java.util.List;

import nl.dionsegijn.konfetti.core.Party;

public abstract class ItemLayout {

    public abstract List layoutItems(float offset, Party config, Rect rect);

    public abstract boolean isReady();
}
