package ir.ObneLix.pejman;

import android.view.View;

class ObneLixClosure implements View.OnClickListener {
   final ir.ObneLix.pejman.ObneLix obneLix;

    ObneLixClosure(ir.ObneLix.pejman.ObneLix obneLix) {
        this.obneLix = obneLix;
    }

    @Override
    public void onClick(View view) {
        if (ObneLix.access$100(obneLix).subExists(ObneLix.access$000(obneLix) + "Click")) {
            ObneLix.access$100(obneLix).raiseEvent(null, ObneLix.access$000(obneLix) + "Click");
        }
    }
}
