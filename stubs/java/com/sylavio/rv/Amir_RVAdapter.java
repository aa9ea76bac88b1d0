// Stand-in for the Amir_RVAdapter of the Amir_RecyclerView B4A library, written from the call sites:
// a RecyclerView adapter that asks the app for everything through events.
package com.sylavio.rv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    /** The items are shown once (the apps pass nothing else). */
    public static final int LOOP_NEVER = 0;

    /**
     * Raises EventName_GetItemCount (returns Int), _GetItemViewType(position) (returns Int),
     * _OnCreateViewHolder(holder As Panel, viewType) and _OnBindViewHolder(holder As Panel, position).
     */
    public void Initialize(final BA ba, String EventName, int Loop) {
        final String ev = EventName.toLowerCase(BA.cul);
        setObject(new RecyclerView.Adapter<Holder>() {
            @Override
            public int getItemCount() {
                return number(ba.raiseEvent(this, ev + "_getitemcount"));
            }

            @Override
            public int getItemViewType(int position) {
                return number(ba.raiseEvent(this, ev + "_getitemviewtype", position));
            }

            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                PanelWrapper panel = new PanelWrapper();
                panel.setObject(new BALayout(parent.getContext()));
                int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getLayoutParams() != null ? parent.getLayoutParams().width : -1;
                panel.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent(this, ev + "_oncreateviewholder", panel, viewType);
                return new Holder(panel);
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                ba.raiseEvent(this, ev + "_onbindviewholder", holder.panel, position);
            }
        });
    }

    private static int number(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }

    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(PanelWrapper panel) {
            super(panel.getObject());
            this.panel = panel;
        }
    }
}
