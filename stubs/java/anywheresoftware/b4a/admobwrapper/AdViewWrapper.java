// Stand-in for B4A's AdMob library (anywheresoftware.b4a.admobwrapper), a plain one: no ad is ever filled,
// every load raises EventName_FailedToReceiveAd on the main thread; nothing is ever ready to show.
package anywheresoftware.b4a.admobwrapper;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<ViewGroup> {
    /** The error the ad SDK gives when it has no ad to serve (AdRequest.ERROR_CODE_NO_FILL). */
    static final String NO_FILL = "3";

    private BA ba;
    private String eventName;

    @Override
    protected ViewGroup createView(BA ba) {
        return new FrameLayout(ba.context);
    }

    /** An empty banner view; events: EventName_ReceiveAd, EventName_FailedToReceiveAd(ErrorCode As String). */
    public void Initialize(BA ba, String EventName, String AdUnitId) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        Initialize(ba, EventName);
    }

    /**
     * AdUnitId is ignored in this stub; B4A's wrapper requests its ads for that unit.
     */
    public void LoadAd() {
        failLater(this, ba, eventName);
    }

    static void failLater(final Object sender, final BA ba, final String eventName) {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(sender, eventName + "_failedtoreceivead", NO_FILL);
            }
        });
    }

    /** A full-screen ad; events: EventName_ReceiveAd, _FailedToReceiveAd(ErrorCode As String), _PresentScreen. */
    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String EventName, String AdUnitId) {
            this.ba = ba;
            this.eventName = EventName.toLowerCase(BA.cul);
        }

        public void LoadAd() {
            failLater(this, ba, eventName);
        }

        public boolean getReady() {
            return false;
        }

        /** Shows nothing: no ad is ever loaded. */
        public void Show() {
        }
    }

    /** A rewarded video; events: EventName_ReceiveAd, _FailedToReceiveAd(ErrorCode As String), _AdOpened, _AdClosed, _Rewarded(Item). */
    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String EventName) {
            this.ba = ba;
            this.eventName = EventName.toLowerCase(BA.cul);
        }

        public void LoadAd(String AdUnitId) {
            failLater(this, ba, eventName);
        }

        /** Shows nothing: no ad is ever loaded. */
        public void Show() {
        }
    }
}
