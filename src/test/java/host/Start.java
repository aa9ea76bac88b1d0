package host;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (not a test): launches the app of the surefire execution it runs in against the backend
 * stand-in, prints the screen, then does each action of -Dactions ("click NAME; type NAME TEXT; pick NAME N;
 * back; answer positive|negative|neutral; wait MS; image FILE"), printing the screen after each. NAME is a view's bound name
 * or its text. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // The app is the one whose package the running application has. Two seconds lets its first
        // screen settle before printing.
        AppHost host = new AppHost(RuntimeEnvironment.getApplication().getPackageName()).launch();
        host.settle(2000);
        System.out.println(host.screen());
        // Counts the intents already printed, so each intent is printed once.
        int shown = 0;
        // Actions are split on ";", so no TEXT may contain one.
        for (String action : System.getProperty("actions", "").split(";")) {
            // At most three parts, so the TEXT of type keeps its spaces.
            String[] w = action.trim().split(" ", 3);
            switch (w[0]) {
                // Empty parts, from a trailing ";" or no actions at all, are skipped without
                // waiting or printing.
                case "": continue;
                // Everything after "click " is the name, so names with spaces work.
                case "click": host.click(action.trim().substring(6)); break;
                case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "pick": host.pick(w[1], Integer.parseInt(w[2])); break;
                case "back": host.back(); break;
                // Any answer other than positive or negative is neutral.
                case "answer": host.answer(w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE
                        : w[1].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL); break;
                case "wait": host.settle(Long.parseLong(w[1])); break;
                case "image": host.chooseImage(new java.io.File(w[1])); break;
                default: throw new IllegalArgumentException("unknown action: " + action);
            }
            host.settle(1000);
            System.out.println("> " + action.trim() + "\n" + host.screen());
            for (; shown < host.external.size(); shown++)
                System.out.println("[opened outside the app] " + host.external.get(shown).getAction() + " " + host.external.get(shown).getDataString());
        }
    }
}
