package ir.ObneLix.pejman;

import android.view.View;

class ObneLixClosure2 implements View.OnLongClickListener {
   final ir.ObneLix.pejman.ObneLix obneLix;

    ObneLixClosure2(ir.ObneLix.pejman.ObneLix obneLix) {
        this.obneLix = obneLix;
    }

    @Override
    public boolean onLongClick(View view) {
        if (ObneLix.access$100(obneLix).subExists(ObneLix.access$200(obneLix) + "LongClick")) {
            ObneLix.access$100(obneLix).raiseEvent(null, ObneLix.access$200(obneLix) + "LongClick");
        }
        return false;
    }
}
