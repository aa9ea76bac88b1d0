/*
 * Forwards a view click to the B4A sub named by the owner's event name plus "Click".
 */
package ir.ObneLix.pejman;

import android.view.View;

class ObneLixClickListener implements View.OnClickListener {
   final ir.ObneLix.pejman.ObneLix obneLix;

    ObneLixClickListener(ir.ObneLix.pejman.ObneLix obneLix) {
        this.obneLix = obneLix;
    }

    @Override
    public void onClick(View view) {
        // Raises the event only when that sub exists, with a null sender.
        if (ObneLix.baOf(obneLix).subExists(ObneLix.eventNameOf(obneLix) + "Click")) {
            ObneLix.baOf(obneLix).raiseEvent(null, ObneLix.eventNameOf(obneLix) + "Click");
        }
    }
}
