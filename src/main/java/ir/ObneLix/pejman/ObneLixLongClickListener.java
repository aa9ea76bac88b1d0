/*
 * Forwards a long click to the B4A sub named by the owner's event name plus "LongClick".
 */
package ir.ObneLix.pejman;

import android.view.View;

class ObneLixLongClickListener implements View.OnLongClickListener {
   final ir.ObneLix.pejman.ObneLix obneLix;

    ObneLixLongClickListener(ir.ObneLix.pejman.ObneLix obneLix) {
        this.obneLix = obneLix;
    }

    @Override
    public boolean onLongClick(View view) {
        if (ObneLix.baOf(obneLix).subExists(ObneLix.eventNameOf(obneLix) + "LongClick")) {
            ObneLix.baOf(obneLix).raiseEvent(null, ObneLix.eventNameOf(obneLix) + "LongClick");
        }
        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling still runs.
        return false;
    }
}
